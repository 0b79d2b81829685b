/*
 * Binds the sign-up view model and an AuthRepositoryImpl factory, whose androidApplication() needs
 * an Android context given when Koin starts.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.signup.SignUpViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val signUpModule = module {
    viewModel { SignUpViewModel(get(), get()) }
    factory<AuthRepository> { AuthRepositoryImpl(androidApplication(), get(), get()) }
}
