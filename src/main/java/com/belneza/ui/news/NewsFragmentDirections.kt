/*
 * Exposes the news screen's navigation actions, each forwarding to the same global action in
 * NavGraphDirections; never instantiated.
 */
package com.belneza.ui.news

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class NewsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment(
        )
  }
}
