/*
 * Gives data sources one wrapper that turns any Retrofit call into a Result, so failures become
 * Result.Error values instead of exceptions.
 */
package com.belneza.api

import retrofit2.HttpException
import retrofit2.Response

abstract class BaseDataSource {


    suspend fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                // The body may be null, for example on an empty 2xx reply. Success accepts null
                // data.
                return Result.Success(response.body())
            }

            // A non-2xx reply is wrapped in an HttpException, so it goes through the same handler
            // as thrown errors.
            return Result.Error(RequestErrorHandler.getRequestError(HttpException(response)))
        } catch (e: Exception) {
            return Result.Error(RequestErrorHandler.getRequestError(e))
        }
    }

    companion object {
        const val PAGE_SIZE = 25
        const val HOME_PAGE_SIZE = 10
    }

}
