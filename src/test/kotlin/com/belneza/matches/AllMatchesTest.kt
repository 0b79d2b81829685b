/*
 * Checks the match lists: the live screen, the days bar page for a date picked in the calendar,
 * and the separate screen a date outside the bar opens. Dates are built from today, so the
 * expected rows rely on the backend having matches on those days counted from the current one.
 * Each poll gathers the rv_leagues row texts, and the last read is asserted after the wait, so a
 * failure shows the actual rows.
 */
package com.belneza.matches

import com.belneza.R
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.listTexts
import com.belneza.TestBackend
import com.belneza.pickInTheCalendar
import com.belneza.ui.allmatches.LiveMatchesFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belneza.click
import com.belneza.shown
import com.belneza.ui.allmatches.AllMatchesFragment
import com.belneza.ui.allmatches.AllMatchesPagerFragment
import java.util.Calendar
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
            // The live fragment may not exist yet, in which case the view passed is null and the
            // poll retries.
            texts = listTexts(main.shownFragment<LiveMatchesFragment>()?.view, R.id.rv_leagues)
            texts.contains("Oasis Athletic") && texts.contains("Sahara Sporting")
        }
        // Red Sea Wanderers play in a match that is not in play, so the live list must leave them
        // out.
        assertFalse(texts.contains("Red Sea Wanderers"))
    }

    @Test
    fun theDatePickedInTheCalendarShowsThatDaysMatchesGroupedByLeague() = TestBackend.use {
        val main = startAtHome()
        main.click(R.id.mbAllMatchesSchedule)
        TestBackend.waitUntil { main.shownFragment<AllMatchesPagerFragment>() != null }
        // The calendar is opened from ibCalendar, and today + 2 is picked in it.
        pickInTheCalendar(Calendar.getInstance().apply { add(Calendar.DATE, 2) }, main.findViewById(R.id.ibCalendar))
        val days = main.shownFragment<AllMatchesPagerFragment>()!!.requireView().findViewById<ViewPager>(R.id.view_pager)
        // Today is the third day of the bar, so today + 2 is the fifth.
        assertEquals(4, days.currentItem)
        lateinit var texts: List<String>
        // That day: Nile City FC (a favourite team of Sara's) at home, and a cup match.
        val expected = listOf("My favorite teams", "Nile City FC", "Red Sea Wanderers", "Egypt: Continental Cup 2024/2025", "Atlas Lions Club", "Pyramid United")
        // runCatching swallows a wait that times out, so the assertion below reports the rows
        // actually shown rather than a timeout.
        runCatching {
            TestBackend.waitUntil {
                texts = listTexts(main.shown<AllMatchesFragment>().firstOrNull()?.view, R.id.rv_leagues)
                texts.containsAll(expected)
            }
        }
        // Each group's header comes right before its own matches.
        assertEquals(expected, texts.filter { it in expected })
    }

    @Test
    fun yesterdayPickedOnTheScreenOfADateOutsideTheDaysBarShowsYesterdaysMatches() = TestBackend.use {
        val main = startAtHome()
        main.click(R.id.mbAllMatchesSchedule)
        TestBackend.waitUntil { main.shownFragment<AllMatchesPagerFragment>() != null }
        // With today at index 2 of the bar, the bar starts at today − 2, so today − 5 falls before
        // its first day.
        pickInTheCalendar(Calendar.getInstance().apply { add(Calendar.DATE, -5) }, main.findViewById(R.id.ibCalendar))
        // A date outside the days bar opens its own screen; its calendar sends yesterday back to the bar.
        TestBackend.waitUntil { main.shown<AllMatchesPagerFragment>().isEmpty() && main.shown<AllMatchesFragment>().isNotEmpty() }
        // ibCalendar is looked up again because the date screen that replaced the bar has its own
        // calendar button.
        pickInTheCalendar(Calendar.getInstance().apply { add(Calendar.DATE, -1) }, main.findViewById(R.id.ibCalendar))
        lateinit var texts: List<String>
        runCatching {
            TestBackend.waitUntil {
                // the day the user sees: the days bar's current page (or, where yesterday is last year, the date screen)
                val days = main.shown<AllMatchesPagerFragment>().firstOrNull()?.view?.findViewById<ViewPager>(R.id.view_pager)
                val day = days?.let { (it.adapter as FragmentStatePagerAdapter).getItem(it.currentItem) } ?: main.shown<AllMatchesFragment>().firstOrNull()
                texts = listTexts(day?.view, R.id.rv_leagues)
                texts.contains("Pyramid United")
            }
        }
        // Yesterday: Oasis Athletic - Sinai Stars, and Pyramid United - Sahara Sporting in the cup.
        assertTrue(texts.toString(), texts.containsAll(listOf("Oasis Athletic", "Sinai Stars", "Pyramid United", "Sahara Sporting")))
    }
}
