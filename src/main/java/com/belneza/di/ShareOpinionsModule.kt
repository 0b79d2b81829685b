/*
 * Supplies ShareOpinionsVM through Koin, with its three constructor arguments resolved by type. It
 * also binds MatchesRepository and AuthRepository to their implementations as factories, so each
 * request builds a fresh instance.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.shareopinions.ShareOpinionsVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val shareOpinionsModule = module {
    viewModel {
        ShareOpinionsVM(
            get(),
            get(),
            get()
        )
    }

    factory<MatchesRepository> {
        MatchesRepositoryImp(
            get(),
        )
    }
    factory<AuthRepository> {
        // androidApplication() only resolves if Koin was started with an Android context.
        AuthRepositoryImpl(
            androidApplication(),
            get(),
            get()
        )
    }
}
