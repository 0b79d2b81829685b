package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of GET communities/{communityId}/posts/{postId}; data is null when the body has none.
 */
data class ShowCommunityPostResponse(
    @SerializedName("data")
    val data: ShowCommunityPostData? = null
) : BaseResponse()
