/*
 * Exposes the graph's two global actions for this fragment by delegating each to
 * NavGraphDirections, with no screen-specific routes.
 */
package com.belneza.ui.aboutus

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class GameRulesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
