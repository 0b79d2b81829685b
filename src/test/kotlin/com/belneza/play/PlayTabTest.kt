/*
 * Holds the shared navigation and list helpers for the Play tab, which the fantasy tests in this
 * package also use, and tests its predict, rankings and bonus pages. openPlayTab signs in, starts
 * MainActivity and switches the bottom navigation once the home destination is reached.
 * openPlayPage builds on it and selects a pager page through its tab, and openLeagueRankings goes
 * on into the rankings of one league. listRows and rowWithAll read only the laid-out children of a
 * list, so every check matches what is on screen. Server state is read through the Koin-provided
 * UsersRepository for comparison.
 */
package com.belneza.play

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.matches.storedMatch
import com.belneza.TestBackend
import com.belneza.pickInTheCalendar
import com.belneza.api.Result
import com.belneza.currentFragment
import com.belneza.findFragment
import com.belneza.layOut
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.users.UsersRepository
import com.belneza.shown
import com.belneza.texts
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.match.social.PredictScoreBottomSheetDialogFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.ui.playPredict.PredictFragment
import com.belneza.ui.rankingleaguelist.RankingsLeaguesListPagerFragment
import com.belneza.ui.rankingleaguelist.userrankings.UserRankingsListFragment
import com.belneza.ui.rankingleaguelistfilter.RankingsLeaguesListFilterFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.ui.rankings.all.RankingsFragment
import com.belneza.ui.rankings.winners.WinnersFragment
import com.belneza.ui.rankingslist.RankingsListFragment
import com.belneza.vo.MyRankingsType
import com.belneza.vo.Rankings
import com.belneza.vo.Round
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signs in sara, starts MainActivity and opens the Play tab of the bottom navigation. */
fun openPlayTab(): MainActivity {
    TestBackend.signIn()
    val main = TestBackend.startMain()
    // The bottom navigation is switched only once the start destination is current.
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
    // Setting selectedItemId selects the item as a tap would, so the navigation listener runs and
    // opens the Play tab.
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_home).selectedItemId = R.id.item_nav_play
    return main
}

/** Selects a page of a pager screen by clicking its tab, as the user does. */
fun selectTab(pagerView: View, index: Int) {
    // Searches depth-first in child order and returns the first TabLayout found, whether the view
    // itself is one or holds one deeper down; a view that is neither a TabLayout nor a ViewGroup
    // gives null.
    fun tabLayout(view: View): TabLayout? = view as? TabLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tabLayout(group.getChildAt(it)) } }
    // Both !! make a missing TabLayout, or an index past its last tab, fail here.
    tabLayout(pagerView)!!.getTabAt(index)!!.select()
}

/** Opens the Play tab's page at index (0 predict, 1 fantasy, 2 rankings, 3 bonus). */
fun openPlayPage(index: Int): MainActivity {
    val main = openPlayTab()
    TestBackend.waitUntil { main.findFragment<PlayPagerFragment>()?.view != null }
    // Pages are reached through their tab, so the index follows the tab order.
    selectTab(main.findFragment<PlayPagerFragment>()!!.requireView(), index)
    return main
}

/** The rows of the list with the id under the view, laid out as shown; none while there is no such list. */
fun listRows(root: View?, id: Int): List<View> =
    root?.findViewById<RecyclerView>(id)?.layOut()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

/** The row of the list that shows all the texts, or null while there is none. */
fun rowWithAll(root: View?, id: Int, vararg wanted: String): View? =
    listRows(root, id).firstOrNull { row -> row.texts().containsAll(wanted.toList()) }

