/*
 * Navigation directions for this fragment. They only forward to the graph's global actions for the
 * home pager and sign-in screens, and the private constructor leaves the companion functions as
 * the only entry point.
 */
package com.belneza.ui.rateplayergoal

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class RateMatchGoalPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
