/*
 * Supplies the statistics view model and a new LeaguesRepositoryImpl per lookup, both with
 * constructor arguments resolved by type.
 */
package com.belneza.di

import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.leagues.LeaguesRepositoryImpl
import com.belneza.ui.statistics.StatisticsVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val statisticsModule = module {
    viewModel { StatisticsVM(get(), get()) }
    factory<LeaguesRepository> { LeaguesRepositoryImpl(get()) }
}
