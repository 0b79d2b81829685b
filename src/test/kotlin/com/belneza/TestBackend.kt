package com.belneza

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import belnezastub.StubServer
import com.belneza.managers.BaseUrlPreferencesManager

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
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "the app did not get there in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun <T> use(block: (StubServer) -> T): T {
        val server = StubServer.start(0)
        try {
            BaseUrlPreferencesManager(RuntimeEnvironment.getApplication())
                .cacheBaseUrl("http://127.0.0.1:${server.port()}/v2/")
            return block(server)
        } finally {
            server.stop()
        }
    }
}
