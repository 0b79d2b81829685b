/*
 * Holds a user's points history as parsed from a response, with each entry Parcelable. An entry
 * counts as running when it has a current round or stage. That one test picks its highlight color,
 * background drawable and round title string. Round and stage fall back to the previous ones when
 * no current one is set.
 */
package com.belneza.api.responses

import android.os.Parcelable
import com.belneza.R
import com.belneza.vo.Match
import com.belneza.vo.Round
import com.belneza.vo.Stage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class UserHistoryPointsResponse(
    val data: HistoryData
) {
    data class HistoryData(val history:List<HistoryPoints>) {
        /**
         * The JSON key _id maps to id, and Parcelize writes every constructor property, the
         * private ones included.
         */
        @Parcelize
        data class HistoryPoints(@SerializedName("_id") val id: String,
                            val name: String?,
                            val countryName: String?,
                            val logo: String,
                            val isCup: Boolean,
                            private val currentStage: Stage?,
                            private val previousStage: Stage?,
                            private val currentRound: Round?,
                            private val previousRound: Round?,
                            val match: Match?,
                            val points: Int): Parcelable {

            // Gray while neither a current round nor a current stage is running.
            fun highlightColor() = if (currentRound == null &&
                                           currentStage == null) R.color.spanish_gray else R.color.colorAccent
            /**
             * This uses the same running test as highlightColor, so the background and the
             * highlight color always agree.
             */
            val pointsBackground get() = if (currentRound == null &&
                                             currentStage == null) R.drawable.background_history_points_gray else R.drawable.background_history_points_gradient
            /**
             * If currentRound is null and previousRound is set, the previous round is returned;
             * the result is null only when both are null.
             */
            val round get() = currentRound ?: previousRound
            val stage get() = currentStage ?: previousStage
            /**
             * Gives the ended title when nothing is current, and the ends title otherwise.
             */
            val roundStageString get() = if (currentRound == null && currentStage == null)
                        R.string.cell_profile_history_tv_title_round_ended else R.string.cell_profile_history_tv_title_round_ends
        }
    }
}
