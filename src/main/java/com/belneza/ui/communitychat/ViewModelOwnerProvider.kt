/*
 * Builds a Koin ViewModelOwner using the fragment as both the ViewModel store owner and the
 * saved-state registry owner.
 */
package com.belneza.ui.communitychat

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke() =
        ViewModelOwner.from(fragment, fragment)
}
