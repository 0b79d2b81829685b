/*
 * A Robolectric test that follows the launcher to MainActivity and checks its first navigation
 * destination. The intent the launcher step produced is used to start MainActivity, so it opens as
 * it would from the splash. screenTexts walks the view tree to print the visible texts.
 */
package com.belneza

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belneza.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts as Android starts it: BelnezaApp from the manifest, the launcher SplashActivity,
 * which moves on to MainActivity and its first screen. Prints what that screen shows
 * (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherReachesTheFirstScreenOfMainActivity() {
        TestBackend.use {
            val next = TestBackend.throughTheLauncher()
            assertEquals(MainActivity::class.java.name, next.component?.className)

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // Runs posted main-thread work, such as navigation, before the destination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.introFragment, main.navController.currentDestination?.id)
            println("Screen: " + screenTexts(main.window.decorView).joinToString(" | "))
        }
    }

    private fun screenTexts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, and blank texts are skipped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
