/*
 * Binds SeasonRepository to SeasonRepositoryImpl as a Koin factory, so each injection gets a new
 * instance.
 */
package com.belneza.di

import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.season.SeasonRepositoryImpl
import org.koin.dsl.module

val seasonsModule = module {
    factory<SeasonRepository> {
        SeasonRepositoryImpl(
            get()
        )
    }
}
