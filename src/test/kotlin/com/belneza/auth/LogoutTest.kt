/*
 * Logs a signed-in user out from settings and checks both sides: the app clears its cached user
 * and token, and the server no longer accepts the old token.
 */
package com.belneza.auth

import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.managers.PreferencesManager
import com.belneza.settings.openSettings
import com.belneza.startAtHome
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out from the settings. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logOutReturnsToSignInAndDropsTheToken() = TestBackend.use { server ->
        val main = startAtHome()
        // The token is read before logging out, since logout empties it.
        val token = PreferencesManager.getInstance(main).authToken
        main.openSettings()
        main.click(R.id.tv_logout)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.signInFragment }
        assertNull(PreferencesManager.getInstance(main).getCachedUser())
        assertEquals("", PreferencesManager.getInstance(main).authToken)
        // The server dropped the token too.
        val request = URL("http://127.0.0.1:${server.port()}/v2/users/bonus").openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", token)
        assertEquals(401, request.responseCode)
    }
}
