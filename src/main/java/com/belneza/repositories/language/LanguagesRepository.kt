/*
 * Declares the device language change call, which returns the raw response body in Result.
 */
package com.belneza.repositories.language

import com.belneza.api.Result
import okhttp3.ResponseBody

interface LanguagesRepository {

    suspend fun changeLanguage(deviceId: String, language: String): Result<ResponseBody>

}
