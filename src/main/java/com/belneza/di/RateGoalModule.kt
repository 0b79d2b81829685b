package com.belneza.di

import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRemoteDataSource
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.rateplayergoal.RateGoalVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the goal-rating screen. Loading it adds its own MatchesRepository and
 * AuthRepository bindings, which replace any earlier definitions of those types.
 */
val rateGoalModule = module {
    viewModel { RateGoalVM(get(), get(), get(), get()) }
    // Overriding (allowed by default) lets this binding replace one already declared elsewhere; without it Koin
    // rejects the duplicate definition when modules load.
    factory<MatchesRepository> { MatchesRepositoryImp(get<MatchesRemoteDataSource>()) }
    factory<AuthRepository> {
        AuthRepositoryImpl(
            context = androidApplication(),
            apiService = get<APIService>(),
            adsPreferences = get<AdsPreferences>()
        )
    }
}
