package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.base.BaseGuestLoginRequestVM
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val baseGuestLoginRequestModule = module {

    viewModel {
        BaseGuestLoginRequestVM(get(), get())
    }
    // Registered as an override (Koin allows these by default) so this factory replaces any AuthRepository binding from
    // another loaded module; factory builds a fresh instance per injection.
    factory<AuthRepository> { AuthRepositoryImpl(androidContext(), get(), get()) }
}
