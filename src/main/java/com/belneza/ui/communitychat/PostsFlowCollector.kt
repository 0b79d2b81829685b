package com.belneza.ui.communitychat

import androidx.paging.PagingData
import com.belneza.api.responses.community.PostsItem
import com.belneza.utils.collectPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class PostsFlowCollector(
    private val detailsFragment: CommunityDetailsFragment
) : FlowCollector<Flow<PagingData<PostsItem>>?> {
    /**
     * A null flow is ignored. Identical consecutive PagingData values are skipped before they
     * reach collectPaging.
     */
    override suspend fun emit(pagingResponse: Flow<PagingData<PostsItem>>?) {
        pagingResponse?.distinctUntilChanged()?.let { distinctFlow ->
            detailsFragment.collectPaging(
                flow = distinctFlow,
                onSuccess = PagingDataSubmitter(detailsFragment)
            )
        }
    }
}
