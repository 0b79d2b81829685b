/*
 * Declares a Koin module providing the game rules view model and a new repository implementation
 * on each request.
 */
package com.belneza.di

import com.belneza.repositories.aboutus.AboutUsRepository
import com.belneza.repositories.aboutus.AboutUsRepositoryImpl
import com.belneza.ui.aboutus.GameRulesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutUsModule = module {
    viewModel { GameRulesViewModel(get(),get()) }
    factory<AboutUsRepository> { AboutUsRepositoryImpl(get()) }
}
