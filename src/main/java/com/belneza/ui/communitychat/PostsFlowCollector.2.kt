package com.belneza.ui.communitychat

import androidx.paging.PagingData

import com.belneza.api.responses.community.PostsItem
import com.belneza.utils.collectPaging

import kotlinx.coroutines.flow.Flow

internal class PostsFlowCollector(
    private val fragment: CommunityPostDetailsFragment
) {
    suspend fun collect(flow: Flow<PagingData<PostsItem>>?) {
        // A null flow is skipped, so the adapter keeps whatever it was last given.
        if (flow != null) {
            fragment.collectPaging(
                flow,
                PostsPagingSubmitter(fragment)::submit
            )
        }
    }
}
