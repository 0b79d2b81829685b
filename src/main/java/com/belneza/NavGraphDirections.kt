/*
 * Builds NavDirections for the two global actions. Each one carries only an R.id action ID with no
 * arguments, wrapped in ActionOnlyNavDirections.
 */
package com.belneza

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homePagerFragment)

        fun actionGlobalSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_signInFragment)
    }
}
