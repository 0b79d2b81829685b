/*
 * Exposes two global navigation actions for this fragment by delegating to NavGraphDirections; the
 * private constructor leaves the companion functions as the only entry points.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

public class PlayerProfileFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalHomePagerFragment(): NavDirections =
                NavGraphDirections.actionGlobalHomePagerFragment()

        public fun actionGlobalSignInFragment(): NavDirections =
                NavGraphDirections.actionGlobalSignInFragment()
    }
}
