package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.rankingslist.RankingListVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileRankingsModule = module {

    // Koin viewModel scope ties the instance to its owner's ViewModelStore, surviving
    // configuration changes.
    viewModel {
        RankingListVM(
            app = get(),
            authRepository = get(),
            usersRepository = get(),
        )
    }

    // Overriding (allowed by default) lets this binding replace an existing UsersRepository definition when both
    // modules are loaded; without it Koin may reject the duplicate.
    factory<UsersRepository> {
        UsersRepositoryImpl(
            remoteDataSource = get(),
        )
    }

    // Also overridable, since rankingsModule declares the same AuthRepository binding; whichever
    // module loads last wins.
    factory<AuthRepository> {
        AuthRepositoryImpl(
            context = androidApplication(),
            apiService = get(),
            adsPreferences = get(),
        )
    }

}
