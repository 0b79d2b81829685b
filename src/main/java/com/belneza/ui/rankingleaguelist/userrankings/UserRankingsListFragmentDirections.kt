/*
 * Supplies this screen's navigation actions by delegating each one to the shared
 * NavGraphDirections, so the fragment can leave for the home pager or sign-in without declaring
 * its own actions.
 */
package com.belneza.ui.rankingleaguelist.userrankings

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class UserRankingsListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections {
            return NavGraphDirections.actionGlobalHomePagerFragment()
        }

        fun actionGlobalSignInFragment(): NavDirections {
            return NavGraphDirections.actionGlobalSignInFragment()
        }
    }
}
