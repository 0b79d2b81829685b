/*
 * Exposes the navigation graph's global actions to the home pager and sign-in screens under this
 * fragment's name by delegating to NavGraphDirections.
 */
package com.belneza.ui.languagesettings

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class LanguageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
