/*
 * Stores the chosen app language code in a private SharedPreferences file. When none is stored, it
 * uses the device language if that is a supported code, and English otherwise. Writes use
 * commit(), so the value is on disk before the setter returns.
 */
package com.belneza.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class LocalePreferences(val context: Context) {

    enum class SupportedLanguage(val languageCode: String) {
        ENGLISH("en"),
        ARABIC("ar"),
        FRENCH("fr")
    }

    companion object {
        private const val fileName = "com.belneza.localization"
        const val languageKey = "current_language"
    }

    private val appPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE)

    var currentLanguage: String
        /**
         * The JVM names are renamed to avoid clashing with the explicit getCurrentLanguage and
         * setCurrentLanguage methods.
         */
        @JvmName("currentLanguageProperty") get() = getCurrentLanguage()
        @JvmName("currentLanguageProperty") set(value) = setCurrentLanguage(value)

    fun getCurrentLanguage() : String{
        return appPreferences.getString(languageKey,null) ?: getDefaultLanguage()
    }

    /**
     * Any string is stored without checking it against SupportedLanguage, and commit() blocks the
     * calling thread until the write finishes.
     */
    fun setCurrentLanguage(value : String){
        appPreferences.edit().apply {
            putString(languageKey,value)
        }.commit()
    }

    fun registerChangesListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        appPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterChangesListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        appPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun getDefaultLanguage() : String {
        val deviceLanguage = Locale.getDefault().language
        // Only the language part is compared. For example, a French-Canada device gives "fr" and
        // keeps it, while German "de" falls back to "en".
        return if (deviceLanguage in (SupportedLanguage.values().map { it.languageCode }))
            deviceLanguage else SupportedLanguage.ENGLISH.languageCode

    }
}
