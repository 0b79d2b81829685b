/*
 * Loads the list of users the profile follows, page by page, into the shared follow-user list that
 * the base fragment provides. It fetches when first created, on each load-more except while
 * pageNumber is 1, and again on loadData. Follow and unfollow results are passed to the adapter.
 */
package com.belneza.ui.followings

import android.os.Bundle

import com.belneza.R
import com.belneza.ui.base.BaseFollowUserFragment

class FollowingsFragment : BaseFollowUserFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchFollowingsList()
    }

    override fun onLoadMore() {
        // While pageNumber is 1, load-more does nothing, so in this class that page comes only
        // from onCreate or loadData.
        if (viewModel.pageNumber == 1) return
        viewModel.fetchFollowingsList()
    }

    override fun handleUserFollowReactionResponse(isFollowing: Boolean) {
        // The adapter gets the followed user's id, the signed-in user's id (empty when there is no
        // user) and the new follow state.
        followersAdapter.updateFollowingUser(
            viewModel.followedUserId,
            viewModel.user?.id.orEmpty(),
            isFollowing
        )
    }

    override fun loadData() {
        // Paging is reset and the adapter cleared before fetching, so a reload replaces the old
        // rows instead of appending to them.
        viewModel.resetPaging()
        followersAdapter.clearAllItems()
        followersAdapter.updateCurrentUserId(userId)
        viewModel.fetchFollowingsList()
    }

    override fun getEmptyStateText(): String =
        getString(R.string.followings_fragment_tv_no_followings_fount)

    override fun getToolbarTitle(): String = getString(R.string.followings_fragment_title)

    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.followingsFragment
}
