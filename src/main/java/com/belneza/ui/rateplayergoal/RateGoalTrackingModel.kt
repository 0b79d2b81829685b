/*
 * Holds one goal rating's match, goal and score details as strings, plus the match time as a Date.
 */
package com.belneza.ui.rateplayergoal

import java.util.Date

data class RateGoalTrackingModel(
    val matchId: String,
    val teams: String,
    val matchTime: Date,
    val matchCompetition: String,
    val matchCompetitionId: String,
    val goalID: String,
    val goalTeam: String,
    val goalScorer: String,
    val goalMinute: String,
    val rating: String
)
