/*
 * Exposes the graph's two global actions for the prizes fragment, each delegating to
 * NavGraphDirections; the private constructor leaves only the companion functions.
 */
package com.belneza.ui.aboutus

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class GameRulesOurPrizesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
