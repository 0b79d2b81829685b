/*
 * Gives this fragment access to the navigation graph's global home-pager and sign-in actions by
 * forwarding to NavGraphDirections. Its private constructor means only the companion functions are
 * used.
 */
package com.belneza.ui.findfriend

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class FindFriendSearchFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
