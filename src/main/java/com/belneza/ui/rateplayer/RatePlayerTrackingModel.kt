/*
 * An immutable record of one player rating together with its match, teams and competition details.
 */
package com.belneza.ui.rateplayer

import java.util.Date

data class RatePlayerTrackingModel(
    val matchId: String,
    val teams: String,
    val matchTime: Date,
    val matchCompetition: String,
    val matchCompetitionId: String,
    val ratedPlayerTeam: String,
    val ratedPlayerName: String,
    val rating: String
)
