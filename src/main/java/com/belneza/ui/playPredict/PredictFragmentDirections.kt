/*
 * Gives the predict screen the navigation graph's global actions to the home pager and sign-in
 * screens, each returning the matching NavGraphDirections action.
 */
package com.belneza.ui.playPredict

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class PredictFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections =
            NavGraphDirections.actionGlobalSignInFragment()
    }
}
