/*
 * Declares the one suspending call that loads the about-us list, wrapped in a Result.
 */
package com.belneza.repositories.aboutus

import com.belneza.api.Result
import com.belneza.api.responses.AboutUsListResponse

interface AboutUsRepository {
    suspend fun fetchAboutUsList(): Result<AboutUsListResponse>
}
