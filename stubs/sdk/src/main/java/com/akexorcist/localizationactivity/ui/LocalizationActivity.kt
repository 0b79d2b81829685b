// Stand-in for the Localization library's LocalizationActivity (not served by any registry): only the members this app calls.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * An activity made in the language last given to setLanguage, else in the application's default
 * language (LocalizationApplication.getDefaultLanguage); setLanguage stores the new one and
 * recreates the activity in it, layout direction included.
 */
open class LocalizationActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val locale = storedLanguage(newBase)
            ?: (newBase.applicationContext as? LocalizationApplication)?.getDefaultLanguage(newBase)
            ?: Locale.getDefault()
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /** Stores the language and, when it differs from this activity's, recreates the activity in it (as Android does, after the current message). */
    fun setLanguage(locale: Locale) {
        preferences(this).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        if (locale != resources.configuration.locales[0]) {
            Handler(Looper.getMainLooper()).post { if (!isFinishing && !isDestroyed) recreate() }
        }
    }

    private companion object {
        const val PREFERENCES = "localization_activity"
        const val KEY_LANGUAGE = "language"

        fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        fun storedLanguage(context: Context): Locale? =
            preferences(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }
    }
}
