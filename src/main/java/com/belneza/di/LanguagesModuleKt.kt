/*
 * Koin module wiring the language settings screen: its view model and a language repository, both
 * built from dependencies resolved out of the container.
 */
package com.belneza.di

import com.belneza.api.APIService
import com.belneza.repositories.language.LanguageRepositoryImp
import com.belneza.repositories.language.LanguagesRepository
import com.belneza.ui.languagesettings.LanguageFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val languageModule = module {

    viewModel { LanguageFragmentViewModel(get(), get()) }
    // As a factory, a new repository is built on every injection; the second argument is cast to
    // APIService.
    factory<LanguagesRepository> { LanguageRepositoryImp(get(), get() as APIService) }
}
