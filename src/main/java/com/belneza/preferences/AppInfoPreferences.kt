/*
 * Keeps one cached version code in its own SharedPreferences file. Reads give -1 until a value is
 * written, and writes use apply() without waiting for disk.
 */
package com.belneza.preferences

import android.content.Context

class AppInfoPreferences(context: Context) {

    companion object {
        private const val FILE_NAME = "app_info_preferences"
        private const val VERSION_CODE_KEY = "version_code_key"
    }

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    var cachedVersionCode: Long
        get() = preferences.getLong(VERSION_CODE_KEY, -1)
        set(value) = with(preferences.edit()) {
            putLong(VERSION_CODE_KEY, value)
            apply()
        }
}
