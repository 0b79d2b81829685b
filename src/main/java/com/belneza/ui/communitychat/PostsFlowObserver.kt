/*
 * Observes the view model's stream of posts flows and sends each inner flow through a
 * PostsFlowCollector bound to the same screen.
 */
package com.belneza.ui.communitychat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the posts flow of a community (details screen) or of a post's replies (post details
 * screen).
 */
class PostsFlowObserver private constructor(
    private val detailsFragment: CommunityDetailsFragment?,
    private val fragment: CommunityPostDetailsFragment?
) {

    constructor(detailsFragment: CommunityDetailsFragment) : this(detailsFragment, null)

    constructor(fragment: CommunityPostDetailsFragment) : this(null, fragment)

    suspend operator fun invoke(scope: CoroutineScope) {
        // On the details screen one collector instance serves every emission.
        val detailsFragment = detailsFragment ?: return observe()
        val postsFlowCollector = PostsFlowCollector(detailsFragment)
        // Plain collect handles the next flow only after emit returns for the previous one.
        detailsFragment.viewModel.postsFlow.collect(postsFlowCollector)
    }

    suspend fun observe() {
        val fragment = fragment ?: return
        // collectLatest cancels collection of the previous inner flow as soon as the view model
        // emits a new one.
        fragment.viewModel.postsFlow.collectLatest { flow ->
            PostsFlowCollector(fragment).collect(flow)
        }
    }
}
