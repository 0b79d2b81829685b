/*
 * Checks the bonus page's ads against the test backend. A filled rewarded video must raise the
 * server's video count and show the earned-points dialog. Ads that load nothing must leave the
 * banners hidden and explain that no video is available. openBonus reaches the page and waits for
 * its data, and videosWatched reads the count straight from the repository. That lets the reward
 * be detected by the server value changing rather than by UI timing.
 */
package com.belneza.billing

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.all
import com.belneza.api.Result
import com.belneza.repositories.users.UsersRepository
import com.belneza.startAtHome
import com.belneza.texts
import com.belneza.findFragment
import com.belneza.openTab
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.play.PlayPagerFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /** The Play tab's bonus page (banner and rewarded video slots), once its bonus counts are loaded. */
    private fun openBonus(main: MainActivity): View {
        main.openTab(R.id.item_nav_play)
        TestBackend.waitUntil { main.findFragment<PlayPagerFragment>()?.view != null }
        // Tab 3 of the Play pager is the bonus page. The pager fragment's view must exist first,
        // hence the wait above.
        main.findFragment<PlayPagerFragment>()!!.requireView().all(TabLayout::class.java).first().getTabAt(3)!!.select()
        // The rate-app points text stays empty until the bonus counts arrive, so a non-empty text
        // marks the page as loaded.
        TestBackend.waitUntil {
            main.findFragment<BonusFragment>()?.view?.findViewById<TextView>(R.id.tvRateAppPoints)?.text?.isNotEmpty() == true
        }
        return main.findFragment<BonusFragment>()!!.requireView()
    }

    /**
     * The cast to Result.Success makes a failed server call fail the test with a cast error
     * instead of yielding a default count.
     */
    private fun videosWatched(): Int =
        (runBlocking { get<UsersRepository>(UsersRepository::class.java).fetchUserBonus() } as Result.Success).data!!.data.videos.used

    @Test
    fun aRewardedVideoWatchedToItsEndEarnsTheVideoBonus() = TestBackend.use {
        // Must run before startAtHome so the app's first rewarded load is the filled one. The last
        // assert relies on the load after it not being filled.
        RewardedAd.fillNextLoad()
        val main = startAtHome()
        val bonus = openBonus(main)
        // Taken once the page has loaded, so the only change expected afterwards is the increment
        // from the watched video.
        val watchedBefore = videosWatched()
        bonus.findViewById<View>(R.id.clWatchVideo).performClick()
        TestBackend.waitUntil { videosWatched() != watchedBefore }
        // The latest dialog is read only after the server counted the video, so it is the reward
        // dialog and not an earlier one.
        val dialog = ShadowDialog.getLatestDialog()
        // Formatting with an empty argument and trimming leaves the message without its value. The
        // dialog's text must then start with it, whatever number the app formats in.
        val earned = main.getString(R.string.fragment_bonus_dialog_image_body_tv_body_earned_point_rewarded_video, "").trim()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.window!!.decorView.texts().any { it.startsWith(earned) })
        // The shown ad is used up; the next one could not be had, so none is offered.
        assertFalse(main.haveRewardedAd())
    }

    @Test
    fun adsThatLoadNothingLeaveTheScreenUsable() = TestBackend.use {
        val main = startAtHome()
        val bonus = openBonus(main)
        // With nothing filled, no AdView anywhere on the bonus page may be visible.
        assertTrue(bonus.all(AdView::class.java).none { it.isVisible })
        bonus.findViewById<View>(R.id.clWatchVideo).performClick()
        val noVideo = main.getString(R.string.fragment_bonus_dialog_image_body_tv_body_no_rewarded_video_available)
        // Keeping only exact matches and comparing to a one-element list checks that the message
        // appears exactly once in the latest dialog.
        assertEquals(listOf(noVideo), ShadowDialog.getLatestDialog().window!!.decorView.texts().filter { it == noVideo })
    }
}
