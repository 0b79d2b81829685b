/*
 * Shows an app open ad through the manager each time the observed lifecycle starts, using the
 * activity last passed to updateCurrentActivity; until one is passed, starts do nothing.
 */
package com.belneza.manager.ad

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppOpenAdHelper(private val appOpenAdManager: AppOpenAdManager): LifecycleObserver {

    private var currentActivity: Activity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        this.currentActivity?.let {
            appOpenAdManager.showAdIfAvailable(it)
        }
    }

    fun updateCurrentActivity(activity: Activity) {
        this.currentActivity = activity
    }

}
