/*
 * Exposes the two global navigation actions under this screen's directions type, each delegating
 * to NavGraphDirections, reached only through the companion.
 */
package com.belneza.ui

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class LearnMoreFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
