/*
 * Gives this screen its home-pager and sign-in navigation actions by delegating to the graph's
 * global actions; the private constructor allows no instances.
 */
package com.belneza.ui.followers

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class FollowersFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
