/*
 * Gives this fragment the history graph's global actions to the home pager and to sign-in, each
 * delegating to HistoryNavigationDirections. The private constructor leaves only the companion
 * functions usable.
 */
package com.belneza.ui.profile.history.round_details

import androidx.navigation.NavDirections
import com.belneza.HistoryNavigationDirections

class RoundMatchesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        HistoryNavigationDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        HistoryNavigationDirections.actionGlobalSignInFragment()
  }
}
