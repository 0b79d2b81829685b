/*
 * Gives this fragment the history graph's global actions to sign-in and the home pager by
 * delegating to HistoryNavigationDirections; the private constructor leaves only the companion
 * functions.
 */
package com.belneza.ui.profile.history.round_filter

import androidx.navigation.NavDirections

import com.belneza.HistoryNavigationDirections

class HistoryRoundsFilterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSignInFragment(): NavDirections = HistoryNavigationDirections.actionGlobalSignInFragment()

    fun actionGlobalHomePagerFragment(): NavDirections = HistoryNavigationDirections.actionGlobalHomePagerFragment()
  }
}
