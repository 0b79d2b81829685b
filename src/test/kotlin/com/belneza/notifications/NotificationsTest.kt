/*
 * Covers what happens after a push message: the notification it posts, the intent a tap on it
 * sends, and how MainActivity routes that intent. The intent can lead to a match, a deep-linked
 * screen or a home tab. tappedNotification feeds a RemoteMessage to the messaging service and
 * reads back the saved intent of the last notification's content PendingIntent. The tests then
 * start MainActivity with that intent or deliver it as a new intent. Further tests cover the
 * launcher passing the extras on and a new messaging token reaching the server.
 */
package com.belneza.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.firebase.FirebaseMessagingService
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.repositories.match.MatchesRepository
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.activities.MainViewModel
import com.belneza.ui.activities.SplashActivity
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.match.MatchFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.customer.sdk.CustomerIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /** The push message arrives; the intent of the notification it shows, as a tap sends it. */
    private fun tappedNotification(vararg data: Pair<String, String>): Intent {
        // Each pair becomes one data entry of the message.
        val message = RemoteMessage.Builder("belneza").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(message)
        val app = RuntimeEnvironment.getApplication()
        // last() takes the most recent notification and throws NoSuchElementException if the
        // service posted none.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        return shadowOf(notification.contentIntent).savedIntent
    }

    /**
     * Null while no MatchFragment is shown or its view is not yet made, so waits on it keep
     * polling.
     */
    private fun MainActivity.matchTitle(): String? =
        shownFragment<MatchFragment>()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun aPushMessageWithAMatchOpensTheAppOnThatMatch() = TestBackend.use {
        TestBackend.signIn()
        // The match is fetched from the server and serialized with Gson, so the push carries it as
        // JSON under the "match" key.
        val match = runBlocking { get<MatchesRepository>(MatchesRepository::class.java).fetchMatchDetails("m1") }
        val matchJson = Gson().toJson((match as Result.Success).data!!.data!!.match)
        val main = TestBackend.startMain(tappedNotification("title" to "Kick-off", "body" to "It starts", "match" to matchJson))
        TestBackend.waitUntil { main.matchTitle() == "Nile City FC - Delta Rovers" }
    }

    @Test
    fun aPushMessageWithADeepLinkOpensTheNamedScreenWithItsParams() = TestBackend.use {
        TestBackend.signIn()
        // The deep link names the lineups screen and passes the match id as MatchID.
        val intent = tappedNotification("title" to "Lineups", "deeplink" to "belneza://MatchPage_LineupsTab?MatchID=m1")
        val main = TestBackend.startMain(intent)
        TestBackend.waitUntil { main.matchTitle() == "Nile City FC - Delta Rovers" }
        val tabs = main.shownFragment<MatchFragment>()!!.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // The deep link's tab must be applied to the match pager, which leaves item 2 current.
        assertEquals(2, tabs.currentItem)
    }

    @Test
    fun theLinkedScreenIsNotOpenedAgainWhenTheActivityIsMadeAgain() = TestBackend.use {
        TestBackend.signIn()
        val intent = tappedNotification("title" to "Lineups", "deeplink" to "belneza://MatchPage_LineupsTab?MatchID=m1")
        // setup runs the activity through create, start and resume with the tapped intent;
        // recreate below keeps that same intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        TestBackend.waitUntil { controller.get().matchTitle() == "Nile City FC - Delta Rovers" }
        // as on a rotation: the restored back stack holds the match once
        controller.recreate()
        TestBackend.waitUntil { controller.get().matchTitle() == "Nile City FC - Delta Rovers" }
        // Counting the match destination in the restored back stack shows whether the link was
        // handled again: 1 passes, while 2 would mean a second handling.
        val stack = controller.get().navController.currentBackStack.value.map { it.destination.id }
        assertEquals(1, stack.count { it == R.id.matchFragment })
    }

    @Test
    fun aLinkToAPlayTabShowsThatTabsPageWhileTheAppRuns() = TestBackend.use {
        TestBackend.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for the home pager first means the link arrives while the app runs, through
        // newIntent rather than the starting intent.
        TestBackend.waitUntil { controller.get().navController.currentDestination?.id == R.id.homePagerFragment }
        controller.newIntent(tappedNotification("title" to "Bonus", "deeplink" to "belneza://PlayPage_Bonustab"))
        // The page on screen: the bonus page's holder lies at the pager's left edge.
        TestBackend.waitUntil {
            // The page in view has its holder at left 0, while a neighbouring page kept by the
            // pager sits a page width to the side.
            controller.get().shownFragment<BonusFragment>()?.view?.let { it.isShown && (it.parent as View).left == 0 } == true
        }
    }

    @Test
    fun everyDeepLinkScreenRoutesToItsDestination() = TestBackend.use {
        TestBackend.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The selected home tab lives in the activity's MainViewModel; the test writes this
        // LiveData and reads it back.
        val tabPosition = ViewModelProvider(main)[MainViewModel::class.java].currentSelectedTabPosition
        // Home tabs by their position; screens by their destination; the news item by the page it opens.
        val homeTabs = mapOf(
            NavigationScreen.HOME_PAGE to 0, NavigationScreen.COMMUNITY_PAGE to 1,
            NavigationScreen.MARKET_PLACE_PAGE to 3, NavigationScreen.NEWS_PAGE to 4
        )
        // Inverts each destination's list of screens into a map from screen to destination; a
        // screen listed twice would keep only its last destination.
        val destinations = mapOf(
            R.id.brandDetailsFragment to listOf(NavigationScreen.MARKET_PLACE_OFFER_PAGE),
            R.id.matchFragment to listOf(
                NavigationScreen.MATCH_TIME_LINE_PAGE, NavigationScreen.MATCH_INTERACT_PAGE, NavigationScreen.MATCH_LINEUPS_PAGE,
                NavigationScreen.MATCH_STAT_PAGE, NavigationScreen.MATCH_STANDING_PAGE, NavigationScreen.MATCH_RECOMMEND_SUB_PAGE
            ),
            R.id.ratePlayerFragment to listOf(NavigationScreen.MATCH_RATE_PLAYERS_PAGE),
            R.id.rateMatchGoalPagerFragment to listOf(NavigationScreen.MATCH_RATE_GOALS_PAGE),
            R.id.postsPagerFragment to listOf(NavigationScreen.MATCH_DISCUSSION_PAGE),
            R.id.triviaPagerFragment to listOf(NavigationScreen.TRIVIA_ALL_QUESTIONS_PAGE, NavigationScreen.TRIVIA_MY_ANSWERS_PAGE),
            R.id.profileFragment to listOf(
                NavigationScreen.USER_PROFILE_PAGE, NavigationScreen.PROFILE_POINTS_PAGE,
                NavigationScreen.PROFILE_HISTORY_PAGE, NavigationScreen.PROFILE_TEAMS_PAGE
            ),
            R.id.findFriendFragment to listOf(NavigationScreen.PROFILE_FIND_FRIENDS_PAGE),
            R.id.playPagerFragment to listOf(
                NavigationScreen.PLAY_PAGE, NavigationScreen.PLAY_PAGE_PREDICT_TAP, NavigationScreen.PLAY_PAGE_FANTASY_TAP,
                NavigationScreen.PLAY_PAGE_WINNERS_TAP, NavigationScreen.PLAY_PAGE_BONUS_TAP
            ),
            R.id.createSquadNameFragment to listOf(NavigationScreen.PLAY_PAGE_FANTASY_CREATE_SQUAD_TAP),
            R.id.createSquadFragment to listOf(NavigationScreen.PLAY_PAGE_FANTASY_MY_SQUAD_TAP),
            R.id.topPlayersFragment to listOf(NavigationScreen.PLAY_PAGE_FANTASY_TOP_PLAYERS_TAP),
            R.id.gameRulesFragment to listOf(NavigationScreen.HOW_IT_WORKS_PAGE),
            R.id.statisticsPagerFragment to listOf(NavigationScreen.STATS_PAGE),
            R.id.teamsPagerFragment to listOf(
                NavigationScreen.TEAM_PAGE, NavigationScreen.TEAM_INFO_PAGE, NavigationScreen.TEAM_MATCH_PAGE,
                NavigationScreen.TEAM_SQUAD_PAGE, NavigationScreen.TEAM_STATS_PAGE
            ),
            R.id.communityPostDetailsFragment to listOf(NavigationScreen.POSTS),
        ).flatMap { (destination, screens) -> screens.map { it to destination } }.toMap()
        // Every screen must be covered exactly once, by the home tabs, the mapped screens, or the
        // news item screen that is handled on its own. For example, a new enum value left out of
        // both maps makes the sum one short.
        assertEquals(NavigationScreen.values().size, homeTabs.size + destinations.size + 1)

        NavigationScreen.values().forEach { screen ->
            // A screen of another tab first, so that going to a home tab is seen.
            tabPosition.value = 2
            main.navController.navigate(R.id.gameRulesFragment)
            // One query string carries every parameter that some screen reads; NewsItemURL is
            // percent-encoded and must come out decoded as the url extra.
            controller.newIntent(Intent().putExtra("deeplink", "belneza://${screen.value}?MatchID=m1&UserID=u2&TeamID=t1&season_id=s1&squad_id=q1&OfferID=cu2&NewsItemURL=http%3A%2F%2F127.0.0.1%2Fn1&postId=p1&fanzoneId=f1"))
            // The route only: the screens are not run here (one of them lays itself out without end).
            when (screen) {
                in homeTabs -> {
                    assertEquals(screen.name, R.id.homePagerFragment, main.navController.currentDestination?.id)
                    assertEquals(screen.name, homeTabs[screen], tabPosition.value)
                }
                // The news item screen starts another activity carrying the URL instead of moving
                // to a destination.
                NavigationScreen.SPECIFIC_NEWS_ITEM_PAGE ->
                    assertEquals("http://127.0.0.1/n1", shadowOf(main).nextStartedActivity?.getStringExtra("url"))
                else -> assertEquals(screen.name, destinations[screen], main.navController.currentDestination?.id)
            }
            // Popping back to the home pager, which itself stays, makes every screen start from
            // the same place.
            main.navController.popBackStack(R.id.homePagerFragment, false)
        }
    }

    @Test
    fun theLauncherForwardsTheDeepLinkAndTheMatchOfATappedNotification() = TestBackend.use {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("deeplink", "belneza://howitworks").putExtra("match", "{\"id\":\"m1\"}")
        // The launcher's next intent must carry both extras unchanged, so a tap that starts the
        // app cold still reaches the linked screen.
        val next = TestBackend.throughTheLauncher(intent)
        assertEquals("belneza://howitworks", next.getStringExtra("deeplink"))
        assertEquals("{\"id\":\"m1\"}", next.getStringExtra("match"))
    }

    @Test
    fun aNewMessagingTokenReachesTheServer() = TestBackend.use {
        val main = startAtHome()
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        val lastResult = viewModel.updateTokenResultLiveData.value
        Robolectric.setupService(FirebaseMessagingService::class.java).onNewToken("fcm-token-7")
        // The comparison is by identity, so a result posted after the token counts even when it
        // equals the old one.
        TestBackend.waitUntil { viewModel.updateTokenResultLiveData.value !== lastResult }
        assertTrue(viewModel.updateTokenResultLiveData.value.toString(), viewModel.updateTokenResultLiveData.value is Result.Success)
        // The token is checked on the server's copy of the user's device and on the Customer.io
        // instance.
        assertEquals("fcm-token-7", TestBackend.signIn().device?.fcmToken)
        assertEquals("fcm-token-7", CustomerIO.instance().deviceToken)
    }
}
