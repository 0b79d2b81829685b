/*
 * Koin module that builds RatePlayerVM from four container-resolved dependencies and binds
 * MatchesRepository and AuthRepository as factories.
 */
package com.belneza.di

import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRemoteDataSource
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.rateplayer.RatePlayerVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ratePlayerModule = module {
    viewModel { RatePlayerVM(get(), get(), get(), get()) }
    // A factory gives a new repository instance on every lookup rather than one shared singleton.
    factory<MatchesRepository> { MatchesRepositoryImp(get<MatchesRemoteDataSource>()) }
    factory<AuthRepository> {
        // androidApplication() only works once Koin has been started with an Android context.
        AuthRepositoryImpl(
            context = androidApplication(),
            apiService = get<APIService>(),
            adsPreferences = get<AdsPreferences>()
        )
    }
}
