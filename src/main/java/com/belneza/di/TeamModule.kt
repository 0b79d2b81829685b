package com.belneza.di

import com.belneza.api.APIService
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.repositories.teams.TeamsRepositoryImpl
import org.koin.dsl.module

/**
 * Koin module that wires the teams repository; it has to be loaded for TeamsRepository to resolve.
 */
val teamModule = module {
    // Overriding (allowed by default) lets this binding replace an earlier TeamsRepository definition, and factory
    // builds a new instance on each get.
    factory<TeamsRepository> { TeamsRepositoryImpl(get<APIService>()) }
}
