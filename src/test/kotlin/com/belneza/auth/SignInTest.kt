/*
 * Covers the intro and sign-in screens: paging through the intro, pointing the app at another
 * server with a long press, the form's own checks, a successful sign-in, and the server's error
 * for a wrong password. Each test starts MainActivity with no cached user, so its first screen is
 * the intro.
 */
package com.belneza.auth

import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import com.belneza.currentFragment
import com.belneza.click
import com.belneza.type
import com.belneza.text
import com.belneza.TestBackend
import com.belneza.managers.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import android.content.DialogInterface
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import com.belneza.all
import com.belneza.view
import com.belneza.managers.BaseUrlPreferencesManager
import org.robolectric.shadows.ShadowAlertDialog

/** A new user's path: the intro pages, then signing in with e-mail and password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun newUserPagesThroughTheIntroToSignIn() = TestBackend.use {
        val main = TestBackend.startMain()
        assertEquals(R.id.introFragment, main.navController.currentDestination?.id)
        val pager = main.currentFragment().requireView().findViewById<ViewPager2>(R.id.vp_intro)
        // Each tap moves one page on, from page 0 to page 3, the last; the button then shows the
        // get-started label.
        repeat(3) { main.click(R.id.btn_continue) }
        assertEquals(3, pager.currentItem)
        assertEquals(main.getString(R.string.fragment_intro_btn_get_started), main.text(R.id.btn_continue))
        // On the last page the same button leaves the intro.
        main.click(R.id.btn_continue)
        assertEquals(R.id.signInFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aLongPressOnContinuePointsTheAppAtAServer() = TestBackend.use { server ->
        val main = TestBackend.startMain()
        main.view(R.id.btn_continue).performLongClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // single() fails unless the dialog holds exactly one text field. The URL is entered
        // without a trailing slash.
        dialog.window!!.decorView.all(EditText::class.java).single().setText("http://127.0.0.1:${server.port()}/v3")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the positive button's work finish before the setting is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // the setting the app builds its services from when it starts again, as the dialog asks
        assertEquals("http://127.0.0.1:${server.port()}/v3/", BaseUrlPreferencesManager(main).getBaseUrl())
    }

    @Test
    fun emptyOrInvalidFieldsAreRefusedOnScreen() = TestBackend.use {
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        // The password stays empty, so both fields fail their checks.
        main.type(R.id.et_email, "not-an-email")
        main.click(R.id.btn_sign_in)
        assertEquals(main.getString(R.string.sign_up_email_not_valid_message), main.text(R.id.tv_email_error))
        assertEquals(main.getString(R.string.auth_password_min_chars_message), main.text(R.id.tv_password_error))
        // No alert dialog means no server error was shown, so the refusal happened on screen only.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(R.id.signInFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun emailSignInOfAKnownUserReachesTheHomeScreen() = TestBackend.use {
        // The account exists on the server before the activity starts, and only the screens are
        // used to sign in.
        signedUpUser()
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        main.type(R.id.et_email, "nadia@example.test")
        main.type(R.id.et_password, "nadia-secret")
        main.click(R.id.btn_sign_in)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        assertEquals("nadia@example.test", PreferencesManager.getInstance(main).getCachedUser()?.email)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() = TestBackend.use {
        val main = TestBackend.startMain()
        main.click(R.id.btn_skip)
        main.type(R.id.et_email, "sara@example.test")
        main.type(R.id.et_password, "wrong-password")
        main.click(R.id.btn_sign_in)
        // The server's answer arrives asynchronously, so the test waits until an AlertDialog is
        // the latest dialog.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Email or Password is incorrect", message.text.toString())
        assertEquals(R.id.signInFragment, main.navController.currentDestination?.id)
        // A refused sign-in leaves no user cached.
        assertNull(PreferencesManager.getInstance(main).getCachedUser())
    }
}
