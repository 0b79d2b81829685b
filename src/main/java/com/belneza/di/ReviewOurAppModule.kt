/*
 * Registers the review screen's view model, with both of its arguments resolved from Koin, and a
 * factory repository that yields a new ReviewOurAppRepositoryImpl on each request.
 */
package com.belneza.di

import com.belneza.repositories.reviewourapp.ReviewOurAppRepository
import com.belneza.repositories.reviewourapp.ReviewOurAppRepositoryImpl
import com.belneza.ui.reviewourapp.ReviewOurAppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val reviewOurAppModule = module {

    viewModel {
        ReviewOurAppViewModel(get(), get())
    }

    factory<ReviewOurAppRepository> { ReviewOurAppRepositoryImpl(get()) }
}
