/*
 * Follows the current post's author, doing nothing if the post, user or id is null.
 */
package com.belneza.ui.communitychat

internal class FollowPostUserClick(
    private val fragment: CommunityPostDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.post?.user?.id?.let {
            fragment.viewModel.userFollow(it)
        }
    }
}
