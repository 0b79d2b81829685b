package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of GET communities/{communityId}; data is null when the body has none.
 */
data class ShowCommunityResponse(
    @SerializedName("data")
    val data: ShowCommunityData? = null
) : BaseResponse()
