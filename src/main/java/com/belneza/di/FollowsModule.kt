package com.belneza.di

import android.app.Application
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.users.UsersRemoteDataSource
import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.followers.FollowsVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Binds the followers screen's view model and its repositories; resolving them also needs
 * UsersRemoteDataSource and the AuthRepositoryImpl arguments registered elsewhere.
 */
val followsModule = module {

    viewModel { FollowsVM(get<Application>(), get<UsersRepository>(), get<AuthRepository>()) }

    // Overriding (allowed by default) lets this replace a UsersRepository bound by another module instead of
    // failing at startup; factory builds a fresh instance per request.
    factory<UsersRepository> { UsersRepositoryImpl(get<UsersRemoteDataSource>()) }

    factory<AuthRepository> { AuthRepositoryImpl(androidApplication(), get(), get()) }

}
