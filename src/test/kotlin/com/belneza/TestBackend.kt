/*
 * Runs each test against a StubServer on a local port and drives Robolectric's main looper while
 * real threads do the app's network work. use starts the server, stores its base URL, runs the
 * test, and on the way out lets pending calls finish before stopping the server. signIn and the
 * start helpers go through the app's own Koin-provided repositories and activities, so they belong
 * inside use's block, after the base URL is stored. waitUntil is the polling loop that every
 * helper and test relies on.
 */
package com.belneza

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import belnezastub.StubServer
import com.belneza.api.Result
import com.belneza.managers.BaseUrlPreferencesManager
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.auth.AuthRepository
import com.airbnb.lottie.LottieAnimationView
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.activities.SplashActivity
import com.belneza.vo.User
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in backend (stubs/server) on a free local port and points the app's base-URL
 * setting at it, before the app builds its Retrofit services.
 */
object TestBackend {
    /**
     * Runs the main looper, with real time passing for the app's background threads (network,
     * animations loading), until the condition holds; fails after ten seconds.
     */
    fun waitUntil(condition: () -> Boolean) {
        // Each round sleeps at least 20 ms, so the ten seconds allow about 500 rounds and move the
        // looper's clock forward by up to about 50 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "the app did not get there in time" }
            // Advancing the looper's clock runs the main-thread work that is due, including
            // delayed posts. The sleep then gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Signs in through the app's own AuthRepository and keeps the user as SignInFragment does, so
     * the app starts signed in (seed users of stubs/server/data.json, e.g. sara@example.test / secret1).
     */
    fun signIn(email: String = "sara@example.test", password: String = "secret1"): User = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // the device id MainActivity sends with the device's requests
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val result = get<AuthRepository>(AuthRepository::class.java).login(email, password, deviceId)
        // A failed login is not a Success, so the cast throws and the test fails here. A missing
        // body fails on the !!.
        val user = (result as Result.Success).data!!.data!!.user
        PreferencesManager.getInstance(app).cacheUser(user)
        user
    }

    /**
     * Android starts the launcher SplashActivity with the intent (notifications allowed); returns
     * the intent it starts next. Robolectric leaves the window hidden, so the logo's drawable is
     * told it is shown, as the system does when the window appears; the animation then runs.
     */
    fun throughTheLauncher(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val logo = splash.findViewById<LottieAnimationView>(R.id.iv_logo)
        // The Lottie composition loads off the main thread, and until it does there is no drawable
        // to mark as shown.
        waitUntil { logo.drawable != null }
        logo.drawable.setVisible(true, false)
        var next: Intent? = null
        // nextStartedActivity hands each started intent over once and then drops it, so the lambda
        // keeps it while polling.
        waitUntil { app.nextStartedActivity?.also { next = it } != null }
        splash.finish()
        return next!!
    }

    /** MainActivity started the way SplashActivity starts it, its first screen shown. */
    fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // setup() takes the activity to resumed. The idle then runs what it posted, such as the
        // navigation to its first screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun <T> use(block: (StubServer) -> T): T {
        // Port 0 lets the system pick a free port, and server.port() reads the one it got.
        val server = StubServer.start(0)
        try {
            // Retrofit base URLs must end in a slash, hence the trailing one after v2.
            BaseUrlPreferencesManager(RuntimeEnvironment.getApplication())
                .cacheBaseUrl("http://127.0.0.1:${server.port()}/v2/")
            return block(server)
        } finally {
            // so that no answer of this test reaches the next one
            answerRequestsOnTheirWay()
            // Calls are drained before the server stops, so they get answers rather than refused
            // connections. The finally runs even when the test fails.
            server.stop()
        }
    }

    /** The app's requests still on their way are answered and handed to its screens. */
    fun answerRequestsOnTheirWay() {
        val calls = get<OkHttpClient>(OkHttpClient::class.java).dispatcher
        // There are three rounds because an answer handed to a screen may start further calls,
        // which then need their own round.
        repeat(3) {
            waitUntil { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
