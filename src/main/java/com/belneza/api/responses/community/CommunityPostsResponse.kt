/*
 * Response envelope that maps the JSON data key onto the postsData property.
 */
package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class CommunityPostsResponse(
	@field:SerializedName("data")
	val postsData: PostsData? = null,
) : BaseResponse()
