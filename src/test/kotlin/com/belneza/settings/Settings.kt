package com.belneza.settings

import android.view.View
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.shownFragment
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.home.HomeFragment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The settings screen, reached as the user does: home's profile card, then the profile's more button. */
fun MainActivity.openSettings() {
    shownFragment<HomeFragment>()!!.requireView().findViewById<View>(R.id.cl_profile_card).performClick()
    TestBackend.waitUntil { navController.currentDestination?.id == R.id.profileFragment && findViewById<View>(R.id.btn_more) != null }
    findViewById<View>(R.id.btn_more).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    TestBackend.waitUntil { navController.currentDestination?.id == R.id.profileSettingsFragment }
}
