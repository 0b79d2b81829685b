/*
 * Exposes the global home-pager and sign-in actions under this class by forwarding each call to
 * NavGraphDirections.
 */
package com.belneza

import androidx.navigation.NavDirections

class HistoryNavigationDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
