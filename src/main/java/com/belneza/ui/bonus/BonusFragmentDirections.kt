/*
 * Exposes the app-wide home pager and sign-in navigation actions for the bonus screen by
 * delegating to NavGraphDirections, with no instances.
 */
package com.belneza.ui.bonus

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class BonusFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()
        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
