/*
 * Declares a Koin module that registers the user, team and auth repositories plus the profile and
 * history view models. Each get() call resolves a constructor argument from the Koin graph.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.repositories.teams.TeamsRepositoryImpl
import com.belneza.repositories.users.UsersRemoteDataSource
import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.profile.ProfileVM
import com.belneza.ui.profile.history.HistoryVM
import com.belneza.ui.profile.history.LeagueInfo
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val usersModule = module {

    // factory builds a fresh instance on every lookup, so nothing here is shared between
    // consumers.
    factory { UsersRemoteDataSource(get()) }
    // Overriding (allowed by default) lets this definition replace an existing one bound to the same type in
    // another module.
    factory<UsersRepository> { UsersRepositoryImpl(get()) }
    factory<TeamsRepository> { TeamsRepositoryImpl(get()) }

    // The two values must be passed in this order as parameters wherever HistoryVM is requested,
    // because the destructured parameters are matched by position.
    viewModel { (userId: String, info: LeagueInfo) -> HistoryVM(get(), get(), get(), userId, info) }

    viewModel { ProfileVM(get(), get(), get(), get()) }

    // androidApplication() works only if the Android context was registered when Koin was started.
    factory<AuthRepository> { AuthRepositoryImpl(androidApplication(), get(), get()) }
}
