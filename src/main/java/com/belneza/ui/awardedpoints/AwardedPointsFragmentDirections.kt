/*
 * Exposes the nav graph's global home and sign-in actions under this fragment's name; the private
 * constructor leaves only the companion functions.
 */
package com.belneza.ui.awardedpoints

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class AwardedPointsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
