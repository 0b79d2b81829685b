/*
 * Gives the fantasy home screen two app-wide navigation actions, to the home pager and to sign-in,
 * by delegating to NavGraphDirections.
 */
package com.belneza.ui.fantazy.home

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class FantasyHomeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
