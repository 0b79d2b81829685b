/*
 * Offers this bottom sheet's global navigation actions, to sign-in and the home pager, by
 * delegating to NavGraphDirections; the class cannot be instantiated.
 */
package com.belneza.ui.firstTeamToScore

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class FirstTeamToScoreBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()

    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()
  }
}
