/*
 * Tests the fantasy part of the play page under Robolectric against TestBackend. Squads are
 * prepared on the server through the app's SquadRepository. The app is then driven through the
 * fantasy home, the squad screen's list and pitch tabs, and the player market and its sheets. Each
 * outcome is checked both on screen and by reading the squad back from the server. Top-level
 * helpers build and read squads, open the home and the squad list, find rows and pitch players,
 * buy through the market search and read the dialog that carries the server's refusal messages.
 * Tests build their squad before opening the app, and every later step waits with
 * TestBackend.waitUntil until the screen or the server has caught up.
 */
package com.belneza.play

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belneza.R
import com.belneza.findFragment
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.all
import com.belneza.layOut
import com.belneza.texts
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.fantazy.createSquad.CreateSquadFragment
import com.belneza.ui.fantazy.createSquad.list.CreateSquadListFragment
import com.belneza.ui.fantazy.createSquad.playerProfile.PlayerProfileBottomSheetDialogFragment
import com.belneza.ui.fantazy.createSquad.playerProfile.PlayerProfileFragment
import com.belneza.ui.fantazy.createSquad.selectFormation.SelectFormationBottomSheetDialogFragment
import com.belneza.ui.fantazy.createSquad.squad.CreateSquadSquadFragment
import com.belneza.ui.fantazy.createSquad.squadName.SquadNameBottomSheetDialog
import com.belneza.ui.fantazy.createSquadName.CreateSquadNameFragment
import com.belneza.ui.fantazy.home.FantasyHomeFragment
import com.belneza.ui.fantazy.myPoints.MyPointsFragment
import com.belneza.ui.fantazy.roundMatches.RoundMatchesListFragment
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersFragment
import com.belneza.ui.fantazy.selectPlayers.club.ClubBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.filters.FiltersBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.sortBy.SortByBottomSheetDialogFragment
import com.belneza.ui.fantazy.topPlayers.TopPlayersFragment
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The cheapest complete squad of the fantasy season (72.0 of the 100.0 budget, at most 3 per club). */
val completeSquad = listOf(
    "t1p12", "t4p12", "t1p4", "t3p4", "t3p5", "t6p4", "t1p2", "t2p7", "t4p7", "t6p14", "t6p7", "t2p14", "t2p11", "t5p11", "t4p10",
)

/** Signs in and keeps a squad of the fantasy season with these players for the user, through the app's SquadRepository. */
fun squadOnServer(playerIds: List<String>): Squad = runBlocking {
    // Signing in comes first, so the created squad and every buy are made as the signed-in user.
    TestBackend.signIn()
    val squads = get<SquadRepository>(SquadRepository::class.java)
    // The squad is created for season s1. Every Result is cast to Success, which throws and fails
    // the test if the server refuses.
    var squad = (squads.createSquad("s1", "Sara XI") as Result.Success).data!!.data!!.squad
    // Players are bought one by one in list order, and each buy's returned squad replaces the held
    // one, so the squad from the last buy is returned. An empty list returns the fresh squad with
    // no buys, as the market tests use.
    playerIds.forEach { squad = (squads.buyPlayer(squad.id, it, null, null) as Result.Success).data!!.data!!.squad }
    squad
}

/**
 * Reads the squad fresh from the server by id, so assertions see what was stored rather than what
 * the screen shows. A failed read throws through the cast.
 */
fun storedSquad(id: String): Squad =
    (runBlocking { get<SquadRepository>(SquadRepository::class.java).getSquad(id) } as Result.Success).data!!.data!!.squad

/** The fantasy home, loaded, with the user's squad. */
fun openFantasyHome(): MainActivity {
    val main = openPlayPage(1)
    // A non-empty deadline is taken as the sign that the home has loaded. The `== true` makes a
    // missing fragment, view or text count as not loaded yet.
    TestBackend.waitUntil { main.findFragment<FantasyHomeFragment>()?.view?.findViewById<TextView>(R.id.tvDeadline)?.text?.isNotEmpty() == true }
    return main
}

