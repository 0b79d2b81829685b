/*
 * Lifecycle observer that, on each ON_START event, asks the manager to show an app open ad for the
 * activity last passed to updateCurrentActivity; before any such call, nothing is shown.
 */
package com.belneza.managers.ad

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppOpenAdHelper(private val appOpenAdManager: AppOpenAdManager) : LifecycleObserver {
    private var currentActivity: Activity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        currentActivity?.let { appOpenAdManager.showAdIfAvailable(it) }
    }

    fun updateCurrentActivity(activity: Activity) {
        currentActivity = activity
    }
}
