/*
 * Gives this screen the global home pager and sign-in navigation actions, each delegating to
 * NavGraphDirections; the private constructor blocks instances.
 */
package com.belneza.ui.rankingleaguelist

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class RankingsLeaguesListPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
