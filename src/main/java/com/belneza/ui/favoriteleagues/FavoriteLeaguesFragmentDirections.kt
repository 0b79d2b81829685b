/*
 * Builds navigation actions from the favorite leagues screen: one local, argument-free action to
 * favorite teams, and two global actions taken from NavGraphDirections. The private constructor
 * leaves only the companion functions usable.
 */
package com.belneza.ui.favoriteleagues

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

class FavoriteLeaguesFragmentDirections private constructor() {
  companion object {
    fun actionFavoriteLeaguesFragmentToFavoriteTeamsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteLeaguesFragment_to_favoriteTeamsFragment)

    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
