/*
 * Error callback: it shows the message and hides the no-data layout so the two do not overlap.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.hide

class ShowErrorAction(
    private val detailsFragment: CommunityDetailsFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        detailsFragment.showMessage(message)
        detailsFragment.binding.noDataFound.hide()
    }
}
