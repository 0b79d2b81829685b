/*
 * Offers navigation actions from the ranking filter screen by returning the app's shared global
 * directions to the home pager and sign-in screens.
 */
package com.belneza.ui.rankingleaguelistfilter

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class RankingsLeaguesListFilterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
