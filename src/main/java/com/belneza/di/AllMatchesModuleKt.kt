package com.belneza.di

import com.belneza.repositories.match.MatchesRemoteDataSource
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.allmatches.AllMatchesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val allMatchesModule = module {
    viewModel { AllMatchesViewModel(get(),get()) }
    // Overriding (allowed by default) lets this binding replace another MatchesRepository definition without Koin
    // failing with a duplicate-definition error.
    factory<MatchesRepository> {MatchesRepositoryImp(get())}
    factory { MatchesRemoteDataSource(get()) }
}
