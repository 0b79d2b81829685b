package com.belneza.di

import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.leagues.LeaguesRepositoryImpl
import com.belneza.ui.favoriteleagues.FavoriteLeaguesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoriteLeaguesModule = module {

    viewModel {
        FavoriteLeaguesViewModel(
            app = get(),
            leaguesRepository = get()
        )
    }

    // Overriding (allowed by default) allows this factory to replace another LeaguesRepository binding. Factory
    // scope gives every request a new instance.
    factory<LeaguesRepository> {
        LeaguesRepositoryImpl(
            apiService = get()
        )
    }

}
