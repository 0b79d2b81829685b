/*
 * Fetches the home feed ten posts per page, converting the 1-based page number into an offset for
 * the API service.
 */
package com.belneza.repositories.home

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.responses.PostsListResponse

class HomeRepositoryImpl constructor(
    private val apiService: APIService
) : BaseDataSource(), HomeRepository {

    override suspend fun getHomeFeed(pageNumber: Int): Result<PostsListResponse> {
        val limit = 10
        // Page 3 gives (3 - 1) * 10, so offset 20.
        val offset = (pageNumber - 1) * limit
        return getResult {
            apiService.getHomeFeed(limit, offset)
        }
    }
}
