package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.recommendsubstitutions.matchsub.RecommendSubMatchVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recommendSubModule = module {
    // The three get() calls resolve by constructor parameter type, so each type needs a definition
    // in some loaded module.
    viewModel {
        RecommendSubMatchVM(
            get(),
            get(),
            get()
        )
    }

    // Overriding (allowed by default) lets this binding replace a MatchesRepository defined in another loaded
    // module instead of failing on the duplicate; factory builds a new instance on every request.
    factory<MatchesRepository> {
        MatchesRepositoryImp(get())
    }

    factory<AuthRepository> {
        AuthRepositoryImpl(androidApplication(), get(), get())
    }
}
