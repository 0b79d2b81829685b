/*
 * Requests a password reset, then proves the server issued a working temporary password by reading
 * it from the server's outbox and signing in with it.
 */
package com.belneza.auth

import com.belneza.R
import com.belneza.click
import com.belneza.type
import com.belneza.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun forgotPasswordSendsTheResetAndShowsTheDialog() = TestBackend.use { server ->
        val main = TestBackend.startMain()
        // Skipping the intro lands on sign-in, where the forgot-password link is.
        main.click(R.id.btn_skip)
        main.click(R.id.tv_forgot_password)
        assertEquals(R.id.forgotPasswordFragment, main.navController.currentDestination?.id)
        main.type(R.id.et_email, "sara@example.test")
        main.click(R.id.btn_reset_password)
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.btn_reset_password) != null }
        // The server issued a temporary password for sara: it signs her in.
        val mail = java.net.URL("http://127.0.0.1:${server.port()}/v2/_stub/outbox").readText()
        // The capture group takes the value of temporaryPassword from the outbox JSON, and no
        // match fails on the !!.
        val temporary = Regex("\"temporaryPassword\":\"([^\"]+)\"").find(mail)!!.groupValues[1]
        assertEquals("sara@example.test", TestBackend.signIn("sara@example.test", temporary).email)
        // The dialog's button leads back to sign-in, which the wait below confirms.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_reset_password).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.signInFragment }
    }

}
