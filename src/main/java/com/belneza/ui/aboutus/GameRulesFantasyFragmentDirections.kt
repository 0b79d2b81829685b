/*
 * Two global navigation actions for this screen, each delegating to NavGraphDirections and reached
 * only through the companion object.
 */
package com.belneza.ui.aboutus

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class GameRulesFantasyFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
