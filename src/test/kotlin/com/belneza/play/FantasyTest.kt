package com.belneza.play

import android.view.View
import android.widget.EditText
import com.belneza.R
import com.belneza.findFragment
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.repositories.season.SeasonRepository
import com.belneza.ui.fantazy.createSquadName.CreateSquadNameFragment
import com.belneza.ui.fantazy.home.FantasyHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FantasyTest {
    @Test
    fun aNamedSquadIsCreatedOnTheServerAndOpenedForPicking() = TestBackend.use {
        val main = openPlayPage(1)
        TestBackend.waitUntil { main.findFragment<FantasyHomeFragment>()?.view?.findViewById<android.widget.TextView>(R.id.tvSquadTitle)?.text?.toString() == main.getString(R.string.fragment_fantasy_home_empty_squad_title) }
        main.findFragment<FantasyHomeFragment>()!!.requireView().findViewById<View>(R.id.btnCreateOrCompleteSquad).performClick()
        TestBackend.waitUntil { main.findFragment<CreateSquadNameFragment>()?.view != null }
        val naming = main.findFragment<CreateSquadNameFragment>()!!.requireView()
        assertFalse(naming.findViewById<View>(R.id.mbNext).isEnabled)
        naming.findViewById<EditText>(R.id.etSquadName).setText("Sara XI")
        naming.findViewById<View>(R.id.mbNext).performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.createSquadFragment }
        val home = runBlocking { get<SeasonRepository>(SeasonRepository::class.java).getHomeSquad() }
        assertEquals("Sara XI", (home as Result.Success).data!!.data.mySquad.name)
    }
}
