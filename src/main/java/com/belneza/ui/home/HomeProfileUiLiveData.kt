/*
 * Holds the UI state of the home profile: a loading flag plus an optional error and optional
 * profile data, both null by default.
 */
package com.belneza.ui.home

import com.belneza.api.ResultException
import com.belneza.api.responses.UserProfileResponse

data class HomeProfileUiLiveData(val isLoading: Boolean,
                                  val error: ResultException? = null,
                                   val userProfileResponseData: UserProfileResponse.UserProfileResponseData? = null,
)
