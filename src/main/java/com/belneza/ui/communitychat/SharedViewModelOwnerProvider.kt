/*
 * Scopes view models to the host activity, which serves as both store and saved-state owner, so
 * fragments in one activity share instances; requireActivity throws if the fragment is detached.
 */
package com.belneza.ui.communitychat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner,
            fragment.requireActivity() as SavedStateRegistryOwner
        )
    }
}
