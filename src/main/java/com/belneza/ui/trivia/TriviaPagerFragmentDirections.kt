package com.belneza.ui.trivia

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

/**
 * Private constructor leaves only the companion functions, which forward to the global graph
 * actions.
 */
class TriviaPagerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }
}
