/*
 * Exercises the profile area under Robolectric: the user's own card and tabs, the league history
 * with its round filter, followers and followings, finding friends, and editing the profile.
 * Screens are reached through the navigation controller or by clicks, and views are looked up in
 * whichever fragment is current. Every asynchronous step is awaited with TestBackend.waitUntil.
 * What a screen shows is compared with the server's data, read back through the app's
 * UsersRepository from Koin, so each test checks both the view and what was stored.
 */
package com.belneza.people

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.UserProfileResponse
import com.belneza.managers.PreferencesManager
import com.belneza.startAtHome
import com.belneza.currentFragment
import com.belneza.layOut
import com.belneza.view
import com.belneza.rowTexts
import com.belneza.rows
import com.belneza.rowWith
import com.belneza.shown
import com.belneza.text
import com.belneza.TestBackend
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.findfriend.FindFriendFragment
import com.belneza.ui.findfriend.FindFriendSearchFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.vo.Round
import com.belneza.vo.User
import com.jaredrummler.materialspinner.MaterialSpinner
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Declared as a getter, so the repository is resolved from Koin on every access rather than
     * once.
     */
    private val users get() = get<UsersRepository>(UsersRepository::class.java)

    /** The profile as the server has it now, read through the app's repository. */
    private fun profile(userId: String): UserProfileResponse.UserProfileResponseData =
        runBlocking { (users.fetchUserProfile(userId) as Result.Success).data!!.data!! }

    /** The view of the current screen, none while that screen has no view yet. */
    private fun find(main: MainActivity, id: Int): View? = main.currentFragment().view?.findViewById(id)

    /** The view of the current screen once that screen shows it. */
    private fun await(main: MainActivity, id: Int): View {
        // Polls until the current fragment has a view holding the id, so a screen still being
        // created is not mistaken for one lacking the view.
        TestBackend.waitUntil { find(main, id) != null }
        return find(main, id)!!
    }

    /** A button of the screen's own toolbar, once the screen has put it in the action bar. */
    private fun toolbarButton(main: MainActivity, id: Int): View {
        // The screen puts its own custom view into the action bar, so that view is polled for the
        // id before it is used.
        TestBackend.waitUntil { main.supportActionBar?.customView?.findViewById<View>(id) != null }
        return main.supportActionBar!!.customView.findViewById(id)
    }

    /** Texts of the list's rows, none while it has no adapter yet. */
    private fun texts(list: RecyclerView): List<String> = if (list.adapter == null) emptyList() else list.rowTexts()

    /** The profile opened as HomeFragment opens it. */
    private fun openProfile(main: MainActivity, user: User) {
        // Navigates with the user to show and with the from-home flag set to false.
        main.navController.navigate(R.id.profileFragment, bundleOf("USER_EXTRA" to user, "IS_OPEN_FROM_HOME_EXTRA" to false))
        TestBackend.waitUntil { (main.currentFragment() as? ProfilePagerFragment)?.view != null }
    }

    private fun startAtMyProfile(): Pair<MainActivity, User> {
        val main = startAtHome()
        // The signed-in user is taken from the cached preferences; the cast fails if nothing is
        // cached.
        val me = PreferencesManager.getInstance(main).cachedUser as User
        openProfile(main, me)
        // The wait ends only when the card shows that user's name, so the profile data has loaded
        // and not just the screen.
        TestBackend.waitUntil { (find(main, R.id.tv_profile_card_name) as? TextView)?.text?.toString() == me.name }
        return main to me
    }

    /** The profile tab at the position, shown as the user picks it, with its list once it has rows. */
    private fun tabList(main: MainActivity, position: Int, listId: Int): RecyclerView {
        val pager = (main.currentFragment() as ProfilePagerFragment).requireView().findViewById<ViewPager>(R.id.view_pager)
        // Setting currentItem stands for the user picking that tab.
        pager.currentItem = position
        lateinit var list: RecyclerView
        // Each poll lays out the pager, so the chosen page creates its list, and keeps the list
        // once it has rows. Because the list is assigned before the condition can be true, the
        // lateinit read below is always set.
        TestBackend.waitUntil {
            pager.layOut()
            (pager.findViewById<RecyclerView>(listId)?.also { list = it }?.adapter?.itemCount ?: 0) > 0
        }
        return list
    }

    @Test
    fun myProfileShowsMyCard() = TestBackend.use {
        val (main, me) = startAtMyProfile()
        assertEquals(me.name, main.text(R.id.tv_profile_card_name))
        assertTrue(main.currentFragment() is ProfilePagerFragment)
    }

    @Test
    fun myProfileTabsShowActivityPointsHistoryAndTeams() = TestBackend.use {
        val (main, me) = startAtMyProfile()
        // each activity card shows the teams of the match the server sends with it
        val sent = runBlocking { (users.fetchProfileActivityList(me.id, 1) as Result.Success).data!!.data!!.activities }
        val list = tabList(main, 0, R.id.rv_profile_activity)
        // the list shows a loading row until the activities come
        lateinit var cards: List<View>
        // Rows without tvHomeTeam, such as the loading row, are left out; the wait ends when there
        // are as many cards as activities sent.
        TestBackend.waitUntil { list.rows().filter { it.findViewById<View>(R.id.tvHomeTeam) != null }.also { cards = it }.size == sent.size }
        // The pairs are compared as lists, so the cards must also keep the server's order.
        assertEquals(sent.map { it.match!!.home.name to it.match!!.away.name },
            cards.map { it.findViewById<TextView>(R.id.tvHomeTeam).text.toString() to it.findViewById<TextView>(R.id.tvAwayTeam).text.toString() })

        val pager = (main.currentFragment() as ProfilePagerFragment).requireView().findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1
        // A digit from 1 to 9 must appear, so a points text of only zeros such as "0" keeps the
        // poll going, while "120" passes.
        TestBackend.waitUntil { pager.layOut().findViewById<TextView>(R.id.tvYourPoints)?.text?.any { it in '1'..'9' } == true }

        // The history and teams tabs are checked through one known row each.
        assertTrue(tabList(main, 2, R.id.rv_rankings).rowTexts().contains("Premier Division"))
        assertTrue(tabList(main, 3, R.id.rv_teams).rowTexts().contains("Nile City FC"))
    }

    @Test
    fun historyShowsALeaguesRoundWithMyPredictionsAndFiltersByRound() = TestBackend.use {
        val (main, _) = startAtMyProfile()
        // Opening the league's history row leads to its round matches, whose list must name a team
        // from the round shown first.
        tabList(main, 2, R.id.rv_rankings).rowWith("Premier Division").performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.roundMatchesFragment }
        TestBackend.waitUntil { (find(main, R.id.matchesList) as? RecyclerView)?.let(::texts)?.contains("Pyramid United") == true }

        toolbarButton(main, R.id.btn_filter).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.historyRoundsFilterFragment }
        lateinit var spinner: MaterialSpinner
        TestBackend.waitUntil { (find(main, R.id.spinner) as? MaterialSpinner)?.also { spinner = it }?.getItems<Any>()?.isNotEmpty() == true }
        // the drop-down lists every round but the selected one
        val roundOne = spinner.getItems<Round>().indexOfFirst { it.id == "r1" }
        // The drop-down leaves out the selected round, so rows after it move up by one. With
        // selectedIndex 2, round r1 at index 4 is row 3, while r1 at index 1 stays row 1.
        spinner.listView.performItemClick(null, if (roundOne < spinner.selectedIndex) roundOne else roundOne - 1, 0)
        // The search button applies the chosen round and returns to the round matches.
        await(main, R.id.search_button).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.roundMatchesFragment }
        // The list must hold one team and lack the other; together the two checks show the list
        // was reloaded for round r1 rather than keeping old rows.
        TestBackend.waitUntil {
            (find(main, R.id.matchesList) as? RecyclerView)?.let(::texts)?.let { "Delta Rovers" in it && "Pyramid United" !in it } == true
        }
    }

    @Test
    fun followingsListOpensAProfileToUnfollowAndFollowAgain() = TestBackend.use {
        val (main, me) = startAtMyProfile()
        // User u2 starts with one follower; the unfollow and follow below move that count to 0 and
        // back to 1.
        assertEquals(1L, profile("u2").totalFollowers)
        await(main, R.id.tv_profile_card_following).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.followingsFragment }
        lateinit var list: RecyclerView
        TestBackend.waitUntil {
            (find(main, R.id.rv_followers) as? RecyclerView)?.also { list = it }?.let(::texts)?.contains("Omar Goal") == true
        }
        // Clicking the row's clMain opens that user's profile.
        list.rowWith("Omar Goal").findViewById<View>(R.id.clMain).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.profileFragment }
        TestBackend.waitUntil { (main.currentFragment() as? ProfilePagerFragment)?.view?.findViewById<TextView>(R.id.tv_profile_card_name)?.text?.toString() == "Omar Goal" }
        val omar = (main.currentFragment() as ProfilePagerFragment).requireView()
        // The button reads unfollow because the signed-in user already follows this profile.
        assertEquals(main.getString(R.string.fragment_profile_btn_follow_un_follow_unfollow), omar.findViewById<TextView>(R.id.btn_follow_un_follow).text.toString())

        omar.findViewById<View>(R.id.btn_follow_un_follow).performClick()
        // The unfollow is awaited on the card's follower text, then confirmed on the server as
        // zero followers and isFollowing false.
        TestBackend.waitUntil { omar.findViewById<TextView>(R.id.tv_profile_card_followers).text.toString() == "0 followers" }
        assertEquals(0L, profile("u2").totalFollowers)
        assertEquals(false, profile("u2").isFollowing)

        omar.findViewById<View>(R.id.btn_follow_un_follow).performClick()
        TestBackend.waitUntil { omar.findViewById<TextView>(R.id.tv_profile_card_followers).text.toString() == "1 followers" }
        assertEquals(true, profile("u2").isFollowing)
        // After following again, the only follower on page 1 of u2's list is the signed-in user.
        assertEquals(me.id, runBlocking { (users.fetchFollowersList("u2", 1) as Result.Success).data!!.data!!.followers!!.single().user.id })
    }

    @Test
    fun followersListShowsWhoFollowsMe() = TestBackend.use {
        val (main, _) = startAtMyProfile()
        await(main, R.id.tv_profile_card_followers).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.followersFragment }
        TestBackend.waitUntil { (find(main, R.id.rv_followers) as? RecyclerView)?.let(::texts)?.contains("Omar Goal") == true }
    }

    @Test
    fun findFriendsSuggestsUsersAndSearchFollowsOne() = TestBackend.use {
        val (main, _) = startAtMyProfile()
        await(main, R.id.btn_find_friends).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.findFriendFragment }
        TestBackend.waitUntil {
            (main.currentFragment() as? FindFriendFragment)?.view?.findViewById<RecyclerView>(R.id.rv_users)?.let(::texts)?.contains("Lina Stats") == true
        }

        toolbarButton(main, R.id.btn_search).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.findFriendSearchFragment }
        await(main, R.id.etSearch)
        val search = main.currentFragment().requireView()
        // Typing "lin" runs the search; the other user's name does not contain it, so that row
        // must be absent.
        search.findViewById<EditText>(R.id.etSearch).setText("lin")
        val found = search.findViewById<RecyclerView>(R.id.rvUsers)
        TestBackend.waitUntil { texts(found).contains("Lina Stats") }
        assertTrue(!found.rowTexts().contains("Omar Goal"))
        found.rowWith("Lina Stats").findViewById<View>(R.id.btnFollowUnFollow).performClick()
        // A follow from the search row is confirmed on the server, where u3 then has exactly one
        // follower.
        TestBackend.waitUntil { profile("u3").isFollowing }
        assertEquals(1L, profile("u3").totalFollowers)
    }

    @Test
    fun editProfileSavesNameAndPictureOnTheServer() = TestBackend.use { server ->
        val (main, me) = startAtMyProfile()
        await(main, R.id.btn_edit_profile).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.editProfileFragment }

        await(main, R.id.iv_add_image).performClick()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg")
        // Writes a 40 by 40 JPEG into the app's cache directory to serve as the picked picture.
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The add-image click started the gallery for a result; that same request is answered with
        // the file's URI, as a pick would be.
        val gallery = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val name = await(main, R.id.et_nickname) as EditText
        name.setText("Sara Striker")
        // Done on the name field saves the profile and returns to the profile screen.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.profileFragment }
        TestBackend.waitUntil { (find(main, R.id.tv_profile_card_name) as? TextView)?.text?.toString() == "Sara Striker" }
        val stored = profile(me.id).user
        assertEquals("Sara Striker", stored.name)
        // The stored picture must be an upload on the local server, under /v2/uploads/ at its
        // port, not the file URI that was picked.
        assertTrue(stored.picture.toString(), stored.picture!!.startsWith("http://127.0.0.1:${server.port()}/v2/uploads/"))
    }

    @Test
    fun editProfileKeepsAnEmptyNameOff() = TestBackend.use {
        val (main, me) = startAtMyProfile()
        await(main, R.id.btn_edit_profile).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.editProfileFragment }
        val name = await(main, R.id.et_nickname) as EditText
        // A name of only spaces counts as empty and must not be saved.
        name.setText("  ")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Idling the main looper runs whatever the done action posted, so the checks after it see
        // its outcome.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The screen stays on edit, and the server keeps the old name.
        assertEquals(R.id.editProfileFragment, main.navController.currentDestination?.id)
        assertEquals(me.name, profile(me.id).user.name)
    }
}
