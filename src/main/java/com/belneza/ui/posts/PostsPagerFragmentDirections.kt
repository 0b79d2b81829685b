/*
 * Exposes this screen's navigation actions, each delegating to the shared graph's global
 * home-pager and sign-in actions; it cannot be instantiated.
 */
package com.belneza.ui.posts

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class PostsPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
