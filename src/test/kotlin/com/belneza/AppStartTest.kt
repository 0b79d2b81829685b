package com.belneza

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.LottieAnimationView
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.activities.SplashActivity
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
            val app = shadowOf(RuntimeEnvironment.getApplication())
            app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Robolectric leaves the window hidden, so the logo's drawable is told it is shown, as
            // the system does when the window appears; the animation then runs.
            val logo = splash.findViewById<LottieAnimationView>(R.id.iv_logo)
            TestBackend.waitUntil { logo.drawable != null }
            logo.drawable.setVisible(true, false)
            var next: Intent? = null
            TestBackend.waitUntil { app.nextStartedActivity?.also { next = it } != null }
            assertEquals(MainActivity::class.java.name, next?.component?.className)

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.introFragment, main.navController.currentDestination?.id)
            println("Screen: " + screenTexts(main.window.decorView).joinToString(" | "))
            splash.finish()
        }
    }

    private fun screenTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
