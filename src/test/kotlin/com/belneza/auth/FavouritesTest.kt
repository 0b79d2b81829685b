/*
 * Drives the favourite-league and favourite-team screens through their lists, then checks what the
 * server stored by reading it back through the app's repositories. tap waits for a row by its text
 * before clicking it, because the lists fill from network answers. storedLeagues and storedTeams
 * return sorted ids, so the assertions do not depend on the order of picks. The first test runs
 * the sign-up path into the favourites; the second changes a signed-in user's saved ones from
 * account settings.
 */
package com.belneza.auth

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.click
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.rowWith
import com.belneza.rowTexts
import com.belneza.settings.openSettings
import com.belneza.startAtHome
import com.belneza.type
import com.belneza.ui.activities.MainActivity
import com.belneza.view
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Favourite leagues and teams: picked after sign-up, seen and changed again from account settings. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * The cast fails the test if the id names a view that is not a RecyclerView.
     */
    private fun MainActivity.list(id: Int): RecyclerView = view(id) as RecyclerView

    /** Taps the cell of the list that shows the text, once shown, as the user taps a league or a team. */
    private fun MainActivity.tap(listId: Int, text: String) {
        TestBackend.waitUntil { text in list(listId).rowTexts() }
        // The click goes to the row's container view, the view that takes the tap, not to the row
        // itself.
        list(listId).rowWith(text).findViewById<View>(R.id.container).performClick()
    }

    private fun storedLeagues(): List<String> = runBlocking {
        // A failed fetch is not a Success and fails the cast.
        val result = get<LeaguesRepository>(LeaguesRepository::class.java).fetchFavoriteLeagues()
        (result as Result.Success).data!!.data!!.leagues.map { it.id }.sorted()
    }

    private fun storedTeams(): List<String> = runBlocking {
        val result = get<TeamsRepository>(TeamsRepository::class.java).fetchFavoriteTeamsList()
        (result as Result.Success).data!!.data!!.favoriteTeams.map { it.id }.sorted()
    }

    @Test
    fun aNewUserPicksLeaguesThenTeamsAndLandsOnTheHomeScreen() = TestBackend.use {
        // Sign-up waits for the messaging token, so it is stored before the activity starts.
        seedMessagingToken()
        val main = TestBackend.startMain()
        main.openSignUp()
        main.fillInSignUp("Nadia", "nadia@example.test")
        main.click(R.id.btn_create_account)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.favoriteLeaguesFragment }
        // Three leagues make up the full list, and the count is back to three after the search is
        // closed.
        TestBackend.waitUntil { main.list(R.id.rv_leagues).adapter!!.itemCount == 3 }
        // she looks the cup up: a search result is not picked for her, so she picks it (the leagues with
        // winners come picked); she drops one
        main.type(R.id.et_search, "cup")
        TestBackend.waitUntil { main.list(R.id.rv_leagues).rowTexts() == listOf("Continental Cup") }
        // Before the tap the search result shows as unpicked; after it, isSelected turns true.
        assertFalse(main.list(R.id.rv_leagues).rowWith("Continental Cup").findViewById<View>(R.id.v_selected_league).isSelected)
        main.tap(R.id.rv_leagues, "Continental Cup")
        TestBackend.waitUntil { main.list(R.id.rv_leagues).rowWith("Continental Cup").findViewById<View>(R.id.v_selected_league).isSelected }
        main.click(R.id.iv_close_search)
        TestBackend.waitUntil { main.list(R.id.rv_leagues).adapter!!.itemCount == 3 }
        // This league came picked, so tapping it drops it, leaving the two ids asserted below.
        main.tap(R.id.rv_leagues, "Coastal League")
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.favoriteTeamsFragment }
        assertEquals(listOf("l1", "l3"), storedLeagues())

        // she looks a team up and clears the search: the full list is back
        TestBackend.waitUntil { "Delta Rovers" in main.list(R.id.rv_teams).rowTexts() }
        // The full count is kept so the list after clearing the search can be compared with it.
        val teams = main.list(R.id.rv_teams).adapter!!.itemCount
        main.type(R.id.et_search, "delta")
        TestBackend.waitUntil { main.list(R.id.rv_teams).rowTexts() == listOf("Delta Rovers") }
        main.click(R.id.iv_close_search)
        TestBackend.waitUntil { main.list(R.id.rv_teams).adapter!!.itemCount == teams }
        main.tap(R.id.rv_teams, "Delta Rovers")
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        // Only the tapped team is stored, as a list of one id.
        assertEquals(listOf("t2"), storedTeams())
    }

    @Test
    fun accountSettingsShowTheSavedFavouritesAndChangeThem() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_account_settings)

        main.click(R.id.tv_favorite_leagues)
        // The saved list holds one league before any change. Tapping Coastal League in the full
        // list adds a second, giving two ids.
        TestBackend.waitUntil { main.list(R.id.rv_favorite_leagues).rowTexts() == listOf("Premier Division") }
        main.tap(R.id.rv_leagues, "Coastal League")
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.accountSettingsFragment }
        assertEquals(listOf("l1", "l2"), storedLeagues())

        main.click(R.id.tv_favorite_teams)
        TestBackend.waitUntil { main.list(R.id.rv_favorite_teams).rowTexts() == listOf("Nile City FC") }
        // Tapping the saved team unpicks it and tapping Sinai Stars picks that one, so exactly one
        // id is stored.
        main.tap(R.id.rv_teams, "Nile City FC")
        main.tap(R.id.rv_teams, "Sinai Stars")
        main.click(R.id.btn_save)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.accountSettingsFragment }
        assertEquals(listOf("t6"), storedTeams())
    }
}
