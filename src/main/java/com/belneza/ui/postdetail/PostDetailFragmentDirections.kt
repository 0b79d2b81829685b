/*
 * Exposes two navigation actions for the post detail screen by forwarding to the global actions in
 * NavGraphDirections; the private constructor leaves only these companion functions.
 */
package com.belneza.ui.postdetail

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class PostDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
