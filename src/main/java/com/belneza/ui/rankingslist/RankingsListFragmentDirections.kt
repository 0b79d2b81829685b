/*
 * Exposes the global home-pager and sign-in navigation actions for this screen by delegating to
 * NavGraphDirections.
 */
package com.belneza.ui.rankingslist

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class RankingsListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
