/*
 * Registers news dependencies with Koin so that each of NewsViewModel's three constructor
 * arguments is resolved by type from the container.
 */
package com.belneza.di

import com.belneza.repositories.news.INewsRepository
import com.belneza.repositories.news.NewsRepository
import com.belneza.ui.news.NewsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newsModule = module {
    viewModel {
        NewsViewModel(
            get(),
            get(),
            get()
        )
    }

    // factory builds a new NewsRepository every time INewsRepository is requested, so no instance
    // is shared.
    factory<INewsRepository> {
        NewsRepository(
            get()
        )
    }

}
