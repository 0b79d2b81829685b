/*
 * Builds a NavDirections object for each navigation action out of the sign-in screen, so callers
 * can navigate with a direction object instead of a raw action id.
 */
package com.belneza.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

/**
 * The private constructor leaves this class as a holder only; each factory in the companion
 * returns a new action-only direction that carries no arguments.
 */
class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_SignUpFragment)

        fun actionSignInFragmentToHomePagerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_HomePagerFragment)

        fun actionSignInFragmentToForgotPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)

        fun actionSignInFragmentToFavoriteLeaguesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signInFragment_to_favoriteLeaguesFragment)

        /**
         * Global actions are passed through to NavGraphDirections, so both classes give the same
         * direction.
         */
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
