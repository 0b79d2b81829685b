/*
 * Implements the about-us fetch by handing the API request, as a lambda, to the getResult helper
 * inherited from BaseDataSource, which yields the Result the repository contract requires.
 */
package com.belneza.repositories.aboutus

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.responses.AboutUsListResponse

class AboutUsRepositoryImpl(private val apiService: APIService) : BaseDataSource(),
    AboutUsRepository {

    /**
     * The lambda wraps the API request, so getResult decides how it is run and how its outcome
     * becomes a Result.
     */
    override suspend fun fetchAboutUsList(): Result<AboutUsListResponse> {
        return getResult { apiService.fetchAboutUsList() }
    }
}
