/*
 * Turns a page number into a limit and an item offset, then runs each API call inside getResult,
 * which yields the Result returned to the caller.
 */
package com.belneza.repositories.news

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.responses.news.NewsResponse

class NewsRepository(internal val remoteDataSource: APIService):BaseDataSource(),INewsRepository {

    // pages are 1-based; the API expects a limit and an item offset
    override suspend fun getNews(page:Int, limit:Int): Result<NewsResponse> {

        // For example, page 3 with limit 10 asks for 10 items starting at offset 20.
        return getResult {
            (remoteDataSource.getNews(limit, (page - 1) * limit))
        }
    }

    override suspend fun getNewsHighlights(page: Int): Result<NewsResponse> {
        // Highlights always use PAGE_SIZE, since callers cannot pass a limit here.
        val limit = PAGE_SIZE
        return getResult {
            (remoteDataSource.getNewsHighlights(limit, (page - 1) * limit))
        }
    }
}
