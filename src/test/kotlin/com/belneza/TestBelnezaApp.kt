/*
 * Prepares the test application before BelnezaApp.onCreate runs, and clears process-wide
 * singletons after each test. Everything in onCreate happens before super.onCreate, so the app's
 * startup finds permissions, providers, the device id, the analytics settings and a fresh
 * PreferencesManager already in place. afterTest undoes Koin and Segment so that the next test's
 * app can start them again.
 */
package com.belneza

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import com.belneza.managers.PreferencesManager
import com.segment.analytics.Analytics
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * BelnezaApp as the tests start it (robolectric.properties), with the two steps Android takes
 * before Application.onCreate and Robolectric does not: the manifest's install-time permissions
 * are granted (the runtime ones, notifications and camera, are still asked for) and its content
 * providers are started; Segment finds its project settings stored. Koin and Segment are stopped
 * after each test, as a new process would start without them.
 */
class TestBelnezaApp : BelnezaApp(), TestLifecycleApplication {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // providers is null when the manifest declares none, hence orEmpty. Each declared provider
        // is loaded by its class name and attached under its authority.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The device's id, which Android sets and Robolectric leaves empty (the app's device
        // requests, PATCH devices/{deviceId}, need it).
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7d1b2468")
        // Segment's project settings as its servers give them to this app, kept where Segment keeps
        // them: the Firebase and Amplitude destinations on (their stand-ins keep what they are sent),
        // Segment's own upload off.
        val segmentTag = "YOUR_SEGMENT_WRITE_KEY"
        // commit writes synchronously, so the settings are stored before super.onCreate lets
        // Segment read them. They carry the current time as their timestamp.
        getSharedPreferences("analytics-android-$segmentTag", MODE_PRIVATE).edit().putString(
            "project-settings-plan-$segmentTag",
            "{\"integrations\":{\"Segment.io\":{},\"Firebase\":{\"enabled\":true},\"Amplitude\":{\"enabled\":true}},\"timestamp\":${System.currentTimeMillis()}}"
        ).commit()
        // PreferencesManager keeps the first app it was given, and a call left over from the previous
        // test (a late background answer) may make it on that test's app; this app makes its own.
        PreferencesManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        PreferencesManager.getInstance(this)
        super.onCreate()
    }

    /**
     * Both hooks are required by TestLifecycleApplication, and nothing needs doing before a test.
     */
    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        // Koin refuses to start while a context is running, so without this the next test's app
        // could not start it.
        stopKoin()
        // Segment keeps its client for the whole process; the next test's app is a new process.
        val segment = Analytics.with(this)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        segment.shutdown()
        // Events it still hands on (some wait for the advertising id) may reach the main looper in a
        // later test; a client whose integrations were never set up hands them to none.
        Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }.let { integrations ->
            if (integrations.get(segment) == null) integrations.set(segment, emptyMap<String, Any>())
        }
    }
}
