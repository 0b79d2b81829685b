package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.postdetail.PostDetailVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Fresh PostDetailVM per owner; MatchesRepository and UsersRepository are fetched by explicit
 * type, the other two arguments by constructor parameter type.
 */
val postDetailModule = module {
    viewModel {
        PostDetailVM(get(), get<MatchesRepository>(), get<UsersRepository>(), get())
    }

    // Overriding (allowed by default) lets this binding replace one of the same type declared in another loaded
    // module instead of failing at startup.
    factory<MatchesRepository> {
        MatchesRepositoryImp(get())
    }

    factory<UsersRepository> {
        UsersRepositoryImpl(get())
    }

    factory<AuthRepository> {
        AuthRepositoryImpl(androidApplication(), get(), get())
    }
}
