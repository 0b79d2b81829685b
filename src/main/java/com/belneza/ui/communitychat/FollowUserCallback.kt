/*
 * Once loading stops, closes the progress dialog and applies the latest follow event to the post
 * author's button and to the matching adapter rows.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.ProgressDialog

internal class FollowUserCallback(
    private val fragment: CommunityPostDetailsFragment
) : () -> Unit {
    override fun invoke() {
        ProgressDialog.hideLoading()
        fragment.sharedViewModel.followUserLiveEvent.value?.let {
            // The header button is updated only when the event's user is this post's author.
            if (it.userId == fragment.post?.user?.id) {
                fragment.handleUserFollowButton(it.isFollowing)
            }
            // Adapter rows are updated only when the event carries a user id.
            it.userId?.let { userId ->
                fragment.postsAdapter?.handleUserFollowButton(
                    it.isFollowing,
                    userId
                )
            }
        }
    }
}
