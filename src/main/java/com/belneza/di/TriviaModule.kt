/*
 * Koin wiring for trivia: each TriviaViewModel gets an IQuestionsRepository backed by APIService,
 * plus Application, AuthRepository and AdsPreferences from the container.
 */
package com.belneza.di

import android.app.Application
import com.belneza.api.APIService
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.trivia.IQuestionsRepository
import com.belneza.repositories.trivia.QuestionsRepository
import com.belneza.ui.trivia.TriviaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val triviaModule = module {
    viewModel {
        TriviaViewModel(
            get<IQuestionsRepository>(),
            get<Application>(),
            get<AuthRepository>(),
            get<AdsPreferences>()
        )
    }
    // Order within the module doesn't matter, because the viewModel block resolves this only when
    // it runs.
    factory<IQuestionsRepository> { QuestionsRepository(get<APIService>()) }
}
