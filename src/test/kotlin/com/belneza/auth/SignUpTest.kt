package com.belneza.auth

import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user signs up with name, e-mail, password and country, and goes on to the favourite leagues. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun signUpStoresTheUserAndGoesOnToFavouriteLeagues() = TestBackend.use {
        seedMessagingToken()
        val main = TestBackend.startMain()
        main.openSignUp()
        assertEquals(R.id.signUpFragment, main.navController.currentDestination?.id)
        main.fillInSignUp("Nadia", "nadia@example.test")
        main.click(R.id.btn_create_account)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.favoriteLeaguesFragment }
        // The server stored her: she signs in with what she chose.
        assertEquals("Nadia", TestBackend.signIn("nadia@example.test", "nadia-secret").name)
    }

    @Test
    fun emptyFieldsAreRefusedOnScreen() = TestBackend.use {
        val main = TestBackend.startMain()
        main.openSignUp()
        main.click(R.id.btn_create_account)
        assertEquals(main.getString(R.string.sign_up_username_blank_message), main.text(R.id.tv_user_name_error))
        assertEquals(main.getString(R.string.sign_up_email_not_valid_message), main.text(R.id.tv_email_error))
        assertEquals(main.getString(R.string.sign_up_password_blank_message), main.text(R.id.tv_password_error))
        assertEquals(R.id.signUpFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun anEmailAlreadyRegisteredShowsTheServersError() = TestBackend.use {
        seedMessagingToken()
        val main = TestBackend.startMain()
        main.openSignUp()
        main.fillInSignUp("Sara", "sara@example.test")
        main.click(R.id.btn_create_account)
        TestBackend.waitUntil { main.text(R.id.tv_email_error).isNotEmpty() }
        assertEquals("Email is already registered", main.text(R.id.tv_email_error))
        assertEquals(R.id.signUpFragment, main.navController.currentDestination?.id)
    }
}
