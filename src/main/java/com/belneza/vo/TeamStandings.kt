/*
 * Holds one team's league table row as a parcelable value, with text getters that show each count
 * but hide some of them for an undecided team.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamStandings(
    val team: Team,
    val rank: Int = 0,
    val totalMatches: Int = 0,
    val winMatches: Int = 0,
    val drawMatches: Int = 0,
    val loseMatches: Int = 0,
    val goalScore: Int = 0,
    val goalAgainst: Int = 0,
    val goalDifference: Int = 0,
    val points: Int = 0
) : Parcelable {
    companion object {
        /**
         * Matched by exact, case-sensitive equality with team.name, so any other spelling still
         * shows the numbers.
         */
        const val TO_BE_DECIDED = "To Be Decided"
    }

    // A team that is not decided yet shows "-" instead of its numbers
    val standingsTotalMatches get() = if (team.name == TO_BE_DECIDED) "-" else totalMatches.toString()
    val standingsGoalDifference get() = if (team.name == TO_BE_DECIDED) "-" else goalDifference.toString()
    val standingsPoints get() = if (team.name == TO_BE_DECIDED) "-" else points.toString()

    /**
     * Unlike the getters above, rank is shown even for an undecided team: rank 0 becomes "0".
     */
    val rankString get() = rank.toString()
}
