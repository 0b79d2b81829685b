/*
 * Keeps two ad settings in a private SharedPreferences file: whether ads are shown, true by
 * default, and a counter, 5 by default. Writes use apply(), so they reach disk in the background,
 * and listeners registered here are told which key changed.
 */
package com.belneza.preferences

import android.content.Context
import android.content.SharedPreferences

class AdsPreferences(context: Context) {

    companion object {
        private const val FILE_NAME = "adds_preferences"
        const val SHOW_ADD_KEY = "show_add_key"
        const val DO_NOT_SHOW_ADD_COUNTER_KEY = "do_not_show_add_counter_key"
    }

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    var showAds: Boolean
        /**
         * The JVM names are renamed so this property's accessors don't clash with the explicit
         * getShowAds and setShowAds below, which have the same signatures.
         */
        @JvmName("showAdsProperty") get() = preferences.getBoolean(SHOW_ADD_KEY, true)
        @JvmName("showAdsProperty") set(value) = with(preferences.edit()) {
            putBoolean(SHOW_ADD_KEY, value)
            apply()
        }

    fun getShowAds() = showAds

    fun setShowAds(value: Boolean) { showAds = value }

    /**
     * Gives 5 until a value has been written; this class only stores the number.
     */
    var doNotShowAdsCounter: Int
        get() = preferences.getInt(DO_NOT_SHOW_ADD_COUNTER_KEY, 5)
        set(value) = with(preferences.edit()) {
            putInt(DO_NOT_SHOW_ADD_COUNTER_KEY, value)
            apply()
        }


    fun registerChangesListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterChangesListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
