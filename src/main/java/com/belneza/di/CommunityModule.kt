package com.belneza.di

import com.belneza.api.APIService
import com.belneza.repositories.community.CommunityRepository
import com.belneza.repositories.community.CommunityRepositoryImpl
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.communitychat.CommunityChatViewModel
import android.app.Application
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The chat view model needs an Application, three repositories and APIService resolvable from
 * modules loaded alongside this one.
 */
val communityModule =
    module {
        viewModel {
            CommunityChatViewModel(
                app = get<Application>(),
                communityRepository = get<CommunityRepository>(),
                usersRepository = get<UsersRepository>(),
                authRepository = get<AuthRepository>(),
            )
        }

        // A factory builds a new CommunityRepositoryImpl on every get(), and overriding (allowed by default)
        // replaces any other CommunityRepository definition instead of failing at startup.
        factory<CommunityRepository> {
            CommunityRepositoryImpl(
                apiService = get<APIService>(),
            )
        }
    }
