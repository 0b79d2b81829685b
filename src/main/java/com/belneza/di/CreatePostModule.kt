package com.belneza.di

import android.app.Application
import com.belneza.repositories.match.MatchesRemoteDataSource
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.createpost.CreatePostVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * MatchesRemoteDataSource and UsersRepository must be declared in another loaded module, since
 * this module only defines the view model and repository.
 */
val createPostModule =
    module {
        viewModel {
            CreatePostVM(
                app = get<Application>(),
                matchesRepository = get<MatchesRepository>(),
                usersRepository = get<UsersRepository>(),
            )
        }
        // Overriding (allowed by default) lets this MatchesRepository binding replace another module's binding for
        // the same type, and factory means no instance is shared between view models.
        factory<MatchesRepository> {
            MatchesRepositoryImp(
                dataSource = get<MatchesRemoteDataSource>(),
            )
        }
    }
