package com.belneza.ui.communitychat

import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.ui.communitychat.utils.logPostLike

private class ReactPostAction(
    private val fragment: CommunityDetailsFragment,
    private val post: PostsItem,
    private val communityItem: CommunitiesItem
) : Function0<Unit> {
    override fun invoke() {
        // The reaction is sent before checking userReaction, so the check reads the state from
        // before this tap.
        fragment.viewModel.reactPost(post.community ?: "", post.id ?: "", 0)
        // Logs a like only when the user had explicitly not reacted; a null userReaction logs
        // nothing.
        if (post.userReaction == false) {
            logPostLike(
                fragment,
                communityItem.name ?: "", communityItem.id ?: "", post.id ?: ""
            )
        }
    }
}
