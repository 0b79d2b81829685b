/*
 * Exposes the navigation graph's two global actions, to the home pager and to sign-in, by
 * delegating to NavGraphDirections.
 */
package com.belneza.ui.fantazy.myPoints

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class MyPointsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
