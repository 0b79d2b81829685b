/*
 * Sends a device's language change to the API service, then passes the same language to
 * SegmentManager, all inside getResult so the outcome comes back as a Result.
 */
package com.belneza.repositories.language

import android.content.Context
import com.belneza.analytics.SegmentManager
import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.ChangeLanguageRequest
import okhttp3.ResponseBody

class LanguageRepositoryImp constructor(
    private val context: Context,
    private val apiService: APIService
) : BaseDataSource(), LanguagesRepository {

    fun getApiService() = apiService

    override suspend fun changeLanguage(deviceId: String, language: String): Result<ResponseBody> =
        getResult {
            val request = ChangeLanguageRequest(language)
            val response = apiService.changeLanguage(deviceId, request)
            // Runs only after changeLanguage returns; if that call throws, this update is skipped.
            SegmentManager.updateLanguageTraits(context, language)
            response
        }

}
