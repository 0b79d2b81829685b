/*
 * Wraps the league follow payload under the JSON key data alongside base response fields.
 */
package com.belneza.api.responses.teams

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class FollowLeagueResponse(
    @SerializedName("data")
    val data: FollowLeagueData? = null

) : BaseResponse()
