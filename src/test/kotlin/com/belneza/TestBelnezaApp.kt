package com.belneza

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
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
 * providers are started. Koin and Segment are stopped after each test, as a new process would start
 * without them.
 */
class TestBelnezaApp : BelnezaApp(), TestLifecycleApplication {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        stopKoin()
        // Segment keeps its client for the whole process; the next test's app is a new process.
        val segment = Analytics.with(this)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        segment.shutdown()
        // PreferencesManager keeps the first app it was given; the next test's app is a new one.
        PreferencesManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
