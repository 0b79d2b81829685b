/*
 * Carries one page of news feed items in a data class that extends PaginationData.
 */
package com.belneza.api.responses

import com.belneza.vo.NewsFeed

class NewsFeedListResponse: BaseResponse() {
    var data: NewsFeedListResponseData? = null
    data class NewsFeedListResponseData (
        val news: List<NewsFeed>
    ): PaginationData()
}
