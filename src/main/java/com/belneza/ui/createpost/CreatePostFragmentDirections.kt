/*
 * Gives the create-post screen the two global navigation actions by passing each call to the
 * graph-wide directions; the private constructor leaves only the companion functions.
 */
package com.belneza.ui.createpost

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class CreatePostFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    public fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
