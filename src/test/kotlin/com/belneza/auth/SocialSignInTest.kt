/*
 * Signs in through each social button on a fresh start and checks that the server's account for
 * the returned e-mail ends up cached on the device. Each test starts MainActivity, taps btn_skip,
 * supplies the provider's answer, waits until the home pager is the current destination, and only
 * then reads the cached user.
 */
package com.belneza.auth

import com.belneza.R
import com.belneza.click
import com.belneza.TestBackend
import com.belneza.managers.PreferencesManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import android.app.Activity
import android.content.Intent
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
        // The answer must be primed before the tap on ibFacebook, because that tap starts the
        // login that takes it.
        LoginManager.getInstance().signInNextWith("fb-1001", "Sara", "sara@example.test")
        main.click(R.id.ibFacebook)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        assertEquals("sara@example.test", PreferencesManager.getInstance(main).getCachedUser()?.email)
    }

    @Test
    fun googleSignInOfAKnownAccountReachesTheHomeScreen() = TestBackend.use {
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        main.click(R.id.ibGoogle)
        // The Google button starts the account picker for a result. The recorded request is kept
        // so the test can answer it as the picker would.
        val signIn = shadowOf(main).nextStartedActivityForResult
        // What Google's account picker hands back when the user picks sara's Google account
        // (GoogleSignInAccount's own factory: id, id token, e-mail, names, photo, expiry, obfuscated id, scopes).
        val account = GoogleSignInAccount.zaa("g-2002", "google-id-token", "sara@example.test", "Sara", "Sara", null,
            null, 4_000_000_000L, "g-2002", emptySet<Scope>())
        // The result is delivered against the same request intent, so the activity's result
        // handling sees its own request. The account travels under the extra key that Google's
        // sign-in API reads back.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // The cached user is read only after the home screen shows, so the assert does not race
        // the asynchronous server login.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        assertEquals("sara@example.test", PreferencesManager.getInstance(main).getCachedUser()?.email)
    }
}
