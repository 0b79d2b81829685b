package com.belneza.ui.communitychat

import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.ui.communitychat.utils.logPostLike

internal class ReactPostAction(
    private val fragment: CommunityPostDetailsFragment,
    private val com: CommunitiesItem
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.reactPost(
            fragment.post?.community ?: "",
            fragment.post?.id ?: "",
            0
        )

        // The userReaction check comes after handleLike, so it sees any change handleLike makes.
        fragment.post?.let { fragment.handleLike(it) }

        // Logged with the name and id of com, not the post's community field.
        if (fragment.post?.userReaction == true) {
            fragment.logPostLike(
                com.name ?: "",
                com.id ?: "",
                fragment.post?.id ?: ""
            )
        }
    }
}
