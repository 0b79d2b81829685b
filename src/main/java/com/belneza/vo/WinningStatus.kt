/*
 * Gson reads and writes each win state as the numeric string in its SerializedName, not its
 * constant name.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class WinningStatus {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    NORMAL,

    @SerializedName("2")
    AWAY,

    @SerializedName("3")
    PK
}
