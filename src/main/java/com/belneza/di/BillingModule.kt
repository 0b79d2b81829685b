/*
 * Declares Koin bindings for billing, resolving each constructor argument by type through get().
 */
package com.belneza.di

import com.belneza.managers.billing.BillingManager
import com.belneza.managers.billing.BillingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billingModule = module {
    // Because this is a single, every injection shares one BillingManager.
    single { BillingManager(get()) }
    viewModel { BillingViewModel(get(), get()) }
}
