// Stand-in for the Localization library (not served by any registry): only the members this app calls.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Runs the application in the language getDefaultLanguage() gives: the base context is made with
 * that locale, and getResources() puts it back if a configuration update replaced it.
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
        val locale = defaultLocale ?: return resources
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
