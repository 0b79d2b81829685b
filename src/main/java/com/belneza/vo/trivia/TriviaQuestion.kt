/*
 * Holds one trivia question, read from JSON by the Gson names and passed between Android
 * components as a Parcelable. Status is kept as a raw integer code and exposed only as a
 * QuestionStatus.
 */
package com.belneza.vo.trivia

import android.os.Parcelable
import com.belneza.ui.trivia.QuestionStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TriviaQuestion(
    @SerializedName("answersCount") var answersCount: Int? = 0,
    @SerializedName("awardPoints") val awardPoints: Int? = 0,
    @SerializedName("choices") val choices: List<Choice>? = emptyList(),
    @SerializedName("correctAnswer") val correctAnswer: String? = "",
    @SerializedName("expirationDate") val expirationDate: String? = "",
    @SerializedName("_id") val id: String="",
    @SerializedName("status") private var status: Int = 0,
    @SerializedName("title") val title: String="",
    @SerializedName("userAnswer") var userAnswer: String? = ""
) : Parcelable {
    /**
     * Maps the stored code back to an enum; unknown codes are handled by QuestionStatus.fromCode.
     */
    fun getStatus(): QuestionStatus {
        return QuestionStatus.fromCode(status)
    }

    fun setStatus(status: QuestionStatus) {
        this.status = status.statusCode
    }

    /**
     * Both active states count, whether answered or not; any other status is inactive.
     */
    fun isActiveQuestion(): Boolean {
        return getStatus() == QuestionStatus.ACTIVE_ANSWERED || getStatus() == QuestionStatus.ACTIVE_NOT_ANSWERED
    }

    @Parcelize
    class Choice(
        @SerializedName("_id") val id: String = "",
        @SerializedName("title") val title: String = ""
    ) : Parcelable
}
