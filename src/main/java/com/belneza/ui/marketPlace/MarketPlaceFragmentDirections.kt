/*
 * Exposes the graph's global home-pager and sign-in actions under this fragment's name by
 * delegating to NavGraphDirections.
 */
package com.belneza.ui.marketPlace

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class MarketPlaceFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
