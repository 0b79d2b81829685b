/*
 * The details screen filters repeated values and submits through PagingDataSubmitter, while the
 * post-details screen submits through PostsPagingSubmitter. Each instance is bound to exactly one
 * screen.
 */
package com.belneza.ui.communitychat

import androidx.paging.PagingData
import com.belneza.api.responses.community.PostsItem
import com.belneza.utils.collectPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Hands the posts of a community (details screen) or of a post's replies (post details screen) to
 * that screen's adapter.
 */
class PostsFlowCollector private constructor(
    private val detailsFragment: CommunityDetailsFragment?,
    private val fragment: CommunityPostDetailsFragment?
) : FlowCollector<Flow<PagingData<PostsItem>>?> {

    constructor(detailsFragment: CommunityDetailsFragment) : this(detailsFragment, null)

    constructor(fragment: CommunityPostDetailsFragment) : this(null, fragment)

    override suspend fun emit(pagingResponse: Flow<PagingData<PostsItem>>?) {
        // A null detailsFragment means this instance was built for the post-details screen, so the
        // emission is routed to collect.
        val detailsFragment = detailsFragment ?: return collect(pagingResponse)
        // distinctUntilChanged drops consecutive equal PagingData values. A null flow is ignored.
        pagingResponse?.distinctUntilChanged()?.let { distinctFlow ->
            detailsFragment.collectPaging(
                flow = distinctFlow,
                block = PagingDataSubmitter(detailsFragment)
            )
        }
    }

    suspend fun collect(flow: Flow<PagingData<PostsItem>>?) {
        // When fragment is null as well, nothing happens. That cannot occur through the public
        // constructors.
        val fragment = fragment ?: return
        if (flow != null) {
            fragment.collectPaging(
                flow,
                PostsPagingSubmitter(fragment)::submit
            )
        }
    }
}
