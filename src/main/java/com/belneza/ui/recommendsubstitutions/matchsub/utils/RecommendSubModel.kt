package com.belneza.ui.recommendsubstitutions.matchsub.utils

import java.util.Date

/**
 * A model class for recommend substitution.
 * @param matchId match identifier.
 * @param teams match teams (eg: (Team A - Team B)).
 * @param matchTime match time.
 * @param matchCompetition match competition.
 * @param competitionId match competition id.
 * @param subTeam team who make the substitution.
 * @param subPlayerIn player who comes in the substitution.
 * @param subPlayerOut player who comes out the substitution.
 */
data class RecommendSubModel(
        val matchId: String,
        val teams: String,
        val matchTime: Date,
        val matchCompetition: String,
        val competitionId: String,
        val subTeam: String,
        val subPlayerIn: String,
        val subPlayerOut: String
)
