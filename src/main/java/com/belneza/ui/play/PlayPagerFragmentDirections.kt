/*
 * Offers this screen's navigation actions by forwarding to the global graph directions for the
 * home pager and sign-in destinations.
 */
package com.belneza.ui.play

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class PlayPagerFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    public fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
