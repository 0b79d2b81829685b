/*
 * Feeds each PagingData page stream from the posts flow into the details screen's adapter.
 */
package com.belneza.ui.communitychat

import androidx.paging.PagingData
import com.belneza.api.responses.community.PostsItem

class PagingDataSubmitter(
    private val detailsFragment: CommunityDetailsFragment
) : suspend (PagingData<PostsItem>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<PostsItem>) {
        // submitData suspends while this data stays current. Without an adapter the data is
        // dropped.
        detailsFragment.postsAdapter?.submitData(pagingData)
    }
}
