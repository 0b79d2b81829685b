/*
 * Declares Koin bindings for the rankings screen: a RankingsVM view model whose four constructor
 * arguments come from the container, plus factories for the auth, users and leagues repositories
 * it consumes. Because these are factories, each injection gets a new repository instance.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.leagues.LeaguesRepositoryImpl
import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.rankings.RankingsVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val rankingsModule = module {

    viewModel {
        RankingsVM(
            app = get(),
            authRepository = get(),
            usersRepository = get(),
            leaguesRepository = get(),
        )
    }

    // Overriding (allowed by default) is required because profileRankingsModule also binds AuthRepository; loading
    // both without it may fail at startup with a duplicate definition.
    factory<AuthRepository> {
        // androidApplication() needs the Android context to be registered when Koin starts, or
        // resolving this binding fails.
        AuthRepositoryImpl(
            context = androidApplication(),
            apiService = get(),
            adsPreferences = get(),
        )
    }

    factory<UsersRepository> {
        UsersRepositoryImpl(
            remoteDataSource = get(),
        )
    }

    factory<LeaguesRepository> {
        // Needs only apiService; unlike AuthRepositoryImpl it takes no context or adsPreferences.
        LeaguesRepositoryImpl(
            apiService = get(),
        )
    }

}
