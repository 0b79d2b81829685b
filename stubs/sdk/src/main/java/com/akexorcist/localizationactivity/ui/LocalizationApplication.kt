// Stand-in for the Localization library (not served by any registry): only the members this app calls.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Runs the application in the language getDefaultLanguage() gives: the base context is made with
 * that locale, and getResources() applies it again (also after the app saved another language),
 * so a language change takes effect at once.
 */
open class LocalizationApplication : Application() {

    private var defaultLocale: Locale? = null

    open fun getDefaultLanguage(base: Context): Locale = Locale.getDefault()

    override fun attachBaseContext(base: Context) {
        val locale = getDefaultLanguage(base)
        defaultLocale = locale
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        if (defaultLocale == null) return resources
        val locale = getDefaultLanguage(baseContext)
        if (locale != defaultLocale) {
            defaultLocale = locale
            Locale.setDefault(locale)
        }
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
