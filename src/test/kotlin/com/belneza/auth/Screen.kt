package com.belneza.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belneza.ui.activities.MainActivity
import org.robolectric.Shadows.shadowOf

/** The screen the navigation host shows now. */
fun MainActivity.currentFragment(): Fragment =
    supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

fun MainActivity.view(id: Int): View = currentFragment().requireView().findViewById(id)

/** Clicks the view of the current screen, then lets the app handle it. */
fun MainActivity.click(id: Int) {
    view(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

fun MainActivity.text(id: Int): String = (view(id) as TextView).text.toString()
