/*
 * Declares paged news loading, whose limit defaults to PAGE_SIZE, and highlights loading, paged by
 * page number alone.
 */
package com.belneza.repositories.news

import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.news.NewsResponse

interface INewsRepository {
    suspend fun getNews(page:Int, limit:Int = PAGE_SIZE):Result<NewsResponse>
    suspend fun getNewsHighlights(page:Int):Result<NewsResponse>
}
