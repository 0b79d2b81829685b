/*
 * Exposes the global navigation actions to the home pager and sign-in screens, each one delegating
 * to NavGraphDirections.
 */
package com.belneza.ui.findfriend

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class FindFriendFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
