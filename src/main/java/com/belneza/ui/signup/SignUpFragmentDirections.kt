/*
 * Builds the navigation actions that leave the sign-up screen: two argument-free local actions
 * from action ids, and two global ones.
 */
package com.belneza.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

class SignUpFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment)

    fun actionSignUpFragmentToFavoriteLeaguesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_favoriteLeaguesFragment)

    /**
     * Global actions are not defined here. These just return what `NavGraphDirections` builds.
     */
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
