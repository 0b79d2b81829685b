/*
 * Checks the match screen: opening it from the matches list, the timeline, lineups, statistics and
 * standings tabs, awarded points, prematch values saved through its view model, and the dialog for
 * an unknown match. Most tests open a match by id with openMatch, switch tabs with showMatchTab
 * and poll with TestBackend.waitUntil until the tab's views are filled, then compare the screen
 * with the server's copy from storedMatch. The penalty shootout test needs no screen; it runs the
 * timeline grouping on a copy of a stored match.
 */
package com.belneza.matches

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.currentFragment
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.texts
import com.belneza.layOut
import com.belneza.itemCount
import com.belneza.listTexts
import com.belneza.clickRow
import com.belneza.TestBackend
import com.belneza.ui.awardedpoints.AwardedPointsFragment
import com.belneza.ui.customview.StateProgressBar
import com.belneza.ui.home.HomeFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.lineups.MatchLineupsPagerFragment
import com.belneza.ui.match.standings.MatchStandingsFragment
import com.belneza.ui.match.statistics.MatchStatisticsFragment
import com.belneza.ui.match.timeline.MatchTimelineFragment
import com.google.android.material.tabs.TabLayout
import com.belneza.api.Result
import com.belneza.utils.GroupingUtils
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.GroupStandings
import com.belneza.vo.PenaltyShootoutEvent
import com.belneza.vo.Scores
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @Test
    fun tappingAMatchInTheMatchesListOpensTheMatchScreenWithHeaderAndTabs() = TestBackend.use {
        val main = startAtHome()
        main.navController.navigate(R.id.liveMatchesFragment)
        // The league's name is waited for first so the list holds its rows before a row is tapped.
        TestBackend.waitUntil { listTexts(main.currentFragment().view, R.id.rv_leagues).contains("Oasis Athletic") }
        // Row 0 is the league's header, row 1 its first match.
        clickRow(main.currentFragment().requireView(), R.id.rv_leagues, 1)
        TestBackend.waitUntil { main.shownFragment<MatchFragment>() != null }
        val match = main.shownFragment<MatchFragment>()!!.requireView()
        TestBackend.waitUntil { match.findViewById<TextView>(R.id.tvTitle).text.contains(" - ") }
        // Five tabs, matching the positions showMatchTab takes elsewhere: 0 timeline, 1 interact,
        // 2 lineups, 3 statistics, 4 standings.
        assertEquals(5, match.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun timelineShowsTheMatchEventsInOrder() = TestBackend.use {
        val main = openMatch("m1")
        val title = main.shownFragment<MatchFragment>()!!.requireView().findViewById<TextView>(R.id.tvTitle)
        // The exact title confirms m1 itself has loaded, not just some match.
        TestBackend.waitUntil { title.text.toString() == "Nile City FC - Delta Rovers" }
        main.showMatchTab(0)
        // Five rows at least, one for each minute checked below.
        TestBackend.waitUntil { itemCount(main.shownFragment<MatchTimelineFragment>()?.view, R.id.rv_timeline) >= 5 }
        val texts = listTexts(main.shownFragment<MatchTimelineFragment>()!!.view, R.id.rv_timeline)
        // indexOf gives -1 for a minute that is missing, which the next check rejects.
        val minutes = listOf("23", "41", "58", "67", "77").map { texts.indexOf(it) }
        // The positions must rise with the minutes; if 41 were shown above 23, the list would
        // differ from its sorted form and fail.
        assertTrue(minutes.toString(), minutes.all { it >= 0 } && minutes == minutes.sorted())
        assertTrue(texts.containsAll(listOf("Goal", "Yellow card", "Half time")))
    }

    @Test
    fun aPenaltyShootoutShowsEveryKickInItsRows() = TestBackend.use {
        val match = storedMatch("m1")
        // Each kick is a scored shootout penalty with no player, its minute written as text such
        // as "121'".
        fun kick(id: String, minute: Int, home: Boolean) =
            Event(id, "$minute'", EventType.SCORED_PENALTY_SHOOTOUT, homeEvent = home, player = null, assistPlayer = null)
        fun rows(vararg kicks: Event): List<Pair<String?, String?>> {
            // The copy keeps m1 but replaces the timeline's scores and events, so only the given
            // kicks are grouped.
            val shootout = match.copy(timeline = match.timeline!!.copy(scores = Scores(0, 0, 1, 1, 1, 1, 3, 2), events = kicks.toList()))
            val cells = GroupingUtils.groupTimeLinesWithHeader(RuntimeEnvironment.getApplication(), shootout)
            // The shootout is the only list among the grouped cells; each of its rows becomes a
            // pair of home and away kick ids.
            return cells.filterIsInstance<List<*>>().single().map { (it as PenaltyShootoutEvent).homeEvent?.id to it.awayEvent?.id }
        }
        // home kicks first, the last one alone
        assertEquals(listOf("h1" to "a1", "h2" to "a2", "h3" to null),
            rows(kick("h1", 121, true), kick("a1", 121, false), kick("h2", 122, true), kick("a2", 122, false), kick("h3", 123, true)))
        // away kicks first
        assertEquals(listOf("h1" to "a1", "h2" to "a2"),
            rows(kick("a1", 121, false), kick("h1", 121, true), kick("a2", 122, false), kick("h2", 122, true)))
    }

    @Test
    fun lineupsShowFormationsAndStatisticsShowTheBars() = TestBackend.use {
        val main = openMatch("m1")
        main.showMatchTab(2)
        // The formation text is filled only after the lineups load, so a blank one keeps the wait
        // going.
        TestBackend.waitUntil {
            main.shownFragment<MatchLineupsPagerFragment>()?.view
                ?.findViewById<TextView>(R.id.tvHomeTeamFormation)?.text?.isNotBlank() == true
        }
        val lineups = main.shownFragment<MatchLineupsPagerFragment>()!!.requireView()
        assertEquals("4-4-2", lineups.findViewById<TextView>(R.id.tvHomeTeamFormation).text.toString())
        // Player names from both line-ups must appear on the page.
        assertTrue(lineups.texts().containsAll(listOf("Guessous", "Yamani")))
        main.showMatchTab(3)
        TestBackend.waitUntil { main.shownFragment<MatchStatisticsFragment>() != null }
        // The statistics page is waited for twice: first for the fragment, then for its texts.
        TestBackend.waitUntil { main.shownFragment<MatchStatisticsFragment>()!!.requireView().texts().contains("Ball possession") }
        val stats = main.shownFragment<MatchStatisticsFragment>()!!.requireView()
        // 45% and 55% are the two sides' possession shares.
        assertTrue(stats.texts().containsAll(listOf("45%", "55%")))
        // The away side leads possession; both bars still draw their share in a colour.
        val possession = stats.findViewById<View>(R.id.incBallPossession)
        for (bar in listOf(R.id.homeProgressBar, R.id.awayProgressBar)) {
            assertTrue(Color.alpha(possession.findViewById<StateProgressBar>(bar).progressReachedColor) > 0)
        }
    }

    @Test
    fun standingsShowTheLeagueTableAndATeamOpensItsPage() = TestBackend.use {
        val main = openMatch("m1")
        main.showMatchTab(4)
        TestBackend.waitUntil { itemCount(main.shownFragment<MatchStandingsFragment>()?.view, R.id.rv_standings) > 0 }
        val standings = main.shownFragment<MatchStandingsFragment>()!!.requireView()
        val row = standings.findViewById<RecyclerView>(R.id.rv_standings).layOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The first team of the first group in the stored standings is what row 0 must show.
        val first = (storedMatch("m1").leagueStanding!!.groupStandings[0] as GroupStandings).teamStandings[0]
        assertTrue(row.texts().toString(), row.texts().containsAll(listOf(first.team.name, first.standingsPoints)))
        // Tapping the team's name, not the whole row, opens the team's pages.
        row.findViewById<View>(R.id.tvTeamName).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.teamsPagerFragment }
    }

    @Test
    fun aCupsStandingsKeepATabAStageAfterATeamsPage() = TestBackend.use {
        val main = openMatch("m17")
        main.showMatchTab(4)
        fun stageTabs() = main.shownFragment<MatchStandingsFragment>()?.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount
        // The cup's standings show two stage tabs, and the group stage list must have rows before
        // a team is tapped.
        TestBackend.waitUntil { stageTabs() == 2 && itemCount(main.shownFragment<MatchStandingsFragment>()?.view, R.id.rv_group_stage) > 0 }
        val groups = main.shownFragment<MatchStandingsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_group_stage).layOut()
        (0 until groups.childCount).firstNotNullOf { groups.getChildAt(it).findViewById<View>(R.id.tvTeamName) }.performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.teamsPagerFragment }
        // Going back returns to the match screen, after which the standings tab is shown again.
        main.onBackPressedDispatcher.onBackPressed()
        TestBackend.waitUntil { main.shownFragment<MatchFragment>() != null }
        main.showMatchTab(4)
        // The tab strip must again hold both stages after the team's page was visited.
        TestBackend.waitUntil { stageTabs() == 2 }
    }

    @Test
    fun awardedPointsOfAFinishedMatchShowWhatThePredictionsEarned() = TestBackend.use {
        val main = openMatch("m1")
        val match = main.shownFragment<MatchFragment>()!!.requireView()
        // The points area is shown only once the match has loaded, so the tap waits until it is
        // visible.
        TestBackend.waitUntil { match.findViewById<View>(R.id.ll_total_earned_points).visibility == View.VISIBLE }
        match.findViewById<View>(R.id.ll_total_earned_points).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.awardedPointsFragment }
        TestBackend.waitUntil { itemCount(main.shownFragment<AwardedPointsFragment>()?.view, R.id.rv_awarded_points) > 0 }
        // The list must state the points earned for an exact score prediction.
        assertTrue(listTexts(main.shownFragment<AwardedPointsFragment>()!!.view, R.id.rv_awarded_points).contains("10 points for predicting the exact score"))
    }

    @Test
    fun excitementLevelAndAgreeingOnTheLineupAreStoredByTheServer() = TestBackend.use {
        val main = openMatch("m9")
        val viewModel = main.shownFragment<MatchFragment>()!!.getCurrentViewModel()
        // The match must have loaded first, so the updates below act on a loaded match.
        TestBackend.waitUntil { (viewModel.matchResultLiveData.value as? Result.Success)?.data != null }
        // Nothing on the screen calls these yet (no control in the code); the screen's view model does the work.
        viewModel.updateExcitementLevel(4)
        // The live data must carry the new level before the lineup answer is sent.
        TestBackend.waitUntil { (viewModel.matchResultLiveData.value as? Result.Success)?.data?.userPrematch?.excitementLevel == 4 }
        viewModel.agreeOnTeamLineup(true)
        TestBackend.waitUntil { (viewModel.matchResultLiveData.value as? Result.Success)?.data?.userPrematch?.agreeOnLineup == true }
        // The server's copy must hold both values, not only the view model.
        val prematch = storedMatch("m9").userPrematch!!
        assertEquals(4, prematch.excitementLevel)
        assertEquals(true, prematch.agreeOnLineup)
    }

    @Test
    fun aMatchTheServerDoesNotKnowShowsTheServersMessage() = TestBackend.use {
        // As a stale notification's match id opens it.
        openMatch("m404")
        // The dialog may appear after loading, so the wait polls until it shows a message view.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The assertion message prints the dialog's text if it lacks "not found".
        assertTrue(message, message.contains("not found"))
    }
}
