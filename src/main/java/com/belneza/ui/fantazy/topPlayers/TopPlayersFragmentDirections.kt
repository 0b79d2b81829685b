/*
 * Exposes the app-wide sign-in and home-pager navigation actions to this screen by delegating to
 * NavGraphDirections; the private constructor means the class is never instantiated.
 */
package com.belneza.ui.fantazy.topPlayers

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class TopPlayersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()

    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()
  }
}
