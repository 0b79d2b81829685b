/*
 * Gives this screen its global navigation actions by passing each one on to NavGraphDirections,
 * for the home pager and sign-in destinations.
 */
package com.belneza.ui.followus

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class FollowUsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
