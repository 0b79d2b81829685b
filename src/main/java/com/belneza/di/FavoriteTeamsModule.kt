package com.belneza.di

import com.belneza.repositories.teams.TeamsRepository
import com.belneza.repositories.teams.TeamsRepositoryImpl
import com.belneza.ui.favoriteteams.FavoriteTeamsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val favoriteTeamsModule = module {

    viewModel {
        FavoriteTeamsViewModel(
            app = get(),
            favoriteTeamsRepository = get()
        )
    }

    // Overriding (allowed by default) lets this binding replace an existing TeamsRepository definition. As a
    // factory, each injection builds a fresh repository.
    factory<TeamsRepository> {
        TeamsRepositoryImpl(
            apiService = get()
        )
    }

}
