/*
 * Response envelope whose data key carries the community info cards and follower count.
 */
package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class CommunityInfoResponse(

    @field:SerializedName("data")
    val data : CommunityInfData? = null
) : BaseResponse()
