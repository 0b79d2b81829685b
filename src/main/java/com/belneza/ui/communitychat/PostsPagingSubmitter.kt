/*
 * Feeds paged posts into the fragment's adapter; nothing happens while the adapter is null.
 */
package com.belneza.ui.communitychat

import androidx.paging.PagingData

import com.belneza.api.responses.community.PostsItem

internal class PostsPagingSubmitter(
    private val fragment: CommunityPostDetailsFragment
) {

    suspend fun submit(data: PagingData<PostsItem>) {
        // submitData suspends while this data stays current.
        fragment.postsAdapter?.submitData(data)
    }
}
