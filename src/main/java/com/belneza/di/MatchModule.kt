package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.match.MatchViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val matchModule = module {

    viewModel { MatchViewModel(
        get(),
        get(),
        get(),
        get()
    ) }

    // Overriding (allowed by default) lets this binding replace an existing MatchesRepository definition instead
    // of failing at startup.
    factory<MatchesRepository> {
        MatchesRepositoryImp(
            get(),
        )
    }

    // Overrides any AuthRepository bound elsewhere; factory yields a new instance on every
    // injection.
    factory<AuthRepository> {
        AuthRepositoryImpl(
            androidApplication(),
            get(),
            get()
        )
    }
}
