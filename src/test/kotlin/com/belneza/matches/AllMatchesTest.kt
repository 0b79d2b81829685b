package com.belneza.matches

import com.belneza.R
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.listTexts
import com.belneza.TestBackend
import com.belneza.ui.allmatches.LiveMatchesFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belneza.click
import com.belneza.shown
import com.belneza.ui.allmatches.AllMatchesFragment
import com.belneza.ui.allmatches.AllMatchesPagerFragment
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllMatchesTest {

    @Test
    fun liveMatchesShowOnlyTheMatchesInPlay() = TestBackend.use {
        val main = startAtHome()
        // AllMatchesPagerFragment.showLiveMatches opens it so.
        main.navController.navigate(R.id.liveMatchesFragment)
        lateinit var texts: List<String>
        TestBackend.waitUntil {
            texts = listTexts(main.shownFragment<LiveMatchesFragment>()?.view, R.id.rv_leagues)
            texts.contains("Oasis Athletic") && texts.contains("Sahara Sporting")
        }
        assertFalse(texts.contains("Red Sea Wanderers"))
    }

    @Test
    fun theDatePickedInTheCalendarShowsThatDaysMatchesGroupedByLeague() = TestBackend.use {
        val main = startAtHome()
        main.click(R.id.mbAllMatchesSchedule)
        TestBackend.waitUntil { main.shownFragment<AllMatchesPagerFragment>() != null }
        main.findViewById<View>(R.id.ibCalendar).performClick()
        ShadowLooper.idleMainLooper()
        val calendar = ShadowDialog.getLatestDialog()
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        calendar.findViewById<MaterialCalendarView>(R.id.cv_calendar).setSelectedDate(inTwoDays)
        calendar.findViewById<View>(R.id.tv_ok).performClick()
        ShadowLooper.idleMainLooper()
        val days = main.shownFragment<AllMatchesPagerFragment>()!!.requireView().findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, days.currentItem)
        lateinit var texts: List<String>
        // That day: Nile City FC (a favourite team of Sara's) at home, and a cup match.
        val expected = listOf("My favorite teams", "Nile City FC", "Red Sea Wanderers", "Egypt: Continental Cup 2024/2025", "Atlas Lions Club", "Pyramid United")
        runCatching {
            TestBackend.waitUntil {
                texts = listTexts(main.shown<AllMatchesFragment>().firstOrNull()?.view, R.id.rv_leagues)
                texts.containsAll(expected)
            }
        }
        // Each group's header comes right before its own matches.
        assertEquals(expected, texts.filter { it in expected })
    }
}
