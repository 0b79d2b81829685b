// Stand-in for Unity Ads (not served by any registry): only the members this app calls.
package com.unity3d.ads.metadata

import android.content.Context

/** Key-value settings for the ad SDK, kept in SharedPreferences once committed. */
class MetaData(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val pending = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        pending[key] = value
        return true
    }

    fun commit() {
        val editor = preferences.edit()
        for ((key, value) in pending) {
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        // Only written here, whereas Unity Ads hands committed metadata to its SDK, which acts on
        // keys such as consent.
        editor.apply()
        pending.clear()
    }

    private companion object {
        const val PREFERENCES_NAME = "unityads-metadata"
    }
}
