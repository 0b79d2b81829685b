/*
 * Stores one base URL in a private preferences file and reads it back, giving a built-in default
 * until cacheBaseUrl has saved a value.
 */
package com.belneza.managers

import android.content.Context
import android.content.SharedPreferences

class BaseUrlPreferencesManager(private val context: Context) {

    companion object {

        private const val BASE_URL_FILE = "BASE_URL_FILE"
        private const val BASE_URL = "BASE_URL"
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(BASE_URL_FILE, Context.MODE_PRIVATE)
    }

    fun cacheBaseUrl(url: String) {
        getPreferences().edit().putString(BASE_URL, url).apply()
    }

    fun getBaseUrl(): String {
        // The elvis repeats the default because getString returns a nullable type, so this method
        // never returns null.
        return getPreferences().getString(BASE_URL, "https://app.appserver.example/v2/") ?: "https://app.appserver.example/v2/"
    }

}
