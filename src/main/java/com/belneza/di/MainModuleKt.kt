/*
 * Koin module for the main activity: it supplies MainViewModel and an AuthRepository factory
 * identical to the one in loginModule.
 */
package com.belneza.di

import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.activities.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {

    // All five arguments are resolved by type at creation, so each needs a matching definition in
    // a loaded module.
    viewModel { MainViewModel(get(), get(), get(), get(),get()) }

    // AuthRepository is also declared in loginModule, so this definition may replace it
    factory<AuthRepository> { AuthRepositoryImpl(context = androidApplication(),get<APIService>(),get<AdsPreferences>()) }
}
