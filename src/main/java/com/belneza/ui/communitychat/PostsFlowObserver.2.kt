package com.belneza.ui.communitychat

import kotlinx.coroutines.flow.collectLatest

internal class PostsFlowObserver(
    private val fragment: CommunityPostDetailsFragment
) {
    suspend fun observe() {
        // Each new paging flow cancels collection of the previous one.
        fragment.viewModel.postsFlow.collectLatest { flow ->
            PostsFlowCollector(fragment).collect(flow)
        }
    }
}
