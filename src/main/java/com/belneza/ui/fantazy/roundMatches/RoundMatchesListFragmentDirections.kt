/*
 * Exposes the navigation graph's global actions to the home pager and sign-in screens. It has only
 * companion functions and no instances.
 */
package com.belneza.ui.fantazy.roundMatches

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class RoundMatchesListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
