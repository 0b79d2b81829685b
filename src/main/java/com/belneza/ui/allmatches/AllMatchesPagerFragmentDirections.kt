/*
 * Gives the pager fragment the same two global actions, home pager and sign-in, by delegating to
 * NavGraphDirections; no instances are allowed.
 */
package com.belneza.ui.allmatches

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class AllMatchesPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment(
        )
  }
}
