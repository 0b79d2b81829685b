package com.belneza.auth

import com.belneza.R
import com.belneza.click
import com.belneza.TestBackend
import com.belneza.managers.PreferencesManager
import com.facebook.login.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Facebook sign-in (stand-in) hands its account to the server's social login. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @Test
    fun facebookSignInOfAKnownAccountReachesTheHomeScreen() = TestBackend.use {
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        LoginManager.getInstance().signInNextWith("fb-1001", "Sara", "sara@example.test")
        main.click(R.id.ibFacebook)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        assertEquals("sara@example.test", PreferencesManager.getInstance(main).getCachedUser()?.email)
    }

}
