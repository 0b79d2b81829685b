/*
 * Wraps a News list in a data payload, without extending BaseResponse.
 */
package com.belneza.api.responses.news

import com.belneza.vo.news.News

data class NewsResponse(val data: NewsResponseModel) {

    data class NewsResponseModel(val news: List<News>)

}
