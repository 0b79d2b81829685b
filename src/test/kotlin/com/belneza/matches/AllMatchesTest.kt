package com.belneza.matches

import com.belneza.R
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.listTexts
import com.belneza.TestBackend
import com.belneza.ui.allmatches.LiveMatchesFragment
import org.junit.Assert.assertFalse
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
}
