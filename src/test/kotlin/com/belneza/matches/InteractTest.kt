/*
 * Drives the match screen's Interact tab under Robolectric against TestBackend. Each test opens a
 * match, taps through the app's sheets and pager screens, then checks both the shown views and
 * what the app's MatchesRepository reads back from the server. Private helpers open the tab, reach
 * its shown fragment view and fill the score-prediction sheet. Sheets appear only after the main
 * looper runs, so a tap that opens one is followed by ShadowLooper.idleMainLooper(), and anything
 * loaded over the network is awaited with TestBackend.waitUntil. Every test body runs inside
 * TestBackend.use, and the opinion and picture screens are reached by navigating straight to their
 * destination with the match in the bundle.
 */
package com.belneza.matches

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belneza.R
import com.belneza.answerGalleryWithAPicture
import com.belneza.TestBackend
import androidx.recyclerview.widget.RecyclerView
import com.belneza.layOut
import com.belneza.itemCount
import com.belneza.shownFragment
import com.belneza.ui.activities.MainActivity
import com.belneza.api.Result
import com.belneza.listTexts
import com.belneza.repositories.match.MatchesRepository
import com.belneza.shown
import com.belneza.startAtHome
import com.belneza.texts
import com.belneza.ui.rateplayer.team.RatePlayerBottomSheetFragment
import com.belneza.ui.rateplayer.team.RatePlayerTeamFragment
import com.belneza.ui.rateplayer.RatePlayerFragment
import androidx.viewpager.widget.ViewPager
import com.belneza.ui.rateplayergoal.RateMatchGoalFragment
import com.belneza.ui.recommendsubstitutions.RecommendSubstituteBottomSheetDialogFragment
import com.belneza.ui.recommendsubstitutions.matchsub.MatchSubFragment
import com.belneza.ui.shareopinions.OverallOpinionsFragment
import com.belneza.ui.shareopinions.YourOpinionsFragment
import com.belneza.ui.sharepicture.AllPicturesFragment
import com.belneza.ui.sharepicture.SharePictureFragment
import androidx.core.os.bundleOf
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import com.belneza.ui.firstTeamToScore.FirstTeamToScoreBottomSheetFragment
import com.belneza.ui.firstplayertoscore.FirstPlayerToScorePagerFragment
import com.belneza.ui.firstplayertoscore.firstplayertoscoreteam.FirstPlayerToScoreTeamFragment
import com.belneza.ui.match.social.MatchSocialFragment
import com.belneza.ui.match.social.PredictScoreBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InteractTest {

    /** The Interact tab of the match, once the match has loaded. */
    private fun openInteractTab(matchId: String): MainActivity {
        // Each step waits on the one before: the tab is switched only after the match header is
        // there. The method returns only once MatchSocialFragment is shown, so callers can use
        // interact() right away.
        val main = openMatch(matchId)
        main.waitForMatchHeader()
        main.showMatchTab(1)
        TestBackend.waitUntil { main.shownFragment<MatchSocialFragment>() != null }
        return main
    }

    /**
     * The `!!` throws when MatchSocialFragment isn't shown, which fails the test at the call site
     * instead of later on a null view.
     */
    private fun MainActivity.interact(): View = shownFragment<MatchSocialFragment>()!!.requireView()

    /** Taps the home score, types both scores in the prediction sheet and applies them. */
    private fun predictScore(main: MainActivity, home: String, away: String) {
        // Clicking the home score field on the tab opens the prediction sheet rather than editing
        // in place.
        main.interact().findViewById<View>(R.id.etHomeTeamScore).performClick()
        // Idling lets the sheet's fragment transaction run, so the sheet can be found on the next
        // line.
        ShadowLooper.idleMainLooper()
        val sheet = main.shownFragment<PredictScoreBottomSheetDialogFragment>()!!.requireView()
        // The sheet has its own etHomeTeamScore and etAwayTeamScore, with the same ids as the
        // tab's fields. The lookups therefore go through the sheet's view, not the tab's.
        sheet.findViewById<EditText>(R.id.etHomeTeamScore).setText(home)
        sheet.findViewById<EditText>(R.id.etAwayTeamScore).setText(away)
        sheet.findViewById<View>(R.id.mbApply).performClick()
        // This idles the looper only once, so callers wait for the server's answer themselves.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Both fields are read as text, so a prediction of 2 to 1 compares as the pair ("2", "1"), not
     * as numbers.
     */
    private fun MainActivity.predictedScore(): Pair<String, String> = interact().let {
        it.findViewById<TextView>(R.id.etHomeTeamScore).text.toString() to it.findViewById<TextView>(R.id.etAwayTeamScore).text.toString()
    }

    @Test
    fun aScorePredictionIsStoredAndShownAndASecondOneUpdatesIt() = TestBackend.use {
        val main = openInteractTab("m9")
        predictScore(main, "2", "1")
        // Waiting on the tab's fields makes sure the first prediction came back before the second
        // is entered.
        TestBackend.waitUntil { main.predictedScore() == ("2" to "1") }
        predictScore(main, "3", "3")
        TestBackend.waitUntil { main.predictedScore() == ("3" to "3") }
        // Only the second prediction survives. After 2-1 and then 3-3, the server's prematch holds
        // 3 and 3, so a new prediction replaces the old one.
        val prematch = storedMatch("m9").userPrematch!!
        assertEquals(3, prematch.homePredictScore)
        assertEquals(3, prematch.awayPredictScore)
    }

    @Test
    fun theFirstTeamAndTheFirstPlayerToScoreAreStored() = TestBackend.use {
        val main = openInteractTab("m9")
        main.interact().findViewById<View>(R.id.rl_first_team_to_score).performClick()
        // The first-team sheet is created by the click and found only after the looper idles.
        ShadowLooper.idleMainLooper()
        val teams = main.shownFragment<FirstTeamToScoreBottomSheetFragment>()!!.requireView()
        // Choosing the away checkbox and confirming sends the pick. The wait below polls the
        // server until the stored first team carries the id this test expects for the away side of
        // m9.
        teams.findViewById<View>(R.id.checkboxAway).performClick()
        teams.findViewById<View>(R.id.mbtnConfirm).performClick()
        TestBackend.waitUntil { storedMatch("m9").userPrematch?.firstTeamToScoreTeam?.id == "t5" }

        main.interact().findViewById<View>(R.id.rl_first_player_to_score).performClick()
        // The first player to score is a pager screen, not a sheet, so the test waits on the
        // navigation destination and then on its player list having rows.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.firstPlayerToScorePagerFragment }
        TestBackend.waitUntil { itemCount(main.shownFragment<FirstPlayerToScoreTeamFragment>()?.view, R.id.rv_players) > 0 }
        val players = main.shownFragment<FirstPlayerToScoreTeamFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_players).layOut()
        // findViewHolderForAdapterPosition returns only a bound row, and the `!!` fails the test
        // if row 0 isn't one. The name is read before the click so it can be matched against the
        // server afterwards.
        val firstRow = players.findViewHolderForAdapterPosition(0)!!.itemView
        val chosen = firstRow.findViewById<TextView>(R.id.tvPlayerName).text.toString()
        firstRow.performClick()
        main.shownFragment<FirstPlayerToScorePagerFragment>()!!.requireView().findViewById<View>(R.id.btn_save).performClick()
        // Saving returns to matchFragment, and only after that is the server polled for the chosen
        // player.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.matchFragment }
        TestBackend.waitUntil { storedMatch("m9").userPrematch?.firstPlayerToScorePlayer != null }
        assertEquals(chosen, storedMatch("m9").userPrematch!!.firstPlayerToScorePlayer!!.name)
    }

    @Test
    fun ratingThePlayersOfBothTeamsShowsTheRateAndTheServersAverage() = TestBackend.use {
        // Another fan rated the home side's first player 2 before.
        TestBackend.signIn("omar@example.test", "secret2")
        // This rate is set up directly through the repository before the app starts, so the rate
        // of 2 is already on the server when the screen first loads.
        val repository = get<MatchesRepository>(MatchesRepository::class.java)
        // The cast to Result.Success throws if the fetch failed. The rated player is the first
        // home player, the same row the loop below rates first.
        val rated = runBlocking { (repository.fetchPlayersRates("m7") as Result.Success).data!!.data!!.homePlayers.first() }
        runBlocking { repository.ratePlayer("m7", rated.id, 2) }
        val main = openInteractTab("m7")
        main.interact().findViewById<View>(R.id.layoutRatePlayers).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.ratePlayerFragment }
        // Both team pages must have rows before the loop starts, since it rates row 0 on each
        // page.
        TestBackend.waitUntil { main.pages<RatePlayerTeamFragment>().count { itemCount(it.view, R.id.rv_rate_player) > 0 } == 2 }
        val teams = main.shownFragment<RatePlayerFragment>()!!.requireView().findViewById<ViewPager>(R.id.view_pager)
        for ((tab, team) in main.pages<RatePlayerTeamFragment>().withIndex()) {
            // Setting the ViewPager to the page's index makes that team's page current before its
            // first row is tapped.
            teams.currentItem = tab
            val list = team.requireView().findViewById<RecyclerView>(R.id.rv_rate_player)
            list.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_rate_player).performClick()
            ShadowLooper.idleMainLooper()
            val sheet = main.shownFragment<RatePlayerBottomSheetFragment>()!!.requireView()
            // Four stars followed by Rate sends a rate of 4. The wait then watches row 0 rebind to
            // the user's rating text.
            sheet.findViewById<View>(R.id.ivStar4).performClick()
            sheet.findViewById<View>(R.id.mbtnRatePlayer).performClick()
            TestBackend.waitUntil { list.layOut().findViewHolderForAdapterPosition(0)!!.itemView.texts().contains("Your rating: 4") }
        }
        val homeRow = main.pages<RatePlayerTeamFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_rate_player)
            .layOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The shown average is 3 because the home player now holds two rates, 2 from the other
        // account and 4 from this one: (2 + 4) / 2 = 3. The row's texts serve as the failure
        // message, so a mismatch shows what the row held.
        assertTrue(homeRow.texts().toString(), homeRow.texts().contains("All users rating: 3"))
        val stored = runBlocking { (repository.fetchPlayersRates("m7") as Result.Success).data!!.data!! }
        // The first player of each team stores this user's 4, one for each pass of the loop.
        assertEquals(4, stored.homePlayers.first().userRate)
        assertEquals(4, stored.awayPlayers.first().userRate)
    }

    @Test
    fun ratingAGoalOfTheMatchStoresTheRate() = TestBackend.use {
        val main = openInteractTab("m1")
        main.interact().findViewById<View>(R.id.layoutRateGoals).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.rateMatchGoalPagerFragment }
        // Goals may sit on any page of the pager, so the test takes the first page whose list has
        // rows instead of a fixed index.
        TestBackend.waitUntil { main.pages<RateMatchGoalFragment>().any { itemCount(it.view, R.id.rv_goals) > 0 } }
        val goals = main.pages<RateMatchGoalFragment>().first { itemCount(it.view, R.id.rv_goals) > 0 }.requireView().findViewById<RecyclerView>(R.id.rv_goals)
        val row = goals.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The row itself holds the stars and the rate button, so rating a goal needs no sheet.
        row.findViewById<View>(R.id.ivStar5).performClick()
        row.findViewById<View>(R.id.btnRatePlayer).performClick()
        val repository = get<MatchesRepository>(MatchesRepository::class.java)
        // Each poll fetches the goals again through the repository, and the wait ends once any
        // goal carries a user rate of 5.
        TestBackend.waitUntil {
            runBlocking { (repository.fetchGoals("m1") as Result.Success).data!!.data!!.goals.any { it.userRate == 5 } }
        }
        // A rated row turns btnEditRatePlayer visible, which shows the screen took the rate in.
        TestBackend.waitUntil { goals.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnEditRatePlayer).visibility == View.VISIBLE }
    }

    /** Opens the players sheet from the label, picks its first player and confirms. */
    /** The opinion screen of match m7, once its events (the topics) have loaded. */
    private fun openYourOpinions(main: MainActivity): View {
        // Nothing in the app opens it yet; it takes the match as the other interaction screens do.
        main.navController.navigate(R.id.shareOpinionPagerFragment, bundleOf("MATCH_EXTRA" to storedMatch("m7")))
        // The `?: 0` counts a missing fragment, view, spinner list or adapter as not loaded, so
        // the wait keeps polling until the events have arrived in the spinner.
        TestBackend.waitUntil { (main.shownFragment<YourOpinionsFragment>()?.view?.findViewById<MaterialSpinner>(R.id.spnEvent)?.listView?.adapter?.count ?: 0) > 1 }
        return main.shownFragment<YourOpinionsFragment>()!!.requireView()
    }

    /** Picks the first event of the screen's topic list. */
    private fun pickFirstTopic(screen: View) {
        val events = screen.findViewById<MaterialSpinner>(R.id.spnEvent)
        // The spinner's list is expanded first, and the click then goes through that list at
        // position 0, its first entry.
        events.expand()
        events.listView.performItemClick(null, 0, 0)
    }

    private fun pickSubstitute(main: MainActivity, page: View, labelId: Int) {
        page.findViewById<View>(labelId).performClick()
        // The player sheet is created by the label's click and can be looked up only after the
        // looper idles.
        ShadowLooper.idleMainLooper()
        val sheet = main.shownFragment<RecommendSubstituteBottomSheetDialogFragment>()!!
        // The sheet loads its players itself, so row 0 is tapped only once the list has any.
        TestBackend.waitUntil { itemCount(sheet.view, R.id.rvPlayers) > 0 }
        sheet.requireView().findViewById<RecyclerView>(R.id.rvPlayers).layOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Idling after Confirm lets the page's label show the picked player before the caller
        // reads it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aRecommendedSubstitutionShowsAmongTheOverallRecommendations() = TestBackend.use {
        val main = openInteractTab("m7")
        main.interact().findViewById<View>(R.id.layoutRecommendSub).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.recommendSubPagerFragment }
        // shown returns a list of matching fragments, and the first page found is the one used.
        TestBackend.waitUntil { main.shown<MatchSubFragment>().isNotEmpty() }
        val page = main.shown<MatchSubFragment>().first().requireView()
        // Out is picked before In on the same page view. Its labels then show the picked names,
        // which are read on the next lines.
        pickSubstitute(main, page, R.id.tvPlayerOut)
        pickSubstitute(main, page, R.id.tvPlayerIn)
        val playerOut = page.findViewById<TextView>(R.id.tvPlayerOut).text.toString()
        val playerIn = page.findViewById<TextView>(R.id.tvPlayerIn).text.toString()
        page.findViewById<View>(R.id.btn_submit).performClick()
        // The overall list counts as updated when one of its rows names both players.
        TestBackend.waitUntil { listTexts(page, R.id.rvHomeOverallSubs).any { it.contains(playerOut) && it.contains(playerIn) } }
        val stored = runBlocking { (get<MatchesRepository>(MatchesRepository::class.java).fetchOverallRecommendations("m7") as Result.Success).data!!.data!! }
        assertTrue(stored.homeRecommendations.any { it.playerOut.name == playerOut && it.playerIn.name == playerIn })
        // the sent pair is cleared: submit waits for a new pair, and one player is not enough
        TestBackend.waitUntil { !page.findViewById<View>(R.id.btn_submit).isEnabled }
        // Picking only In leaves submit disabled, and picking Out as well enables it, so both
        // halves of a pair are needed.
        pickSubstitute(main, page, R.id.tvPlayerIn)
        assertFalse(page.findViewById<View>(R.id.btn_submit).isEnabled)
        pickSubstitute(main, page, R.id.tvPlayerOut)
        assertTrue(page.findViewById<View>(R.id.btn_submit).isEnabled)
    }

    @Test
    fun anOpinionOnAMatchEventShowsAmongEveryonesOpinions() = TestBackend.use {
        val main = startAtHome()
        val yours = openYourOpinions(main)
        // Submit stays off until both a topic and a text are set, so both come before the click.
        pickFirstTopic(yours)
        (yours.findViewById<View>(R.id.et_your_opinion) as EditText).setText("What a save by the keeper")
        yours.findViewById<View>(R.id.btn_submit).performClick()
        // OverallOpinionsFragment may not be shown yet, so its view is passed as nullable and the
        // wait retries.
        TestBackend.waitUntil { listTexts(main.shownFragment<OverallOpinionsFragment>()?.view, R.id.rvOpinions).contains("What a save by the keeper") }
        // Page 1 of the overall opinions must hold the text just sent.
        val stored = runBlocking { (get<MatchesRepository>(MatchesRepository::class.java).fetchOverallOpinions("m7", 1) as Result.Success).data!!.data!! }
        assertTrue(stored.opinions.any { it.content == "What a save by the keeper" })
    }

    @Test
    fun aSharedPictureShowsAmongAllPicturesOfTheMatch() = TestBackend.use {
        val main = startAtHome()
        // Nothing in the app opens it yet; it takes the match as the other interaction screens do.
        main.navController.navigate(R.id.sharePicturePagerFragment, bundleOf("MATCH_EXTRA" to storedMatch("m7")))
        // Same readiness rule as for the opinion screen, applied to the first SharePictureFragment
        // page: a missing piece counts as 0 entries.
        TestBackend.waitUntil { (main.pages<SharePictureFragment>().firstOrNull()?.view?.findViewById<MaterialSpinner>(R.id.spnEvent)?.listView?.adapter?.count ?: 0) > 1 }
        val share = main.pages<SharePictureFragment>().first().requireView()
        pickFirstTopic(share)
        // Library access is granted before the button is tapped, and the gallery's answer is given
        // after it, in that order.
        main.grantPictureLibrary()
        share.findViewById<View>(R.id.btnSelectFromLibrary).performClick()
        main.answerGalleryWithAPicture()
        // Submit turns on once the picked picture, made smaller, is ready and a topic is chosen.
        TestBackend.waitUntil { share.findViewById<View>(R.id.btn_submit).isEnabled }
        share.findViewById<View>(R.id.btn_submit).performClick()
        // The list shows a loading row while it loads; the picture's row names who shared it.
        TestBackend.waitUntil { listTexts(main.pages<AllPicturesFragment>().firstOrNull()?.view, R.id.rv_all_pictures).contains("Sara Fan") }
        val stored = runBlocking { (get<MatchesRepository>(MatchesRepository::class.java).fetchAllPictures("m7", 1) as Result.Success).data!!.data!!.photos }
        // single() throws unless exactly one picture is stored for m7, so this also checks that
        // one submit stored one picture.
        assertTrue(stored.single().imgUrl.startsWith("http"))
    }

    @Test
    fun aPredictionTheServerNeverGotIsNotCalledDone() = TestBackend.use { server ->
        val main = openInteractTab("m9")
        // The server is stopped before the prediction is sent. The test passes only if the success
        // toast is not the latest toast.
        server.stop()
        predictScore(main, "2", "1")
        TestBackend.answerRequestsOnTheirWay()
        assertNotEquals(main.getString(R.string.fragment_predict_matches_score_done_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPredictionWithOneScoreMissingIsNotSent() = TestBackend.use {
        val main = openInteractTab("m9")
        main.interact().findViewById<View>(R.id.etHomeTeamScore).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = main.shownFragment<PredictScoreBottomSheetDialogFragment>()!!.requireView()
        // Only the home score is typed, and the away field stays empty.
        sheet.findViewById<EditText>(R.id.etHomeTeamScore).setText("2")
        sheet.findViewById<View>(R.id.mbApply).performClick()
        ShadowLooper.idleMainLooper()
        // Apply is refused with a toast, and the server keeps no home score. userPrematch may
        // itself be null, which the `?.` also turns into null.
        assertEquals("Please enter prediction first", ShadowToast.getTextOfLatestToast())
        assertEquals(null, storedMatch("m9").userPrematch?.homePredictScore)
    }

    @Test
    fun anOpinionIsSentOnlyWithATopicAndAText() = TestBackend.use {
        val main = startAtHome()
        val yours = openYourOpinions(main)
        val submit = yours.findViewById<View>(R.id.btn_submit)
        (yours.findViewById<View>(R.id.et_your_opinion) as EditText).setText("No topic chosen yet")
        assertFalse(submit.isEnabled)
        pickFirstTopic(yours)
        assertTrue(submit.isEnabled)
        (yours.findViewById<View>(R.id.et_your_opinion) as EditText).setText(" ")
        assertFalse(submit.isEnabled)
    }
}
