/*
 * A Robolectric test that drives the Koin-provided repositories through one account: sign up, a
 * failed and a good log in, the profile and the matches. Each cast to Result.Success or
 * Result.Error throws if the call came back the other way, which fails the test at that step.
 */
package com.belneza

import org.robolectric.RuntimeEnvironment
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.utils.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The app's own repositories, wired by Koin as BelnezaApp starts them, against the stand-in backend:
 * sign up, log in, read the profile and the match list, and the error form of a wrong password.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Test
    fun signUpLogInReadProfileAndMatches() = TestBackend.use {
        runBlocking {
            val auth = get<AuthRepository>(AuthRepository::class.java)
            // Signing up needs a country id, so the first country from the list is used.
            val country = (auth.fetchCountriesList() as Result.Success).data!!.data!!.countries.first()
            val signedUp = auth.signUp("Nour Test", "nour@example.test", country.id, "secret9", "device-1", "")
            assertTrue(signedUp is Result.Success)

            // A wrong password returns Result.Error carrying an ApiError with code 401.
            val wrong = auth.login("nour@example.test", "not-it", "device-1") as Result.Error
            assertTrue(wrong.error is ResultException.ApiError)
            assertEquals(401, wrong.error.errorCode)

            val user = (auth.login("nour@example.test", "secret9", "device-1") as Result.Success).data!!.data!!.user
            // Caches the logged-in user in PreferencesManager before the profile is requested.
            PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).cacheUser(user)

            val profile = get<UsersRepository>(UsersRepository::class.java).fetchUserProfile(user.id) as Result.Success
            assertEquals("Nour Test", profile.data!!.data!!.user.name)

            // The default format with English digits gives yyyy-MM-dd, the form the matches date
            // query takes.
            val today = DateUtils.formatDate(Date())
            val matches = get<MatchesRepository>(MatchesRepository::class.java)
                .fetchMatchesList(today, liveMatches = false, supportedMatches = false, page = 0) as Result.Success
            assertTrue(matches.data!!.data!!.matches.isNotEmpty())
        }
    }
}
