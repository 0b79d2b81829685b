/*
 * Gives the search screen the two global navigation actions by delegating each one to
 * NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.belneza.ui.fantazy.selectPlayers.search

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class SelectPlayerSearchFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    public fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
