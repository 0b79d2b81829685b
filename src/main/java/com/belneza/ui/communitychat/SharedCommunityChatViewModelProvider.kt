/*
 * Resolves CommunityChatViewModel through Koin in the same way as the per-fragment provider. Which
 * store holds it depends entirely on the owner function passed in; with an activity-backed owner,
 * every fragment of that activity gets the same instance.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SharedCommunityChatViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CommunityChatViewModel> {

    /**
     * The owner and the optional state bundle are read at call time, not when the provider is
     * built.
     */
    override operator fun invoke() = owner().let { viewModelOwner ->
        fragment.getKoin().getViewModel(ViewModelParameter(
            CommunityChatViewModel::class,
            qualifier,
            parameters,
            state?.invoke(),
            viewModelOwner.store,
            viewModelOwner.stateRegistry
        ))
    }
}
