/*
 * Exposes two global navigation actions from NavGraphDirections, and the private constructor
 * leaves only the companion functions usable.
 */
package com.belneza.ui.intro

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class IntroFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
