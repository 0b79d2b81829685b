/*
 * Extends BaseResponse and adds the follow payload read from the JSON key data, null when absent.
 */
package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class FollowCommunityResponse(

	@SerializedName("data")
	val data: FollowCommunityData? = null

) : BaseResponse()
