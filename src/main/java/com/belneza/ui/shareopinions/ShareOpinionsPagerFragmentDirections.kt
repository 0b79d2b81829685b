/*
 * Supplies this screen's navigation actions by forwarding each one to the matching global action
 * in NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.belneza.ui.shareopinions

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class ShareOpinionsPagerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections {
            return NavGraphDirections.actionGlobalHomePagerFragment()
        }
        fun actionGlobalSignInFragment(): NavDirections {
            return NavGraphDirections.actionGlobalSignInFragment()
        }
    }

}
