/*
 * Exposes this screen's global navigation actions to the home pager and sign-in by delegating to
 * NavGraphDirections. The class cannot be instantiated.
 */
package com.belneza.ui.recommendsubstitutions

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class RecommendSubsPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
