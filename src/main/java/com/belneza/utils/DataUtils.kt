/*
 * Builds fixed, hard-coded sample lists for display: a mixed list of group headers and standings
 * rows, and a list of match results. Both public builders call generateDummyTeams afresh and pick
 * teams by list position, so reordering or shortening that list changes which team fills each row
 * or throws an index error. The group list is typed as Any, so its consumer must tell HeaderCell
 * and TeamStandings entries apart by type.
 */
package com.belneza.utils

import com.belneza.vo.HeaderCell
import com.belneza.vo.Qualification
import com.belneza.vo.Team
import com.belneza.vo.TeamStandings

object DataUtils {

    /**
     * Returns a new list on each call, with ids "0" to "6" matching the list indices, and both
     * builders rely on indices 0 to 6 existing.
     */
    private fun generateDummyTeams(): ArrayList<Team> {
        val data = ArrayList<Team>()
        data.add(Team("0", name = "Barcelona", logoPath = "https://bit.ly/39UagSn"))
        data.add(Team("1", name = "Baltimore Ravens", logoPath = "https://bit.ly/3eaMiWc"))
        data.add(Team("2", name = "Real Madrid", logoPath = "https://bit.ly/2Ve4PbI"))
        data.add(Team("3", name = "Man United", logoPath = "https://bit.ly/3edPelh"))
        data.add(Team("4", name = "Liverpool", logoPath = "https://bit.ly/2yMQoUs"))
        data.add(Team("5", name = "Arsenal", logoPath = "https://bit.ly/2y1mCel"))
        data.add(Team("6", name = "Juventus", logoPath = "https://bit.ly/2XlTdpG"))
        return data
    }

    /**
     * Each HeaderCell is followed by the four TeamStandings rows of its group, giving three groups
     * and fifteen entries in all; teams are reused across groups, e.g. index 0 appears in Group A
     * and again in Group B.
     */
    fun generateGroupStage(): ArrayList<Any> {
        val dummy = generateDummyTeams()
        // Placeholder for a group slot whose team is not known yet
        val tbd = Team("6", name = "To Be Decided", logoPath = "")

        val data = ArrayList<Any>()
        data.add(HeaderCell(groupName = "Group A"))
        data.add(TeamStandings(dummy[0], 1, 2, movement = 2, goalDifference = 200))
        data.add(TeamStandings(dummy[1], 2, 4, movement = 1, goalDifference = 2))
        data.add(TeamStandings(dummy[2], 3, 5, movement = -1, goalDifference = 10))
        data.add(TeamStandings(dummy[3], 4, 7, movement = 2, goalDifference = -10))
        data.add(HeaderCell(groupName = "Group B"))
        data.add(TeamStandings(dummy[4], 1, 2, movement = 2, goalDifference = 60))
        data.add(TeamStandings(dummy[5], 2, 4, movement = 1, goalDifference = 2))
        data.add(TeamStandings(dummy[6], 3, 5, movement = -1, goalDifference = 10))
        data.add(TeamStandings(dummy[0], 4, 7, movement = 2, goalDifference = -10))
        data.add(HeaderCell(groupName = "Group C"))
        data.add(TeamStandings(dummy[1], 1, 5, movement = 2, goalDifference = 60))
        data.add(TeamStandings(dummy[2], 2, 4, movement = 1, goalDifference = 2))
        data.add(TeamStandings(dummy[3], 3, 0, movement = -1, goalDifference = 10))
        // Only two arguments are passed here, so the other TeamStandings fields take their
        // constructor defaults.
        data.add(TeamStandings(tbd, 4))
        return data
    }

    /**
     * Returns seven matches, several repeating the pairing of indices 0 and 1, and hasPenalties is
     * set only on the two entries that also pass penalty scores.
     */
    fun generateQualificationStage(): ArrayList<Qualification> {
        val dummy = generateDummyTeams()

        val data = ArrayList<Qualification>()
        data.add(Qualification(homeTeam = dummy[0], awayTeam = dummy[1], homeScore = 1, awayScore = 2))
        // isLive is true only here and in the last entry; the others pass false or rely on the
        // default.
        data.add(Qualification(homeTeam = dummy[1], awayTeam = dummy[2], homeScore = 31, awayScore = 15, isLive = true))
        data.add(
            Qualification(
                homeTeam = dummy[4], awayTeam = dummy[3], homeScore = 1, awayScore = 1,
                homePenalty = 5, awayPenalty = 4, isLive = false, hasPenalties = true
            )
        )
        data.add(
            Qualification(
                homeTeam = dummy[0], awayTeam = dummy[1], homeScore = 11, awayScore = 12,
                homePenalty = 15, awayPenalty = 14, isLive = false, hasPenalties = true
            )
        )
        data.add(Qualification(homeTeam = dummy[0], awayTeam = dummy[1], homeScore = 1, awayScore = 2))
        data.add(Qualification(homeTeam = dummy[0], awayTeam = dummy[1], homeScore = 1, awayScore = 2))
        data.add(Qualification(homeTeam = dummy[0], awayTeam = dummy[1], homeScore = 12, awayScore = 2, isLive = true))
        return data
    }
}
