/*
 * Forwards the two global actions reachable from this screen to NavGraphDirections, and the
 * private constructor leaves only the companion functions usable.
 */
package com.belneza.ui.news.news_details

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class NewsDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections = NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
    }
}
