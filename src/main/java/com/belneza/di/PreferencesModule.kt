/*
 * Registers one shared AdsPreferences instance, which Koin creates on first request.
 */
package com.belneza.di

import com.belneza.preferences.AdsPreferences
import org.koin.dsl.module

val preferencesModule = module {
    single { AdsPreferences(get()) }
}
