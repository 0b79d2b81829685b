/*
 * Gives this fragment the graph's global actions to the home pager and the sign-in screen; it
 * cannot be instantiated.
 */
package com.belneza.ui.allmatches

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class AllMatchesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment(
        )
  }
}
