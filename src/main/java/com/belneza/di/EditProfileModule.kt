package com.belneza.di

import com.belneza.repositories.users.UsersRepository
import com.belneza.repositories.users.UsersRepositoryImpl
import com.belneza.ui.editprofile.EditProfileVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val editProfileModule = module {

    viewModel {
        EditProfileVM(
            app = get(),
            usersRepository = get()
        )
    }

    // Declared as an override (Koin allows these by default) so this factory may replace a UsersRepository binding already
    // declared in another loaded module; without it Koin rejects the duplicate definition.
    factory<UsersRepository> {
        UsersRepositoryImpl(remoteDataSource = get())
    }

}
