// Stand-in for the survey SDK (not served by any registry): only the members this app calls.
package com.ixlatro.androidSDK

import android.content.Context

/**
 * Surveys and the events that trigger them come from the vendor's servers. No network is reached,
 * so no trigger is ever known and an event shows no survey.
 */
object IxlaTroSDK {

    private var apiKey: String? = null
    private var debug = false

    private val sdkManager = object : SdkManager {
        override fun triggerEvent(eventName: String) {
        }
    }

    @JvmStatic
    fun init(context: Context, apiKey: String, debug: Boolean) {
        this.apiKey = apiKey
        this.debug = debug
    }

    @JvmStatic
    fun getSdkManager(context: Context): SdkManager = sdkManager
}
