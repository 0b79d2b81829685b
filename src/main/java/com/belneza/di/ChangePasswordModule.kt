/*
 * Declares Koin bindings for the change-password view model and an AuthRepository that is built
 * fresh for each injection.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.changepassword.ChangePasswordViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changePasswordModule = module {
    viewModel { ChangePasswordViewModel(get(), get()) }
    // Passes the application context from androidApplication(), together with two dependencies
    // that Koin resolves by type.
    factory<AuthRepository> { AuthRepositoryImpl(androidApplication(), get(), get()) }
}
