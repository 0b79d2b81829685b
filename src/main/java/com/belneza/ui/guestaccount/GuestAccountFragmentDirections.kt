/*
 * Navigation directions for the guest screen. Each factory wraps a fixed action id in
 * ActionOnlyNavDirections, so none carries arguments. The two global actions are delegated to
 * NavGraphDirections rather than built here. The private constructor leaves the companion methods
 * as the only entry points.
 */
package com.belneza.ui.guestaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

/**
 * Nav action methods for the graph.
 */
class GuestAccountFragmentDirections private constructor() {
    companion object {
        fun actionGuestAccountFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestAccountFragment_to_SignUpFragment)

        fun actionGuestAccountFragmentToFavoriteLeaguesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestAccountFragment_to_favoriteLeaguesFragment)

        fun actionGuestAccountFragmentToHomePagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestAccountFragment_to_HomePagerFragment)

        /**
         * Delegates so this global action's id is defined only in NavGraphDirections.
         */
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
