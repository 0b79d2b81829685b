/*
 * Exposes the navigation graph's global actions to the home pager and sign-in screens, delegating
 * each call to NavGraphDirections.
 */
package com.belneza.ui.teams

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class TeamsPagerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()
    
        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
