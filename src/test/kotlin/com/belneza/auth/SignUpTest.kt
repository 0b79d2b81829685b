/*
 * Covers sign-up: a successful one, one started from an invitation link, the form's own checks,
 * and the server's refusal of a registered e-mail. Tests that submit the form store the messaging
 * token first. The server side is checked by signing in, or by reading the bonus through the app's
 * repositories.
 */
package com.belneza.auth

import android.content.Intent
import android.net.Uri
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.click
import com.belneza.repositories.users.UsersRepository
import com.belneza.text
import com.belneza.ui.activities.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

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
    fun signingUpFromAFriendsInvitationLinkCreditsTheFriend() = TestBackend.use {
        seedMessagingToken()
        // Sara's (u1) invitation link, as FirebaseUtils makes it, opens the app at its launcher.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid?user_id=u1"))
        val app = RuntimeEnvironment.getApplication()
        // Limiting the link to this app's package shows that SplashActivity is the activity that
        // takes it.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link.setPackage(app.packageName), 0)!!.activityInfo.name)
        // throughTheLauncher returns the intent SplashActivity starts, so MainActivity starts with
        // the intent built from the link.
        val main = TestBackend.startMain(TestBackend.throughTheLauncher(link))
        main.openSignUp()
        main.fillInSignUp("Nadia", "nadia@example.test")
        main.click(R.id.btn_create_account)
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "Invitation accepted" }
        // Signs in as the default seed user, the inviter, so the bonus fetched is that user's.
        TestBackend.signIn()
        val bonus = runBlocking { get<UsersRepository>(UsersRepository::class.java).fetchUserBonus() }
        // One invitation is used, credited by the sign-up above.
        assertEquals(1, (bonus as Result.Success).data!!.data.invitations.used)
    }

    @Test
    fun emptyFieldsAreRefusedOnScreen() = TestBackend.use {
        val main = TestBackend.startMain()
        main.openSignUp()
        // Submitting the empty form shows three field errors and stays on the screen.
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
        // The error arrives with the server's answer, so the test waits for the field to fill.
        TestBackend.waitUntil { main.text(R.id.tv_email_error).isNotEmpty() }
        assertEquals("Email is already registered", main.text(R.id.tv_email_error))
        assertEquals(R.id.signUpFragment, main.navController.currentDestination?.id)
    }
}
