/*
 * Lazily resolves a CommunityChatViewModel from Koin, placed in whatever ViewModel store and
 * saved-state registry the owner lambda supplies.
 */
package com.belneza.ui.communitychat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import android.os.Bundle

import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The owner and state lambdas run on each call rather than at construction, so they read the
     * fragment's state at that moment; a null state means no initial Bundle, and the qualifier and
     * parameters go to Koin unchanged.
     */
    override fun invoke() =
        owner().let { viewModelOwner ->
            fragment.getKoin().getViewModel(ViewModelParameter(
                clazz = CommunityChatViewModel::class,
                qualifier = qualifier,
                parameters = parameters,
                initialState = state?.invoke(),
                viewModelStore = viewModelOwner.store,
                registryOwner = viewModelOwner.stateRegistry
            ))
        }
}
