package com.belneza.people

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.text
import com.belneza.TestBackend
import com.belneza.ui.activities.MainActivity
import com.belneza.vo.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** The profile opened as HomeFragment opens it. */
    private fun openProfile(main: MainActivity, user: User) {
        main.navController.navigate(R.id.profileFragment, bundleOf("USER_EXTRA" to user, "IS_OPEN_FROM_HOME_EXTRA" to false))
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.profileFragment }
    }

    @Test
    fun myProfileShowsMyCard() = TestBackend.use {
        val me = TestBackend.signIn()
        val main = TestBackend.startMain()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        openProfile(main, me)
        TestBackend.waitUntil { main.text(R.id.tv_profile_card_name) == me.name }
        assertEquals(me.name, main.text(R.id.tv_profile_card_name))
    }
}
