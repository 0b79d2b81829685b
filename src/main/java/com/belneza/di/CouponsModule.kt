package com.belneza.di

import com.belneza.api.CouponsService
import com.belneza.repositories.coupons.CouponsRepository
import com.belneza.repositories.coupons.CouponsRepositoryImpl
import org.koin.dsl.module

val couponsModule =
    module {
        // A fresh instance is created per injection, and overriding (allowed by default) replaces any earlier
        // CouponsRepository binding.
        factory<CouponsRepository> {
            CouponsRepositoryImpl(
                couponsService = get<CouponsService>(),
            )
        }
    }
