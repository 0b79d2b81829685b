/*
 * Drives the team and statistics screens end to end under Robolectric against TestBackend,
 * reaching a team the way a user does, from the teams tab of the profile. openNileCity returns the
 * team page view, and tab switches that page's ViewPager and returns a list only once it shows an
 * expected text, so no assertion runs on an empty list. Follow state is read back through the
 * Koin-provided repositories, so the follow test checks what the server stored as well as what the
 * screen shows.
 */
package com.belneza.people

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.findFragment
import com.belneza.layOut
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.rowTexts
import com.belneza.rowWith
import com.belneza.currentFragment
import com.belneza.startAtHome
import com.belneza.texts
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.statistics.StatisticsPagerFragment
import com.belneza.ui.statistics.StatsFilterBottomSheetDialogFragment
import com.belneza.ui.teams.TeamsPagerFragment
import com.belneza.vo.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamTest {

    /**
     * Reads the server's answer directly; the cast to Result.Success and the !! chain make an
     * error result or a missing field fail the test with an exception instead of returning false.
     */
    private fun isFavorite(teamId: String): Boolean =
        runBlocking { (get<TeamsRepository>(TeamsRepository::class.java).getTeamDetails(teamId) as Result.Success).data!!.data!!.team!!.isFavorite }

    private fun favoriteLeagueIds(): List<String> =
        runBlocking { (get<LeaguesRepository>(LeaguesRepository::class.java).fetchFavoriteLeagues() as Result.Success).data!!.data!!.leagues.map { it.id } }

    /** Texts of the list's rows, none while it has no adapter yet. */
    private fun texts(list: RecyclerView?): List<String> = if (list?.adapter == null) emptyList() else list.rowTexts()

    /** Opens Nile City FC from the teams tab of my profile, as the user taps it. */
    private fun openNileCity(main: MainActivity): View {
        // The signed-in user comes from the preferences cache; the cast fails at once if no User
        // is cached.
        val me = PreferencesManager.getInstance(main).cachedUser as User
        main.navController.navigate(R.id.profileFragment, bundleOf("USER_EXTRA" to me, "IS_OPEN_FROM_HOME_EXTRA" to false))
        TestBackend.waitUntil { (main.currentFragment() as? ProfilePagerFragment)?.view != null }
        val profilePager = main.currentFragment().requireView().findViewById<ViewPager>(R.id.view_pager)
        // The teams page is chosen by index, so the wait below fails if the profile's tab order
        // changes.
        profilePager.currentItem = 3
        lateinit var teams: RecyclerView
        TestBackend.waitUntil {
            // The pager is laid out on every check so the page just selected creates its views,
            // and the list found is kept in teams so the click below goes to the same list that
            // showed the row.
            profilePager.layOut()
            texts(profilePager.findViewById<RecyclerView>(R.id.rv_teams)?.also { teams = it }).contains("Nile City FC")
        }
        teams.rowWith("Nile City FC").performClick()
        // Both waits are needed: the second makes sure the returned view already shows the loaded
        // team, not just that navigation happened.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.teamsPagerFragment }
        TestBackend.waitUntil {
            (main.currentFragment() as? TeamsPagerFragment)?.view?.findViewById<TextView>(R.id.tv_team_name)?.text?.toString() == "Nile City FC"
        }
        return main.currentFragment().requireView()
    }

    /** Taps the shown row of the list that has the text, or the view with the id in it. */
    private fun tapRow(list: RecyclerView, text: String, id: Int? = null) {
        list.layOut()
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so only
        // shown rows are searched, and first throws NoSuchElementException when none of them holds
        // the text.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.first { text in it.texts() }
        (if (id == null) row else row.findViewById<View>(id)).performClick()
    }

    /** The team page's tab at the position, once its list shows the text. */
    private fun tab(team: View, position: Int, listId: Int, text: String): RecyclerView {
        val pager = team.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = position
        lateinit var list: RecyclerView
        TestBackend.waitUntil {
            pager.layOut()
            val shown = pager.findViewById<RecyclerView>(listId)?.also { list = it }
            // The text is matched as a substring of any row text, so "Premier Division" also
            // matches a longer label that contains it; the adapter check keeps layOut and texts
            // off a list with nothing bound.
            shown != null && shown.adapter != null && shown.layOut().texts().any { text in it }
        }
        return list
    }

    @Test
    fun aTeamShowsItsInfoAndItsMatches() = TestBackend.use {
        val main = startAtHome()
        val team = openNileCity(main)
        // The wait on Premier Division means the list is loaded, so the exact match on Continental
        // Cup reads a filled list.
        assertTrue(texts(tab(team, 0, R.id.competitionsList, "Premier Division")).contains("Continental Cup"))
        tab(team, 1, R.id.matchesRecycler, "Delta Rovers")
        // tab returns a RecyclerView, so the block ends with Unit to give this expression-bodied
        // test the Unit result that JUnit needs from a test method.
        Unit
    }

    @Test
    fun aTeamShowsItsSquadAndStats() = TestBackend.use {
        val main = startAtHome()
        val team = openNileCity(main)
        tab(team, 2, R.id.squadRecycler, "Omar Nasser")
        tab(team, 3, R.id.competitionsList, "Premier Division")
        Unit
    }

    @Test
    fun followingATeamAndItsLeagueIsStoredOnTheServer() = TestBackend.use {
        val main = startAtHome()
        val team = openNileCity(main)
        // The seeded backend starts with this team followed; one tap unfollows it and the second
        // restores it, so the team ends up followed again.
        assertTrue(isFavorite("t1"))
        team.findViewById<View>(R.id.btn_follow_un_follow).performClick()
        TestBackend.waitUntil { !isFavorite("t1") }
        // The button's label is awaited as well as the server, so the second tap lands only after
        // the screen has switched to its follow state.
        TestBackend.waitUntil { team.findViewById<TextView>(R.id.btn_follow_un_follow).text.toString() == main.getString(R.string.add_to_favorite) }
        team.findViewById<View>(R.id.btn_follow_un_follow).performClick()
        TestBackend.waitUntil { isFavorite("t1") }

        // This is checked first, so the later wait can pass only because of the tap on Continental
        // Cup's follow button.
        assertFalse(favoriteLeagueIds().contains("l3"))
        val competitions = tab(team, 0, R.id.competitionsList, "Continental Cup")
        tapRow(competitions, "Continental Cup", R.id.btnFollowUnFollow)
        TestBackend.waitUntil { favoriteLeagueIds().contains("l3") }
    }

    @Test
    fun statisticsRankPlayersAndGoalsAndFilterByTeam() = TestBackend.use {
        val main = startAtHome()
        main.navController.navigate(R.id.statisticsPagerFragment)
        TestBackend.waitUntil { (main.currentFragment() as? StatisticsPagerFragment)?.view != null }
        val statistics = main.currentFragment().requireView()
        // The goals page, index 1, must show at least one row before tab opens the players page.
        val goals = statistics.findViewById<ViewPager>(R.id.view_pager).also { it.currentItem = 1 }
        TestBackend.waitUntil { (goals.layOut().findViewById<RecyclerView>(R.id.rv_goals_statistics)?.adapter?.itemCount ?: 0) > 0 }
        val players = tab(statistics, 0, R.id.rv_players_statistics, "Ziad Kamal")
        assertTrue(texts(players).contains("Salim Yamani"))

        statistics.findViewById<View>(R.id.tvTeams).performClick()
        lateinit var teams: RecyclerView
        TestBackend.waitUntil {
            // The sheet is looked up again on every check because it appears only after the click;
            // its rvLeagues list holds the teams offered.
            val sheet = main.findFragment<StatsFilterBottomSheetDialogFragment>()?.view
            texts(sheet?.findViewById<RecyclerView>(R.id.rvLeagues)?.also { teams = it }).contains("Delta Rovers")
        }
        tapRow(teams, "Delta Rovers")
        // After the confirm, the players list captured before filtering must update in place,
        // dropping Ziad Kamal and keeping Salim Yamani.
        main.findFragment<StatsFilterBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.mbConfirm).performClick()
        TestBackend.waitUntil { texts(players).contains("Salim Yamani") && !texts(players).contains("Ziad Kamal") }
        assertEquals("Delta Rovers", statistics.findViewById<TextView>(R.id.tvTeams).text.toString())
    }
}
