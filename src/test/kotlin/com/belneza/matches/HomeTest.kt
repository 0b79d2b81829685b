package com.belneza.matches

import android.widget.TextView
import com.belneza.R
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.itemCount
import com.belneza.TestBackend
import com.belneza.ui.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeTabShowsTheUsersCardHighlightedMatchesAndNews() = TestBackend.use {
        val main = startAtHome()
        val home = main.shownFragment<HomeFragment>()!!.requireView()
        TestBackend.waitUntil {
            home.findViewById<TextView>(R.id.tv_profile_card_name).text.toString() == "Sara Fan" &&
                itemCount(home, R.id.rv_favorite_leagues_matches) > 0 &&
                itemCount(home, R.id.rvHorizontalNewsList) > 0
        }
    }
}