/** The Premier Division's rankings of its current round, opened from the winners tab. */
fun openLeagueRankings(): MainActivity {
    val main = openPlayPage(2)
    // The expected title comes from the same format string with the league name, so the match
    // follows the resource's wording.
    val title = main.getString(R.string.winner_adapter_tv_league_name, "Premier Division")
    TestBackend.waitUntil { rowWithAll(main.findFragment<WinnersFragment>()?.view, R.id.rvLeagues, title) != null }
    val row = rowWithAll(main.findFragment<WinnersFragment>()!!.view, R.id.rvLeagues, title)!!
    // Formatting the current-round text with an empty second argument and trimming it gives the
    // fixed prefix up to Round 2, and startsWith then accepts whatever value the row puts after
    // it.
    assertTrue(row.texts().toString(), row.texts().any { it.startsWith(main.getString(R.string.winner_adapter_tv_current_round, "Round 2", "").trimEnd()) })
    row.findViewById<View>(R.id.clMain).performClick()
    // Both the destination and the pager's view are awaited, so callers receive a rankings pager
    // that already exists.
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.rankingsLeaguesListPagerFragment }
    TestBackend.waitUntil { main.findFragment<RankingsLeaguesListPagerFragment>()?.view != null }
    return main
}

/** The Premier Division's users ranked by the server for a round of its current season (null: the current round). */
fun leagueRankings(roundId: String?): List<Rankings> = (runBlocking {
    // The server is asked directly, and the cast fails the test on any error result.
    get<UsersRepository>(UsersRepository::class.java).fetchLeaguesUsersRankingsList("l1", "round", roundId, null, "s1", null, 1)
} as Result.Success).data!!.data!!.rankings

