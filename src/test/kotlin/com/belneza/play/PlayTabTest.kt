package com.belneza.play

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.findFragment
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.match.social.PredictScoreBottomSheetDialogFragment
import com.belneza.ui.playPredict.PredictFragment
import com.belneza.ui.playPredict.PredictMatchesAdapter
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.ui.rankingleaguelist.RankingsLeaguesListPagerFragment
import com.belneza.ui.rankingleaguelistfilter.RankingsLeaguesListFilterFragment
import com.belneza.ui.rankingleaguelist.userrankings.UserRankingsListFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.ui.rankings.all.RankingsFragment
import com.belneza.ui.rankings.winners.WinnersFragment
import com.belneza.ui.rankingslist.RankingsListAdapter
import com.belneza.ui.rankingslist.RankingsListFragment
import com.belneza.vo.MyRankingsType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Signs in sara, starts MainActivity and opens the Play tab of the bottom navigation. */
fun openPlayTab(): MainActivity {
    TestBackend.signIn()
    val main = TestBackend.startMain()
    TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_home).selectedItemId = R.id.item_nav_play
    return main
}

/** Selects a page of a pager screen by clicking its tab, as the user does. */
fun selectTab(pagerView: View, index: Int) {
    fun tabLayout(view: View): TabLayout? = view as? TabLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tabLayout(group.getChildAt(it)) } }
    tabLayout(pagerView)!!.getTabAt(index)!!.select()
}

/** Opens the Play tab's page at index (0 predict, 1 fantasy, 2 rankings, 3 bonus). */
fun openPlayPage(index: Int): MainActivity {
    val main = openPlayTab()
    TestBackend.waitUntil { main.findFragment<PlayPagerFragment>()?.view != null }
    selectTab(main.findFragment<PlayPagerFragment>()!!.requireView(), index)
    return main
}

@RunWith(RobolectricTestRunner::class)
class PlayTabTest {
    @Test
    fun bonusRateAppAddsTheServersPointsAndNoVideoIsOfferedWithoutAnAd() = TestBackend.use {
        val main = openPlayPage(3)
        TestBackend.waitUntil { main.findFragment<BonusFragment>()?.view?.findViewById<TextView>(R.id.tvRateAppPoints)?.text?.isNotEmpty() == true }
        val bonus = main.findFragment<BonusFragment>()!!.requireView()
        bonus.findViewById<View>(R.id.clRateApp).performClick()
        val repository = get<UsersRepository>(UsersRepository::class.java)
        TestBackend.waitUntil {
            val rateApp = (runBlocking { repository.fetchUserBonus() } as Result.Success).data!!.data!!.rateApp!!
            rateApp.used == rateApp.limit
        }
        val rateApp = (runBlocking { repository.fetchUserBonus() } as Result.Success).data!!.data!!.rateApp!!
        TestBackend.waitUntil {
            bonus.findViewById<TextView>(R.id.tvRateAppPoints).text.toString() ==
                main.getString(R.string.fragment_bonus_tv_rate_app_point_earned, rateApp.pointsPerEach.toString())
        }

        bonus.findViewById<View>(R.id.clWatchVideo).performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
