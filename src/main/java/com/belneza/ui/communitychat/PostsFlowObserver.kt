package com.belneza.ui.communitychat

import kotlinx.coroutines.CoroutineScope

class PostsFlowObserver(
    private val detailsFragment: CommunityDetailsFragment
) {
    /**
     * collect suspends for as long as postsFlow is active; each flow it emits goes to a new
     * collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val postsFlowCollector = PostsFlowCollector(detailsFragment)
        detailsFragment.viewModel.postsFlow.collect(postsFlowCollector)
    }
}
