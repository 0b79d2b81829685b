/*
 * Gives this screen the two global navigation actions by forwarding to NavGraphDirections; the
 * private constructor leaves only the companion functions usable.
 */
package com.belneza.ui.statistics

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class StatisticsPagerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
