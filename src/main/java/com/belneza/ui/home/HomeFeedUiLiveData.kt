/*
 * Immutable UI state for the paged post feed: loading flag, current page (starting at 1),
 * end-of-feed flag, error and posts.
 */
package com.belneza.ui.home

import com.belneza.api.ResultException
import com.belneza.vo.Post

data class HomeFeedUiLiveData(
    val isLoading: Boolean,
    val pageNumber: Int = 1,
    val allItemsLoaded: Boolean = false,
    val error: ResultException? = null,
    val postsList: List<Post> = listOf()
)
