/*
 * Walks a guest from the intro through the favourites to the home tabs. It then opens the fantasy
 * tab and checks that creating a squad shows the sign-in dialog.
 */
package com.belneza.auth

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.findFragment
import com.belneza.managers.PreferencesManager
import com.belneza.openTab
import com.belneza.play.selectTab
import com.belneza.ui.fantazy.home.FantasyHomeFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Continuing as a guest; a guest-only action asks the guest to sign in. */
@RunWith(RobolectricTestRunner::class)
class GuestTest {

    @Test
    fun aGuestGoesOnAndIsAskedToSignInForAGuestOnlyAction() = TestBackend.use {
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        // The first skip leaves the intro; the second leaves sign-in for the guest account screen.
        main.click(R.id.btn_skip)
        assertEquals(R.id.guestAccountFragment, main.navController.currentDestination?.id)
        main.click(R.id.btn_continue)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.favoriteLeaguesFragment }
        // Continuing caches a user marked as a guest.
        assertTrue(PreferencesManager.getInstance(main).getCachedUser()!!.isGuestUser())
        // the guest keeps the leagues that come picked and picks no team
        TestBackend.waitUntil { (main.view(R.id.rv_leagues) as RecyclerView).adapter!!.itemCount > 0 }
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.favoriteTeamsFragment }
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }

        // creating a fantasy squad is for signed-in users
        main.openTab(R.id.item_nav_play)
        TestBackend.waitUntil { main.findFragment<PlayPagerFragment>()?.view != null }
        // Index 1 is the second tab of the play pager; FantasyHomeFragment's view is awaited after
        // it.
        selectTab(main.findFragment<PlayPagerFragment>()!!.requireView(), 1)
        TestBackend.waitUntil { main.findFragment<FantasyHomeFragment>()?.view != null }
        main.findFragment<FantasyHomeFragment>()!!.requireView().findViewById<View>(R.id.btnCreateOrCompleteSquad).performClick()
        // The dialog is read right after the click, so it is expected to be shown synchronously.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.match_interaction_guest_dialog_title), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Choosing the have-an-account option navigates to sign-in.
        dialog.findViewById<View>(R.id.tv_have_account).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.signInFragment }
    }
}
