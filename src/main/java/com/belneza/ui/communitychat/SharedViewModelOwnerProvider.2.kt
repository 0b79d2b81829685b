package com.belneza.ui.communitychat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelOwner

internal class SharedViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke() =
        ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner, fragment.requireActivity() as SavedStateRegistryOwner)
}
