/*
 * Checks the home tab and the bottom navigation after a signed-in start. The profile card and both
 * highlight lists must fill, and each tab must show its page fragment. The toolbar must come back
 * on return, the first-start guide must restart, and taps on a highlighted match or news item must
 * open their screens. Where the guide would cover the screen it is dismissed with skipBtn first,
 * and most waits look for shown fragments rather than navigation ids.
 */
package com.belneza.matches

import android.view.View
import android.widget.TextView
import com.belneza.R
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.itemCount
import com.belneza.TestBackend
import com.belneza.ui.home.HomeFragment
import androidx.fragment.app.Fragment
import com.belneza.clickRow
import com.belneza.layOut
import com.belneza.shown
import com.belneza.ui.communitychat.CommunityChatFragment
import com.belneza.ui.marketPlace.MarketPlacePagerFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.news.NewsPagerFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.openTab
import com.belneza.all
import com.belneza.ui.bonus.BonusFragment
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeTabShowsTheUsersCardHighlightedMatchesAndNews() = TestBackend.use {
        val main = startAtHome()
        val home = main.shownFragment<HomeFragment>()!!.requireView()
        // All three conditions sit in one wait, since the name and both lists load independently
        // and in no fixed order.
        TestBackend.waitUntil {
            home.findViewById<TextView>(R.id.tv_profile_card_name).text.toString() == "Sara Fan" &&
                itemCount(home, R.id.rv_favorite_leagues_matches) > 0 &&
                itemCount(home, R.id.rvHorizontalNewsList) > 0
        }
    }

    @Test
    fun theBottomNavigationSwitchesBetweenTheFiveTabs() = TestBackend.use {
        val main = startAtHome()
        // A first start shows the home guide over the screen; the user skips it.
        TestBackend.waitUntil { main.window.decorView.findViewById<View>(R.id.skipBtn) != null }
        main.window.decorView.findViewById<View>(R.id.skipBtn).performClick()
        // The list ends on home, so the loop also checks the return to the first tab.
        val tabs = listOf(
            R.id.item_nav_community to CommunityChatFragment::class.java,
            R.id.item_nav_play to PlayPagerFragment::class.java,
            R.id.item_nav_market_lace to MarketPlacePagerFragment::class.java,
            R.id.item_nav_news to NewsPagerFragment::class.java,
            R.id.item_nav_home to HomeFragment::class.java
        )
        for ((item, page) in tabs) {
            main.openTab(item)
            // isInstance also accepts subclasses of each expected page class.
            TestBackend.waitUntil { main.shown<Fragment>().any { page.isInstance(it) } }
            // The whole window is laid out after each switch, so every tab's page goes through a
            // layout pass before the next tab opens.
            main.window.decorView.layOut()
        }
    }

    @Test
    fun backFromThePlayTabHomeShowsTheHomeToolbarAgain() = TestBackend.use {
        val main = startAtHome()
        TestBackend.waitUntil { main.window.decorView.findViewById<View>(R.id.skipBtn) != null }
        main.window.decorView.findViewById<View>(R.id.skipBtn).performClick()
        main.openTab(R.id.item_nav_play)
        TestBackend.waitUntil { main.shown<PlayPagerFragment>().isNotEmpty() }
        main.openTab(R.id.item_nav_home)
        TestBackend.waitUntil { main.shown<HomeFragment>().isNotEmpty() }
        // iv_howItWorks is searched within the toolbar only, so a view with the same id elsewhere
        // on screen cannot satisfy the check.
        assertTrue(main.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_howItWorks)?.isVisible == true)
    }

    @Test
    fun aNewUsersGuideStartsAgainBackFromThePlayTabsBonus() = TestBackend.use {
        val main = startAtHome()
        // Counts every skipBtn in the window, since a second guide can be attached while the first
        // is still there.
        val skips = { main.window.decorView.all(View::class.java).count { it.id == R.id.skipBtn } }
        TestBackend.waitUntil { skips() == 1 }
        main.openTab(R.id.item_nav_play)
        TestBackend.waitUntil { main.shown<PlayPagerFragment>().isNotEmpty() }
        // Sets the Play pager to page 3, the bonus page, directly rather than by tapping a tab.
        main.shownFragment<PlayPagerFragment>()!!.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
        TestBackend.waitUntil { main.shown<BonusFragment>().isNotEmpty() }
        main.openTab(R.id.item_nav_home)
        // The guide the user left open stays, and the new home tab starts it again.
        TestBackend.waitUntil { skips() == 2 }
    }

    @Test
    fun tappingAHighlightedMatchOpensTheMatchAndTappingNewsOpensTheNewsDetails() = TestBackend.use {
        val main = startAtHome()
        val home = main.shownFragment<HomeFragment>()!!.requireView()
        TestBackend.waitUntil { itemCount(home, R.id.rv_favorite_leagues_matches) > 0 && itemCount(home, R.id.rvHorizontalNewsList) > 0 }
        // Opens the first highlighted match in the list.
        clickRow(home, R.id.rv_favorite_leagues_matches, 0)
        TestBackend.waitUntil { main.shownFragment<MatchFragment>() != null }
        val title = main.shownFragment<MatchFragment>()!!.requireView().findViewById<TextView>(R.id.tvTitle)
        // The title gains its " - " separator only once the match's data has filled it.
        TestBackend.waitUntil { title.text.contains(" - ") }
        // Goes back through the activity's OnBackPressedDispatcher, as a system back press does.
        main.onBackPressedDispatcher.onBackPressed()
        // The home fragment is looked up again instead of reusing the earlier view, because
        // navigating back can rebuild it.
        TestBackend.waitUntil { main.shownFragment<HomeFragment>()?.view?.let { itemCount(it, R.id.rvHorizontalNewsList) > 0 } == true }
        clickRow(main.shownFragment<HomeFragment>()!!.requireView(), R.id.rvHorizontalNewsList, 0)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.newsDetailsFragment }
    }
}
