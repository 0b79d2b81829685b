/*
 * Lists the reasons points can be awarded, grouped into goal rates, substitutions, predictions and
 * user activity. Gson matches each constant to the numeric string code in its annotation.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

/**
 * JSON uses these codes, but AwardedPoint parcels the constant names, so both codes and names must
 * stay stable.
 */
enum class AwardedPointDetail {
    //Goal Rates
    @SerializedName("0") CLOSE_TO_AVERAGE,
    @SerializedName("1") EXACT_AS_AVERAGE,

    //Subs
    @SerializedName("2") SUBSTITUTION_HAPPENED_IN_MATCH,
    @SerializedName("3") MORE_THAN_50_AGREEMENT_ON_RECOMMENDED_SUB,

    //Prediction
    @SerializedName("4") PREDICTED_EXACT_MATCH_SCORE,
    @SerializedName("5") PREDICTED_SAME_SCORE_OUTCOME,

    //User Activity
    @SerializedName("6") USER_LIKED_A_POST,
    @SerializedName("7") SOMEONE_LIKED_YOUR_POST,
    @SerializedName("8") USER_CREATED_A_POST,
    @SerializedName("9") USER_SHARED_A_POST,
    @SerializedName("10") DEFAULT_ACTION,
    @SerializedName("11") USER_SHARED_THE_APP,

    //Prediction
    @SerializedName("12") PREDICTED_FIRST_TEAM_TO_SCORE_CORRECTLY,
    @SerializedName("13") PREDICTED_FIRST_PLAYER_TO_SCORE_CORRECTLY,

    /**
     * Codes 14 to 16 have no constant in this enum.
     */
    @SerializedName("17") MATCH_DISCUSSION_POST
}
