/*
 * Holds a community's info cards and follower count; either may be absent from the JSON.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class CommunityInfData(

	@field:SerializedName("cards")
	val cards : List<CardsItem?>? = null,
	@field:SerializedName("followersCount")
	val followersCount : Int? = null
)
