/*
 * Exposes two global navigation actions for this screen, each returned straight from the
 * graph-wide directions rather than built here.
 */
package com.belneza.ui.match

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class MatchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()
        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
