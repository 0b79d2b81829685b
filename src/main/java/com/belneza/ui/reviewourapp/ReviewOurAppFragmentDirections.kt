/*
 * Gives this screen its two global navigation actions by forwarding to NavGraphDirections. The
 * constructor is private, so only these companion functions are used.
 */
package com.belneza.ui.reviewourapp

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class ReviewOurAppFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()
        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
