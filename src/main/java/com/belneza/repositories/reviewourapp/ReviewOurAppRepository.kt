/*
 * Declares a suspend call that submits an optional review message.
 */
package com.belneza.repositories.reviewourapp

import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse

interface ReviewOurAppRepository {

    suspend fun reviewOurApp(message: String?): Result<BaseResponse>
}
