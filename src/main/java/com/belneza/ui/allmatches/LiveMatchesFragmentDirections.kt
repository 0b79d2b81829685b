/*
 * Gives LiveMatchesFragment the global home-pager and sign-in navigation actions by delegating to
 * NavGraphDirections.
 */
package com.belneza.ui.allmatches

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class LiveMatchesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment() = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
