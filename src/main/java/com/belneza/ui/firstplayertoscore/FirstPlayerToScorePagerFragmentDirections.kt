/*
 * Exposes the global navigation actions to the home pager and sign-in screens, each delegating to
 * NavGraphDirections.
 */
package com.belneza.ui.firstplayertoscore

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class FirstPlayerToScorePagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
