package com.belneza.di

import android.app.Application
import com.belneza.repositories.match.MatchesRemoteDataSource
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.match.MatchesRepositoryImp
import com.belneza.ui.match.standings.common.GroupStageVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Supplies the group-stage standings view model.
 */
val groupStageModule = module {

    viewModel { GroupStageVM(get<Application>(), get<MatchesRepository>()) }

    // Overriding (allowed by default) lets this MatchesRepository binding replace one from another module; factory
    // gives each resolution its own instance.
    factory<MatchesRepository> { MatchesRepositoryImp(get<MatchesRemoteDataSource>()) }
}
