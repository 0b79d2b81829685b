package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of PATCH communities/{communityId}/toggleNotification with the new notification state.
 */
data class ToggleNotificationCommunityResponse(
    @SerializedName("data")
    val data: ToggleNotificationData? = null
) : BaseResponse()