/**
 * The `!!` throws when no FantasyHomeFragment is found, so this is called only after
 * openFantasyHome.
 */
fun MainActivity.fantasyHome(): View = findFragment<FantasyHomeFragment>()!!.requireView()

/** The player rows of the squad's list tab; each position's section holds its own list. */
fun squadListRows(main: MainActivity): List<View> =
    listRows(main.findFragment<CreateSquadListFragment>()?.view, R.id.rvPlayers).flatMap { listRows(it, R.id.rvPlayers) }

/** The player on the pitch or the bench that shows the name. */
fun playerView(root: View, name: String): View =
    root.all(View::class.java).first { it.id in listOf(R.id.RlRoot, R.id.LayoutReservePlayer1, R.id.LayoutReservePlayer2, R.id.LayoutReservePlayer3, R.id.LayoutReservePlayer4) && name in it.texts() }

/** The message of the dialog shown last (MainActivity shows the server's messages in an AlertDialog). */
fun shownMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Opens the squad screen from the fantasy home's button and shows its list tab. */
fun openSquadList(main: MainActivity, button: Int) {
    // The same squad screen opens from different home buttons, and the tests pass
    // btnCreateOrCompleteSquad, btnFormation or btnTransfers.
    main.fantasyHome().findViewById<View>(button).performClick()
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.createSquadFragment }
    TestBackend.waitUntil { main.findFragment<CreateSquadFragment>()?.view != null }
    // Tab 1 is the list tab, while the pitch test selects tab 0 instead.
    selectTab(main.findFragment<CreateSquadFragment>()!!.requireView(), 1)
    // The rows are nested lists, so the wait ends only when squadListRows finds inner player rows.
    TestBackend.waitUntil { squadListRows(main).isNotEmpty() }
}

/** In the market opened for a slot, searches the name and taps the player of the club. */
fun buyFromMarket(main: MainActivity, name: String, club: String) {
    // Opening the market is asynchronous, so the destination and the fragment's view are awaited
    // before the search text is set.
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.selectPlayersFragment }
    TestBackend.waitUntil { main.findFragment<SelectPlayersFragment>()?.view != null }
    main.findFragment<SelectPlayersFragment>()!!.requireView().findViewById<EditText>(R.id.etSearch).setText(name)
    // The search counts as applied once every shown row contains the name. The check joins a row's
    // texts, so a name inside a longer text also passes.
    TestBackend.waitUntil { listRows(main.findFragment<SelectPlayersFragment>()!!.view, R.id.rvPlayers).let { rows -> rows.isNotEmpty() && rows.all { name in it.texts().joinToString() } } }
    // Of the filtered rows, the one showing both the name and the club as separate texts is
    // tapped, which picks the right player if two share a name.
    listRows(main.findFragment<SelectPlayersFragment>()!!.view, R.id.rvPlayers).first { it.texts().containsAll(listOf(name, club)) }.performClick()
}

