/*
 * Navigation actions reachable from the change-password screen. The type cannot be instantiated,
 * and its companion functions return NavDirections ready for NavController.navigate.
 */
package com.belneza.ui.changepassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()

    /**
     * Action-only directions carry just the action id and no arguments.
     */
    fun actionChangePasswordFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_signInFragment)

    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()
  }
}
