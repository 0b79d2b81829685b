/*
 * Defines a Koin module that builds RecommendSubsVM, resolving its one constructor argument by
 * type.
 */
package com.belneza.di

import com.belneza.ui.recommendsubstitutions.RecommendSubsVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recommendSubstitutionsModule = module {
    viewModel {
        RecommendSubsVM(get())
    }
}