@RunWith(RobolectricTestRunner::class)
class FantasyTest {
    @Test
    fun aNamedSquadIsCreatedOnTheServerAndOpenedForPicking() = TestBackend.use {
        // Opens the same page that openFantasyHome opens, but without a squad, since this test
        // creates one.
        val main = openPlayPage(1)
        // Before a squad exists the home shows the empty squad title, so waiting on it also
        // ensures the home has loaded.
        TestBackend.waitUntil { main.findFragment<FantasyHomeFragment>()?.view?.findViewById<android.widget.TextView>(R.id.tvSquadTitle)?.text?.toString() == main.getString(R.string.fragment_fantasy_home_empty_squad_title) }
        main.findFragment<FantasyHomeFragment>()!!.requireView().findViewById<View>(R.id.btnCreateOrCompleteSquad).performClick()
        TestBackend.waitUntil { main.findFragment<CreateSquadNameFragment>()?.view != null }
        val naming = main.findFragment<CreateSquadNameFragment>()!!.requireView()
        // Next stays disabled while the name is empty.
        assertFalse(naming.findViewById<View>(R.id.mbNext).isEnabled)
        naming.findViewById<EditText>(R.id.etSquadName).setText("Sara XI")
        naming.findViewById<View>(R.id.mbNext).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.createSquadFragment }
        // The server, read through SeasonRepository, holds the typed name as the user's squad.
        val home = runBlocking { get<SeasonRepository>(SeasonRepository::class.java).getHomeSquad() }
        assertEquals("Sara XI", (home as Result.Success).data!!.data.mySquad.name)
    }

    @Test
    fun aPlayerFoundInTheMarketIsBoughtIntoAnEmptySlotWithinTheBudget() = TestBackend.use {
        val squad = squadOnServer(emptyList())
        val main = openFantasyHome()
        openSquadList(main, R.id.btnCreateOrCompleteSquad)
        // In a squad with no players the first list row is an empty slot, and tapping it opens the
        // market for that slot.
        squadListRows(main).first().performClick()
        buyFromMarket(main, "Rami Wahba", "Nile City FC")
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.createSquadFragment }
        TestBackend.waitUntil { squadListRows(main).any { "Rami Wahba" in it.texts() } }
        val stored = storedSquad(squad.id)
        // Exactly one player is stored, since mapNotNull drops members whose seasonPlayer is null.
        assertEquals(listOf("t1p12"), stored.members.orEmpty().mapNotNull { it.seasonPlayer?.id })
        // The bank fell from the 100.0 budget to 96.0, so the bought player cost 4.0. The 0.001
        // tolerance absorbs floating-point error.
        assertEquals(96.0, stored.bankAmount!!, 0.001)
    }

    @Test
    fun theMarketIsNarrowedToClubsAndSortedByPrice() = TestBackend.use {
        squadOnServer(emptyList())
        val main = openFantasyHome()
        openSquadList(main, R.id.btnCreateOrCompleteSquad)
        squadListRows(main).first().performClick()
        TestBackend.waitUntil { listRows(main.findFragment<SelectPlayersFragment>()?.view, R.id.rvPlayers).isNotEmpty() }
        // The filters sheet leads to a club sheet, where each club is toggled by tapping its row's
        // name and all picks are saved together.
        main.findFragment<SelectPlayersFragment>()!!.requireView().findViewById<View>(R.id.ivFilters).performClick()
        TestBackend.waitUntil { main.findFragment<FiltersBottomSheetDialogFragment>()?.view != null }
        main.findFragment<FiltersBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.tvClub).performClick()
        TestBackend.waitUntil { listRows(main.findFragment<ClubBottomSheetDialogFragment>()?.view, R.id.rvClubs).any { "Oasis Athletic" in it.texts() } }
        val clubs = main.findFragment<ClubBottomSheetDialogFragment>()!!.requireView()
        listOf("Oasis Athletic", "Red Sea Wanderers").forEach { club ->
            listRows(clubs, R.id.rvClubs).first { club in it.texts() }.findViewById<View>(R.id.tvName).performClick()
        }
        clubs.findViewById<View>(R.id.mbSave).performClick()
        val market = main.findFragment<SelectPlayersFragment>()!!.requireView()
        // With two clubs picked, the market must show 4 rows, each from one of those clubs.
        TestBackend.waitUntil { listRows(market, R.id.rvPlayers).size == 4 && listRows(market, R.id.rvPlayers).all { "Oasis Athletic" in it.texts() || "Red Sea Wanderers" in it.texts() } }

        // The filters sheet is still open after the club sheet saves, so the sort option is
        // reached from it.
        main.findFragment<FiltersBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.tvSortBy).performClick()
        val price = main.getString(R.string.bottom_sheet_dialog_fragment_sort_by_price)
        TestBackend.waitUntil { listRows(main.findFragment<SortByBottomSheetDialogFragment>()?.view, R.id.rvSortBy).any { price in it.texts() } }
        listRows(main.findFragment<SortByBottomSheetDialogFragment>()!!.view, R.id.rvSortBy).first { price in it.texts() }.performClick()
        // Sorting by price keeps the same 4 rows and reorders them, and the expected first and
        // last players pin the order.
        TestBackend.waitUntil { listRows(market, R.id.rvPlayers).size == 4 && "Omar Nasser" in listRows(market, R.id.rvPlayers).first().texts() }
        assertTrue("Yassin Rashid" in listRows(market, R.id.rvPlayers).last().texts())
    }

    @Test
    fun aCompleteSquadIsRenamedAndGetsAnotherFormation() = TestBackend.use {
        val squad = squadOnServer(completeSquad)
        val main = openFantasyHome()
        // Once the squad is complete the home shows btnFormation, which opens the same squad
        // screen.
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.btnFormation).visibility == View.VISIBLE }
        openSquadList(main, R.id.btnFormation)
        val screen = main.findFragment<CreateSquadFragment>()!!.requireView()
        TestBackend.waitUntil { screen.findViewById<TextView>(R.id.tvSquadName).text.toString() == "Sara XI" }

        screen.findViewById<View>(R.id.mbtnEditSquadName).performClick()
        TestBackend.waitUntil { main.findFragment<SquadNameBottomSheetDialog>()?.view != null }
        // The name is typed into the rename sheet and saved there, then the screen's title is
        // awaited.
        main.findFragment<SquadNameBottomSheetDialog>()!!.requireView().findViewById<EditText>(R.id.etSquadName).setText("Nile Eleven")
        main.findFragment<SquadNameBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.mbSave).performClick()
        TestBackend.waitUntil { screen.findViewById<TextView>(R.id.tvSquadName).text.toString() == "Nile Eleven" }

        screen.findViewById<View>(R.id.tvFormation).performClick()
        TestBackend.waitUntil { main.findFragment<SelectFormationBottomSheetDialogFragment>()?.view != null }
        listRows(main.findFragment<SelectFormationBottomSheetDialogFragment>()!!.view, R.id.rvFormation).first { "4-3-3" in it.texts() }.performClick()
        val formation = main.getString(R.string.fragment_create_squad_fragment_tv_formation, "4-3-3")
        // The label is compared with the formatted resource string, so it must match that text
        // exactly, not just contain 4-3-3.
        TestBackend.waitUntil { screen.findViewById<TextView>(R.id.tvFormation).text.toString() == formation }
        val stored = storedSquad(squad.id)
        assertEquals("Nile Eleven", stored.name)
        // The stored formation is the enum value for the picked 4-3-3 row.
        assertEquals(SquadFormation.F_4_3_3, stored.formation)
    }

    @Test
    fun aSheetOpenWhenTheActivityIsMadeAgainDoesNotStopTheApp() = TestBackend.use {
        squadOnServer(completeSquad)
        val main = openFantasyHome()
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.btnFormation).visibility == View.VISIBLE }
        openSquadList(main, R.id.btnFormation)
        main.findFragment<CreateSquadFragment>()!!.requireView().findViewById<View>(R.id.tvFormation).performClick()
        TestBackend.waitUntil { main.findFragment<SelectFormationBottomSheetDialogFragment>()?.view != null }
        // as on a rotation, the system makes the sheet again
        main.recreate()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aStarterIsSubstitutedFromTheBenchOnThePitch() = TestBackend.use {
        val squad = squadOnServer(completeSquad)
        val main = openFantasyHome()
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.btnFormation).visibility == View.VISIBLE }
        openSquadList(main, R.id.btnFormation)
        // Tab 0 shows the pitch, and the wait ends when the laid-out pitch holds the bench
        // player's name.
        selectTab(main.findFragment<CreateSquadFragment>()!!.requireView(), 0)
        TestBackend.waitUntil { main.findFragment<CreateSquadSquadFragment>()?.view?.layOut()?.texts()?.contains("Yassin Rashid") == true }
        val pitch = main.findFragment<CreateSquadSquadFragment>()!!.requireView().findViewById<View>(R.id.layout_home_players)
        // Tapping a starter opens his profile sheet. Substitute closes it, and the next tap on a
        // bench player swaps the two.
        playerView(pitch, "Rami Wahba").performClick()
        TestBackend.waitUntil { main.findFragment<PlayerProfileBottomSheetDialogFragment>()?.view != null }
        main.findFragment<PlayerProfileBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.mbSubstitute).performClick()
        TestBackend.waitUntil { main.findFragment<PlayerProfileBottomSheetDialogFragment>() == null }
        playerView(main.findFragment<CreateSquadSquadFragment>()!!.requireView(), "Yassin Rashid").performClick()
        // The swap counts as done when the bench player's name is inside the starting layout.
        TestBackend.waitUntil { "Yassin Rashid" in main.findFragment<CreateSquadSquadFragment>()!!.requireView().findViewById<View>(R.id.layout_home_players).texts() }
        val stored = storedSquad(squad.id).members.orEmpty()
        // On the server the starter who was taken off is now SUBSTITUTE, and the player brought on
        // is not.
        assertEquals("SUBSTITUTE", stored.first { it.seasonPlayer?.id == "t1p12" }.memberType?.name)
        assertFalse(stored.first { it.seasonPlayer?.id == "t4p12" }.memberType?.name == "SUBSTITUTE")
    }

    @Test
    fun aTransferRemovesAPlayerAndBuysAnotherIntoHisSlot() = TestBackend.use {
        val squad = squadOnServer(completeSquad)
        val main = openFantasyHome()
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.btnTransfers).visibility == View.VISIBLE }
        openSquadList(main, R.id.btnTransfers)
        squadListRows(main).first { "Tamer Filali" in it.texts() }.performClick()
        TestBackend.waitUntil { main.findFragment<PlayerProfileBottomSheetDialogFragment>()?.view != null }
        main.findFragment<PlayerProfileBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.mbRemove).performClick()
        // Remove asks for confirmation in a dialog, and that dialog's btnRemove performs the
        // removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove).performClick()
        TestBackend.waitUntil { squadListRows(main).none { "Tamer Filali" in it.texts() } }
        // A complete squad has 15 players, so one removal leaves 14 members with a player.
        assertEquals(14, storedSquad(squad.id).members.orEmpty().count { it.seasonPlayer?.player != null })

        // A second player is replaced rather than removed: Replace opens the market for his slot,
        // and the buy puts the new player there.
        squadListRows(main).first { "Malik Khoury" in it.texts() }.performClick()
        TestBackend.waitUntil { main.findFragment<PlayerProfileBottomSheetDialogFragment>()?.view != null }
        main.findFragment<PlayerProfileBottomSheetDialogFragment>()!!.requireView().findViewById<View>(R.id.mbReplace).performClick()
        buyFromMarket(main, "Ziad Kamal", "Pyramid United")
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.createSquadFragment }
        TestBackend.waitUntil { squadListRows(main).any { "Ziad Kamal" in it.texts() } }
        val players = storedSquad(squad.id).members.orEmpty().mapNotNull { it.seasonPlayer?.id }
        // The bought id must be stored and two ids of the complete squad must be gone. The printed
        // list shows what was stored if this fails.
        assertTrue(players.toString(), "t3p10" in players && "t5p11" !in players && "t2p11" !in players)
    }

    @Test
    fun aBuyOverTheBudgetOrTheClubLimitIsRefusedWithTheServersMessage() = TestBackend.use {
        // 13 players for 95.5 of the 100.0 budget, 3 of them from Delta Rovers; the second goalkeeper slot is free
        val squad = squadOnServer(listOf("t1p12", "t2p3", "t6p13", "t4p4", "t4p3", "t5p8", "t1p8", "t4p6", "t2p6", "t2p8", "t3p10", "t6p15", "t3p11"))
        val main = openFantasyHome()
        openSquadList(main, R.id.btnCreateOrCompleteSquad)
        // The free slot is found as the row whose tvAddPlayer is visible, not by a fixed position.
        squadListRows(main).first { it.findViewById<View>(R.id.tvAddPlayer).visibility == View.VISIBLE }.performClick()
        // The bank holds 100.0 − 95.5 = 4.5, so this buy is refused and the server's message
        // appears in a dialog.
        buyFromMarket(main, "Omar Nasser", "Pyramid United")
        TestBackend.waitUntil { shownMessage() != null }
        assertEquals("Not enough money in the bank to buy Omar Nasser", shownMessage())
        // Dismissing makes shownMessage return null again, so the next wait can only end on a new
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // The market stays open after a refusal, so the second buy searches again in place. This
        // player would be a fourth from a club that already has 3.
        buyFromMarket(main, "Yassin Rashid", "Delta Rovers")
        TestBackend.waitUntil { shownMessage() != null }
        assertEquals("A squad can have at most 3 players from Delta Rovers", shownMessage())
        // Neither refused buy was stored, so the squad still has its 13 players.
        assertEquals(13, storedSquad(squad.id).members.orEmpty().count { it.seasonPlayer?.player != null })
    }

    @Test
    fun myPointsPerGameweekOpenAPlayersProfileWithItsHistory() = TestBackend.use {
        squadOnServer(completeSquad)
        val main = openFantasyHome()
        // The points section appears on the home only once it has loaded, and its View all link
        // opens myPointsFragment.
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.clPoints).visibility == View.VISIBLE }
        main.fantasyHome().findViewById<View>(R.id.tvPointsViewAll).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.myPointsFragment }
        TestBackend.waitUntil { listRows(main.findFragment<MyPointsFragment>()?.view, R.id.rvPlayers).any { "Rami Wahba" in it.texts() } }
        listRows(main.findFragment<MyPointsFragment>()!!.view, R.id.rvPlayers).first { "Rami Wahba" in it.texts() }.performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.playerProfileFragment }
        // The profile's points are compared with the server's total for the same player.
        val player = (runBlocking { get<SeasonRepository>(SeasonRepository::class.java).getFantasyPlayer("s1", "t1p12") } as Result.Success).data!!.data!!.player
        TestBackend.waitUntil { main.findFragment<PlayerProfileFragment>()?.view?.findViewById<TextView>(R.id.tvPlayerName)?.text?.toString() == "Rami Wahba" }
        TestBackend.waitUntil { listRows(main.findFragment<PlayerProfileFragment>()!!.view, R.id.rvGameWeeks).isNotEmpty() }
        val profile = main.findFragment<PlayerProfileFragment>()!!.requireView()
        // totalPoints must be shown exactly as its toString text.
        assertEquals(player.totalPoints.toString(), profile.findViewById<TextView>(R.id.tvPoints).text.toString())
    }

    @Test
    fun topPlayersAndTheGameweeksMatchesOpenFromTheFantasyHome() = TestBackend.use {
        squadOnServer(completeSquad)
        val main = openFantasyHome()
        // The top players are fetched first, so the screen's list can be matched against the first
        // entry's name.
        val top = (runBlocking { get<SeasonRepository>(SeasonRepository::class.java).getTopPlayers("s1", null, 1) } as Result.Success).data!!.data!!.topPlayers
        TestBackend.waitUntil { main.fantasyHome().findViewById<View>(R.id.tvViewAllPlayers).visibility == View.VISIBLE }
        main.fantasyHome().findViewById<View>(R.id.tvViewAllPlayers).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.topPlayersFragment }
        TestBackend.waitUntil { listRows(main.findFragment<TopPlayersFragment>()?.view, R.id.rvPlayers).any { top.first().seasonPlayer.player?.name in it.texts() } }
        // Back returns to the fantasy home, which is waited for again before the second link is
        // clicked.
        main.onBackPressedDispatcher.onBackPressed()

        TestBackend.waitUntil { main.findFragment<FantasyHomeFragment>()?.view?.findViewById<View>(R.id.tvViewAll)?.visibility == View.VISIBLE }
        main.fantasyHome().findViewById<View>(R.id.tvViewAll).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.roundMatchesListFragment }
        // A match row counts when it shows the names of both clubs.
        TestBackend.waitUntil { listRows(main.findFragment<RoundMatchesListFragment>()?.view, R.id.rvMatches).any { it.texts().containsAll(listOf("Delta Rovers", "Sinai Stars")) } }
    }
}
