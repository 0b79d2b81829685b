/*
 * Navigation directions for this fragment: a self action, used to rebuild it on rotation, and two
 * global actions handed off to the graph-level directions. The private constructor leaves only the
 * companion functions.
 */
package com.belneza.ui.rateplayergoal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

class RateMatchGoalFragmentDirections private constructor() {
  companion object {
    fun actionRateMatchGoalFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rateMatchGoalFragment_self)

    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
