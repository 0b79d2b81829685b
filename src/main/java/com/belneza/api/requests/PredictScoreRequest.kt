/*
 * Every field is nullable, so any subset of the prediction can be left unset.
 */
package com.belneza.api.requests

data class PredictScoreRequest(
    val homePredictScore: Int?,
    val awayPredictScore: Int?,
    val firstPlayerToScore: String?,
    val firstTeamToScore: String?
)
