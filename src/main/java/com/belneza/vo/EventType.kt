/*
 * Lists the kinds of match events. Gson matches each serialized value "0" to "10" to a constant
 * through @SerializedName. The declaration order also drives Event's drawable lookup by ordinal.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class EventType {

    @SerializedName("0")
    GENERAL,
    @SerializedName("1")
    GOAL,
    @SerializedName("2")
    SCORED_PENALTY,
    @SerializedName("3")
    MISSED_PENALTY,
    @SerializedName("4")
    OWN_GOAL,
    @SerializedName("5")
    YELLOW_CARD,
    @SerializedName("6")
    SECOND_YELLOW_CARD,
    @SerializedName("7")
    RED_CARD,
    @SerializedName("8")
    SUBSTITUTION,
    @SerializedName("9")
    SCORED_PENALTY_SHOOTOUT,
    @SerializedName("10")
    MISSED_PENALTY_SHOOTOUT
}
