/*
 * Sends a reaction of type 0 for a post and may log a like. Exactly one fragment field is
 * non-null, set by whichever public constructor is used: the feed form reacts to the post it was
 * given, and the post-details form reacts to the fragment's current post.
 */
package com.belneza.ui.communitychat

import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.ui.communitychat.utils.logPostLike

/**
 * Reacts to a post of a community's feed (details screen) or to the post of the post details
 * screen.
 */
internal class ReactPostAction private constructor(
    private val detailsFragment: CommunityDetailsFragment?,
    private val fragment: CommunityPostDetailsFragment?,
    private val post: PostsItem?,
    private val communityItem: CommunitiesItem
) : Function0<Unit> {

    constructor(fragment: CommunityDetailsFragment, post: PostsItem, communityItem: CommunitiesItem) :
        this(fragment, null, post, communityItem)

    constructor(fragment: CommunityPostDetailsFragment, com: CommunitiesItem) :
        this(null, fragment, null, com)

    override fun invoke() {
        // A null details fragment marks the post-details form, so control passes to
        // reactOnPostDetails.
        val fragment = detailsFragment ?: return reactOnPostDetails()
        val post = post ?: return
        fragment.viewModel.reactPost(post.community ?: "", post.id ?: "", 0)
        // Logs only when the captured post had userReaction false; a true or null value skips
        // logging.
        if (post.userReaction == false) {
            fragment.logPostLike(
                communityItem.name ?: "", communityItem.id ?: "", post.id ?: ""
            )
        }
    }

    private fun reactOnPostDetails() {
        val fragment = fragment ?: return
        val com = communityItem
        fragment.viewModel.reactPost(
            fragment.post?.community ?: "",
            fragment.post?.id ?: "",
            0
        )

        // handleLike runs before the check below, so the logging sees the post as handleLike
        // leaves it.
        fragment.post?.let { fragment.handleLike(it) }

        // This path logs when userReaction is true, the opposite test from the feed path; a null
        // post logs nothing.
        if (fragment.post?.userReaction == true) {
            fragment.logPostLike(
                com.name ?: "",
                com.id ?: "",
                fragment.post?.id ?: ""
            )
        }
    }
}
