package com.belneza.ui.communitychat

import com.belneza.api.responses.community.PostsItem

/**
 * Single shared instance, since the handler holds no state.
 */
internal object NoOpPostClick : (PostsItem) -> Unit {
    // Post clicks are ignored on the details screen
    override fun invoke(post: PostsItem) {}
}
