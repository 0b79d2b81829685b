/*
 * Kinds of profile activity; with Gson, each constant is read from and written as the numeric
 * string in its annotation, not as its name.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class ProfileActivityTypes{
    @SerializedName("0")
    RATED_GOAL,

    @SerializedName("1")
    RATED_PLAYER,

    @SerializedName("2")
    RECOMMENDED_SUB,

    @SerializedName("3")
    PREDICTED_SCORE,

    @SerializedName("4")
    CREATED_POST
}
