/*
 * Holds the Gson-read following flag, left null when the JSON omits it.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class FollowCommunityData(

	@SerializedName("following")
	val following: Boolean? = null

)
