/*
 * Navigation directions for the home screen, with no arguments on any action. The home fragment
 * action is built here from its id, while the home pager and sign-in global actions are delegated
 * to NavGraphDirections.
 */
package com.belneza.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

/**
 * Nav action methods for the graph.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
