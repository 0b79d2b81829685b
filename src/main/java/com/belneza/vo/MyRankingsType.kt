/*
 * Ranking scopes that Gson reads and writes as the numeric string codes in their annotations, not
 * as constant names.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class MyRankingsType {

    @SerializedName("0")
    WORLDWIDE,

    @SerializedName("1")
    AMONG_FOLLOWERS,

    @SerializedName("2")
    IN_COUNTRY,

    @SerializedName("3")
    IN_FAVORITE_TEAMS
}
