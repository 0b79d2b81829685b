/*
 * Declares a paged home feed fetch that returns its posts wrapped in Result.
 */
package com.belneza.repositories.home

import com.belneza.api.Result
import com.belneza.api.responses.PostsListResponse

interface HomeRepository {

    suspend fun getHomeFeed(pageNumber: Int): Result<PostsListResponse>

}
