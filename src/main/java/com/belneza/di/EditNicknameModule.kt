/*
 * Supplies EditNicknameViewModel through Koin with the Application and an AuthRepository, which
 * resolves to a new AuthRepositoryImpl built from APIService and AdsPreferences bindings declared
 * elsewhere.
 */
package com.belneza.di

import android.app.Application
import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.auth.AuthRepositoryImpl
import com.belneza.ui.editnickname.EditNicknameViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val editNicknameModule =
    module {
        viewModel {
            EditNicknameViewModel(
                app = get<Application>(),
                authRepository = get<AuthRepository>(),
            )
        }

        // androidApplication() only works if Koin was started with an Android context. Otherwise
        // resolving AuthRepository fails at injection time.
        factory<AuthRepository> {
            AuthRepositoryImpl(
                context = androidApplication(),
                apiService = get<APIService>(),
                adsPreferences = get<AdsPreferences>(),
            )
        }
    }
