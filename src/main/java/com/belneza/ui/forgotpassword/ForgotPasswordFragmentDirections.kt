/*
 * Offers two global navigation actions from this screen by passing straight to NavGraphDirections;
 * the private constructor leaves the companion as the only entry point.
 */
package com.belneza.ui.forgotpassword

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
