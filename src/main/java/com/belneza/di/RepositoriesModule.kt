package com.belneza.di

import com.belneza.repositories.home.HomeRepository
import com.belneza.repositories.home.HomeRepositoryImpl
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.season.SeasonRepositoryImpl
import com.belneza.repositories.squad.SquadRepository
import com.belneza.repositories.squad.SquadRepositoryImpl
import org.koin.dsl.module

val repositoriesModule = module {
    // single keeps one shared SquadRepositoryImpl for the whole app, unlike the factories below,
    // which build a new instance per injection.
    single<SquadRepository> {
        SquadRepositoryImpl(get())
    }

    // Overriding (allowed by default) allows these bindings to replace another definition of the same interface.
    factory<SeasonRepository>{
        SeasonRepositoryImpl(get())
    }

    factory<HomeRepository> {
        HomeRepositoryImpl(get())
    }
}
