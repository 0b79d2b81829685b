/*
 * Navigation actions available from the favorite teams screen: one direct action to the home pager
 * with no arguments, plus two global actions that hand off to NavGraphDirections.
 */
package com.belneza.ui.favoriteteams

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

/**
 * The private constructor means these actions are reached only through the companion object.
 */
public class FavoriteTeamsFragmentDirections private constructor() {
  public companion object {
    /**
     * Uses the same action id that goToMatchesView passes to replaceFragment.
     */
    public fun actionFavoriteTeamsFragmentToHomePagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteTeamsFragment_to_homePagerFragment)

    public fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    public fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