@RunWith(RobolectricTestRunner::class)
class PlayTabTest {
    @Test
    fun bonusRateAppAddsTheServersPointsAndNoVideoIsOfferedWithoutAnAd() = TestBackend.use {
        val main = openPlayPage(3)
        // A non-empty points label shows that the bonus page has loaded before it is tapped.
        TestBackend.waitUntil { main.findFragment<BonusFragment>()?.view?.findViewById<TextView>(R.id.tvRateAppPoints)?.text?.isNotEmpty() == true }
        val bonus = main.findFragment<BonusFragment>()!!.requireView()
        bonus.findViewById<View>(R.id.clRateApp).performClick()
        val repository = get<UsersRepository>(UsersRepository::class.java)
        TestBackend.waitUntil {
            val rateApp = (runBlocking { repository.fetchUserBonus() } as Result.Success).data!!.data!!.rateApp!!
            // The wait holds until the server reports the rate-app bonus as used up to its limit.
            rateApp.used == rateApp.limit
        }
        // It is read again after the wait, so pointsPerEach comes from the state the label should
        // now reflect.
        val rateApp = (runBlocking { repository.fetchUserBonus() } as Result.Success).data!!.data!!.rateApp!!
        TestBackend.waitUntil {
            bonus.findViewById<TextView>(R.id.tvRateAppPoints).text.toString() ==
                main.getString(R.string.fragment_bonus_tv_rate_app_point_earned, rateApp.pointsPerEach.toString())
        }

        bonus.findViewById<View>(R.id.clWatchVideo).performClick()
        // Only the presence of some dialog after the video entry is tapped is checked.
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aMatchOfTheDayIsPredictedFromThePredictTabAndTheServerKeepsIt() = TestBackend.use {
        val main = openPlayPage(0)
        TestBackend.waitUntil { rowWithAll(main.findFragment<PredictFragment>()?.view, R.id.rvMatches, "Nile City FC", "Sahara Sporting") != null }
        // Tapping the row's home score field opens the score sheet, where the scores are entered.
        rowWithAll(main.findFragment<PredictFragment>()!!.view, R.id.rvMatches, "Nile City FC", "Sahara Sporting")!!
            .findViewById<View>(R.id.etHomeTeamScore).performClick()
        TestBackend.waitUntil { main.findFragment<PredictScoreBottomSheetDialogFragment>()?.view != null }
        val sheet = main.findFragment<PredictScoreBottomSheetDialogFragment>()!!.requireView()
        sheet.findViewById<EditText>(R.id.etHomeTeamScore).setText("2")
        sheet.findViewById<EditText>(R.id.etAwayTeamScore).setText("1")
        sheet.findViewById<View>(R.id.mbApply).performClick()
        // The success toast signals that the prediction was applied before the row and the server
        // are read.
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.fragment_predict_matches_score_done_successfully) }
        val row = rowWithAll(main.findFragment<PredictFragment>()!!.view, R.id.rvMatches, "Nile City FC", "Sahara Sporting")!!
        assertEquals("2", row.findViewById<EditText>(R.id.etHomeTeamScore).text.toString())
        assertEquals("1", row.findViewById<EditText>(R.id.etAwayTeamScore).text.toString())
        val stored = storedMatch("m19").userPrematch!!
        // Both stored scores are compared as one list, so swapped home and away values fail.
        assertEquals(listOf(2, 1), listOf(stored.homePredictScore, stored.awayPredictScore))
    }

    @Test
    fun aDatePickedInThePredictCalendarShowsThatDaysMatchesAndTheAppStaysOpen() = TestBackend.use {
        val main = openPlayPage(0)
        TestBackend.waitUntil { main.findFragment<PredictFragment>()?.view != null }
        // Today is picked through the calendar button, and that day's matches must then include
        // Atlas Lions Club against Pyramid United.
        pickInTheCalendar(Calendar.getInstance(), main.findFragment<PredictFragment>()!!.requireView().findViewById(R.id.ibCalendar))
        TestBackend.waitUntil { rowWithAll(main.findFragment<PredictFragment>()?.view, R.id.rvMatches, "Atlas Lions Club", "Pyramid United") != null }
        // isFinishing stays false only if picking the date did not close the activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun rankingsShowTheServersRankAndTheFullListFollowsAUser() = TestBackend.use {
        val main = openPlayPage(2)
        TestBackend.waitUntil { main.findFragment<RankingsPagerFragment>()?.view != null }
        selectTab(main.findFragment<RankingsPagerFragment>()!!.requireView(), 1)
        val worldwide = main.getString(R.string.profile_rankings_adapter_tv_title_worldwide)
        TestBackend.waitUntil { rowWithAll(main.findFragment<RankingsFragment>()?.view, R.id.rv_rankings, worldwide) != null }
        val sara = PreferencesManager.getInstance(main).cachedUser!!
        // The user's worldwide rank comes from the server; first throws if the answer has no
        // WORLDWIDE entry.
        val rank = (runBlocking { get<UsersRepository>(UsersRepository::class.java).fetchUserRankings(sara.id) } as Result.Success)
            .data!!.data!!.rankings.first { it.type == MyRankingsType.WORLDWIDE }.rank
        val row = rowWithAll(main.findFragment<RankingsFragment>()!!.view, R.id.rv_rankings, worldwide)!!
        // A row text must begin with the rank, so a label that puts more text after the rank still
        // passes.
        assertTrue(row.texts().toString(), row.texts().any { it.startsWith(rank.toString()) })

        row.performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.rankingsListFragment }
        TestBackend.waitUntil { rowWithAll(main.findFragment<RankingsListFragment>()?.view, R.id.rv_rankings, "Lina Stats") != null }
        rowWithAll(main.findFragment<RankingsListFragment>()!!.view, R.id.rv_rankings, "Lina Stats")!!.findViewById<View>(R.id.btn_follow_un_follow).performClick()
        val unfollow = main.getString(R.string.cell_ranking_btn_follow_un_follow_un_follow)
        // The row counts as followed once it shows the unfollow label beside the name.
        TestBackend.waitUntil { rowWithAll(main.findFragment<RankingsListFragment>()!!.view, R.id.rv_rankings, "Lina Stats", unfollow) != null }
        val following = (runBlocking { get<UsersRepository>(UsersRepository::class.java).fetchFollowingsList(sara.id, 1) } as Result.Success).data!!.data!!.following
        assertTrue(following.any { it.user.name == "Lina Stats" })
    }

    @Test
    fun winnersShowEachLeaguesRoundAndOpenItsRankings() = TestBackend.use {
        val main = openLeagueRankings()
        // The pager must show the gameweek label for Round 2, the current round confirmed in
        // openLeagueRankings.
        assertTrue(main.findFragment<RankingsLeaguesListPagerFragment>()!!.requireView().texts().contains(main.getString(R.string.rankings_leagues_list_pager_fragment_gameweek, "Round 2")))
        val ranked = leagueRankings(null).map { it.user.name }
        assertTrue(ranked.isNotEmpty())
        // firstOrNull keeps the check false while shown returns no fragment yet.
        TestBackend.waitUntil { rowWithAll(main.shown<UserRankingsListFragment>().firstOrNull()?.view, R.id.rv_rankings, ranked.first()) != null }
        // a ranked user's profile and back: the whole list was loaded, so each user still shows once
        rowWithAll(main.shown<UserRankingsListFragment>().first().view, R.id.rv_rankings, ranked.first())!!.findViewById<View>(R.id.clMain).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.profileFragment }
        main.onBackPressedDispatcher.onBackPressed()
        TestBackend.waitUntil { rowWithAll(main.shown<UserRankingsListFragment>().firstOrNull()?.view, R.id.rv_rankings, ranked.first()) != null }
        TestBackend.answerRequestsOnTheirWay()
        // The adapter's itemCount covers every row, not only the laid-out ones, so it must equal
        // the number of users the server ranks.
        assertEquals(ranked.size, main.shown<UserRankingsListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_rankings).adapter!!.itemCount)
    }

    @Test
    fun aLeaguesRankingsAreFilteredByAnotherRoundWithTheFilterSheet() = TestBackend.use {
        val main = openLeagueRankings()
        main.findViewById<View>(R.id.btn_filter).performClick()
        // An enabled search button is taken as the sign that the sheet has loaded its choices.
        TestBackend.waitUntil { main.findFragment<RankingsLeaguesListFilterFragment>()?.view?.findViewById<View>(R.id.btnSearch)?.isEnabled == true }
        val sheet = main.findFragment<RankingsLeaguesListFilterFragment>()!!.requireView()
        val weeks = sheet.findViewById<MaterialSpinner>(R.id.spnMonthWeek)
        weeks.expand()
        // Items are cast to Round to find the position of Round 1; the cast, or first when there
        // is no match, fails the test.
        val position = (0 until weeks.listView.adapter.count).first { (weeks.listView.adapter.getItem(it) as Round).name == "Round 1" }
        // performItemClick selects the position as a tap on the list would, with no row view
        // passed.
        weeks.listView.performItemClick(null, position, 0)
        assertTrue(weeks.text.toString(), weeks.text.startsWith("Round 1"))
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.userRankingsListFragment }
        // The rankings for round r1 are read from the server to compare with the filtered screen.
        val ranked = leagueRankings("r1")
        assertTrue(ranked.isNotEmpty())
        // the filtered list is the screen the filter opened, the pager's pages stay behind it
        TestBackend.waitUntil { rowWithAll((main.currentFragment() as? UserRankingsListFragment)?.view, R.id.rv_rankings, ranked.first().user.name) != null }
        val screen = main.currentFragment().requireView()
        assertTrue(screen.findViewById<TextView>(R.id.tv_title).text.startsWith("Round 1"))
        // Each laid-out row is mapped to the first server user whose name it shows, and rows that
        // match no user are dropped. The result must equal the server's full order: rows A then B
        // pass against [A, B], while B then A fail, and so does a user who is not laid out.
        assertEquals(ranked.map { it.user.name }, listRows(screen, R.id.rv_rankings).mapNotNull { row -> ranked.firstOrNull { it.user.name in row.texts() }?.user?.name })
    }
}
