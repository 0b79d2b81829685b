/*
 * Gives this screen the app-wide navigation actions, each delegating to NavGraphDirections. The
 * private constructor leaves only the companion functions.
 */
package com.belneza.ui.sharepicture

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class SharePicturePagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
