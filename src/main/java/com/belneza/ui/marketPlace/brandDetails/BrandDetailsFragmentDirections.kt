/*
 * Gives this screen access to two global actions of the navigation graph; both take no arguments
 * and delegate to NavGraphDirections.
 */
package com.belneza.ui.marketPlace.brandDetails

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class BrandDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()

    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()
  }
}
