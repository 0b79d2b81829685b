package com.belneza.ui.communitychat

import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.ui.communitychat.utils.logPostLike

internal class ReactAndLikePost(
    private val fragment: CommunityPostDetailsFragment,
    private val post: PostsItem,
    private val communityItem: CommunitiesItem
) : () -> Unit {
    override fun invoke() {
        // Always send the reaction request
        fragment.viewModel.reactPost(post.community ?: "", post.id ?: "", 0)

        // Only log analytics when post is being liked (not unliked)
        if (post.userReaction == false) {
            fragment.logPostLike(
                communityItem.name ?: "",
                communityItem.id ?: "",
                post.id ?: ""
            )
        }
    }
}
