package com.belneza.di

import android.app.Application
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.forgotpassword.ForgetPasswordViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Supplies the forgot-password screen's view model.
 */
val forgetPasswordModule = module {
    viewModel { ForgetPasswordViewModel(get<Application>(), get<AuthRepository>()) }

    // Also declared in followsModule; overriding (allowed by default) keeps loading both modules from failing on
    // the duplicate AuthRepository binding.
    factory<AuthRepository> { AuthRepositoryImpl(androidApplication(), get(), get()) }

}
