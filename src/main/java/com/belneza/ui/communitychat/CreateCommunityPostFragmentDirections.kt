/*
 * Forwards this screen's global navigation actions, to the home pager and to sign-in, to
 * NavGraphDirections; it cannot be instantiated.
 */
package com.belneza.ui.communitychat

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class CreateCommunityPostFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
