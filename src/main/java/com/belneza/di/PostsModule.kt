/*
 * Registers a Koin module that provides PostsVM and factory bindings, so each injection gets a new
 * MatchesRepository or AuthRepository instance.
 */
package com.belneza.di

import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.posts.PostsVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val postsModule = module {
    viewModel {
        // Each get() resolves by parameter type, so all five types need a binding in some loaded
        // module.
        PostsVM(get(), get(), get(), get(), get())
    }

    factory<MatchesRepository> {
        MatchesRepositoryImp(get())
    }

    factory<AuthRepository> {
        AuthRepositoryImpl(androidApplication(), get(), get())
    }
}
