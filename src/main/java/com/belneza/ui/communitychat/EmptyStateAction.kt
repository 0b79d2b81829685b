/*
 * Runs when paging reports the posts list empty: it closes the progress dialog, sets the
 * empty-posts message and may reveal the no-data layout.
 */
package com.belneza.ui.communitychat

import com.belneza.R
import com.belneza.utils.ProgressDialog
import com.belneza.utils.show

class EmptyStateAction(
    private val detailsFragment: CommunityDetailsFragment
) : () -> Unit {
    override fun invoke() {
        ProgressDialog.hideLoading()
        detailsFragment.binding.noDataLayout?.noDataDesc?.setText(
            detailsFragment.getString(R.string.empty_community_posts_message)
        )
        // A missing adapter gives a null snapshot, which isNullOrEmpty also treats as empty, so
        // the no-data layout still appears.
        val isEmpty = detailsFragment.postsAdapter?.snapshot().isNullOrEmpty()
        if (isEmpty)
            detailsFragment.binding.noDataFound.show()
    }
}
