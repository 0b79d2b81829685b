/*
 * Match phases, which Gson reads from the JSON strings "0" through "4" rather than the constant
 * names.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class StageMatchStats {
    @SerializedName("0")
    NOT_STARTED,
    @SerializedName("1")
    FIRST_LIVE,
    @SerializedName("2")
    FIRST_FINISHED,
    @SerializedName("3")
    SECOND_LIVE,
    @SerializedName("4")
    SECOND_FINISHED
}
