/*
 * Callback for a finished load: it closes the progress dialog, reapplies the latest follow change
 * to the loaded posts and hides the no-data layout once items exist.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.ProgressDialog
import com.belneza.utils.hide

class LoadingFollowUpdate(
    private val detailsFragment: CommunityDetailsFragment
) : () -> Unit {
    override fun invoke() {
        ProgressDialog.hideLoading()
        // The adapter is updated only when the shared follow event holds a value and that value
        // has a non-null userId.
        detailsFragment.sharedViewModel.followUserLiveEvent.value?.let { followUserData ->
            followUserData.userId?.let { currentUserId ->
                detailsFragment.postsAdapter?.handleUserFollowButton(
                    isFollowing = followUserData.isFollowing,
                    userId = currentUserId
                )
            }
        }
        // This mirrors EmptyStateAction: that class only shows the layout, and this one only hides
        // it.
        val isEmpty = detailsFragment.postsAdapter?.snapshot().isNullOrEmpty()
        if (!isEmpty)
            detailsFragment.binding.noDataFound.hide()
    }
}
