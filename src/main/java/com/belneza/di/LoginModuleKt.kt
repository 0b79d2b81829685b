/*
 * Koin module for sign-in: it supplies AuthViewModel and builds an AuthRepository from the
 * application context, the API service and the ads preferences.
 */
package com.belneza.di

import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.base.AuthViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {

    // Both arguments are resolved by type, so each needs a matching definition in a loaded module.
    viewModel { AuthViewModel(get(), get()) }
    // AuthRepository is also declared in mainModule, so this definition may replace it
    factory<AuthRepository> { AuthRepositoryImpl(context = androidApplication(),get<APIService>(),get<AdsPreferences>()) }
}
