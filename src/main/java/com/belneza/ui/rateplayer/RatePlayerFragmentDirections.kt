/*
 * Gives this screen the app's global actions to the home pager and sign-in by delegating to
 * NavGraphDirections.
 */
package com.belneza.ui.rateplayer

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class RatePlayerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
