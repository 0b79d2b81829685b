/*
 * Registers a Koin factory that builds a new PurchaseRepositoryImpl, exposed as
 * PurchaseRepository, on each injection.
 */
package com.belneza.di

import com.belneza.repositories.purchase.PurchaseRepository
import com.belneza.repositories.purchase.PurchaseRepositoryImpl
import org.koin.dsl.module

val purchaseModule = module {
    factory {
        PurchaseRepositoryImpl(
            remoteDataSource = get(),
            adsPreferences = get()
        ) as PurchaseRepository
    }
}
