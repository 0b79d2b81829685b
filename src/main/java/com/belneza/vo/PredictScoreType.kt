/*
 * Gson reads and writes these three constants as "0", "1" and "2".
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class PredictScoreType {
    @SerializedName("0")
    PREDICT_SCORE_NONE,
    @SerializedName("1")
    PREDICT_SCORE_CORRECT,
    @SerializedName("2")
    PREDICT_SCORE_WRONG
}
