/*
 * Wraps the message in a ReviewOurAppRequest and sends it through the API inside getResult,
 * returning its Result without changing any local state.
 */
package com.belneza.repositories.reviewourapp

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.ReviewOurAppRequest
import com.belneza.api.responses.BaseResponse

class ReviewOurAppRepositoryImpl(private val apiService: APIService) : BaseDataSource(), ReviewOurAppRepository {
    override suspend fun reviewOurApp(message: String?)
            : Result<BaseResponse> {
        // A null message goes into the request unchanged.
        val request = ReviewOurAppRequest(message)
        return getResult {
            apiService.reviewOurApp(request)
        }
    }
}
