// Stand-in for the GIPHY SDK (not served by any registry): only the members this app calls.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {

    private var apiKey: String? = null

    /** Keeps the key; nothing is fetched with it, as no network is reached. */
    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
