/*
 * Wraps TeamGroupedMatchesData under the JSON "data" key, alongside whatever fields BaseResponse
 * declares.
 */
package com.belneza.api.responses.teams

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class TeamGroupedMatchesResponse(
    @SerializedName("data")
    val data : TeamGroupedMatchesData? = null
): BaseResponse()
