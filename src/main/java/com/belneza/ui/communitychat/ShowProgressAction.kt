/*
 * Loading callback: it shows the progress indicator and hides the no-data layout.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.hide

class ShowProgressAction(
    private val detailsFragment: CommunityDetailsFragment
) : () -> Unit {
     override fun invoke() {
        detailsFragment.showProgress()
        detailsFragment.binding.noDataFound.hide()
    }
}
