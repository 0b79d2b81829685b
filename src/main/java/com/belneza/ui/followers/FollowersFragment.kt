/*
 * Shows a paged list of a user's followers through the view model and adapter that the base
 * fragment provides. It fetches the first page on creation, clears and refetches from page one on
 * reload, patches a single row after a follow response, and requests later pages on scroll.
 */
package com.belneza.ui.followers

import android.os.Bundle
import com.belneza.R
import com.belneza.ui.base.BaseFollowUserFragment

class FollowersFragment : BaseFollowUserFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchFollowersList()
    }

    override fun handleUserFollowReactionResponse(isFollowing: Boolean) {
        followersAdapter.updateFollowerUser(viewModel.followedUserId, isFollowing)
    }

    override fun loadData() {
        viewModel.resetPaging()
        followersAdapter.clearAllItems()
        followersAdapter.updateCurrentUserId(userId)
        viewModel.fetchFollowersList()
    }

    override fun getEmptyStateText(): String = getString(R.string.followers_fragment_tv_no_followers_found)

    override fun getToolbarTitle(): String = getString(R.string.followers_fragment_title)

    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.followersFragment

    override fun onLoadMore() {
        // The page number moves past 1 only after a full first page arrives. While it is still 1,
        // the first page is either still loading or was the only page, so no further page is
        // requested.
        if (viewModel.pageNumber == 1) {
            return
        }
        viewModel.fetchFollowersList()
    }
}
