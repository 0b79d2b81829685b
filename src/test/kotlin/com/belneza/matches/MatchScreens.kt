/*
 * Helpers the match tests share to open a match, wait for it to load, switch its tabs, find pager
 * pages and read the server's copy of a match. openMatch and showMatchTab move the app as a user
 * would; storedMatch goes through the app's own repository, so the tests check what the server
 * kept rather than what a screen shows. All of them expect TestBackend to be running, since they
 * wait with its waitUntil and open the app through startAtHome.
 */
package com.belneza.matches

import android.Manifest
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.api.Result
import androidx.fragment.app.Fragment
import com.belneza.allFragments
import com.belneza.repositories.match.MatchesRepository
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.match.MatchFragment
import com.belneza.vo.Match
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get

/** What the match area's tests do on the match screen, as a user does it. */

/** The match screen for the match id, opened as a notification's or deep link's id opens it. */
fun openMatch(matchId: String): MainActivity {
    // Starts from home so the match screen sits on top of the usual back stack.
    val main = startAtHome()
    // Only the id is passed, so the match screen loads the match itself; the second extra names
    // where it was opened from.
    main.navController.navigate(R.id.matchFragment, bundleOf("MATCH_ID_EXTRA_KEY" to matchId, "REF_EXTRA_KEY" to "Home screen"))
    TestBackend.waitUntil { main.shownFragment<MatchFragment>() != null }
    return main
}

/** Waits until the match screen shows its match (the header's title is "home - away"). */
fun MainActivity.waitForMatchHeader() {
    // Requires MatchFragment to be shown already, as openMatch leaves it.
    val title = shownFragment<MatchFragment>()!!.requireView().findViewById<TextView>(R.id.tvTitle)
    // The title holds " - " only once both team names have been filled in.
    TestBackend.waitUntil { title.text.contains(" - ") }
}

/** Shows the match screen's tab at the position, as a tap on the tab does. */
fun MainActivity.showMatchTab(position: Int) {
    val view = shownFragment<MatchFragment>()!!.requireView()
    // Selecting the tab updates the tab strip; the next line moves the pager itself.
    view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
    // The tap scrolls the pager smoothly; the test lets it settle at once, and the window lays it out.
    view.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
}

/** The fragments of the type that have a view, nested ones included: a pager's pages, shown or beside the shown one. */
inline fun <reified T : Fragment> MainActivity.pages(): List<T> =
    allFragments(supportFragmentManager).filterIsInstance<T>().filter { it.view != null }

/** The match as the server keeps it for the signed-in user, read through the app's own repository. */
fun storedMatch(matchId: String): Match = runBlocking {
    // Fetches fresh each call; the casts and !! make a failed or empty answer fail the test at
    // once.
    val stored = get<MatchesRepository>(MatchesRepository::class.java).fetchMatchDetails(matchId)
    (stored as Result.Success).data!!.data!!.match!!
}

/** Lets the app read the picture library without asking, as a user who granted it before. */
fun MainActivity.grantPictureLibrary() = shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
