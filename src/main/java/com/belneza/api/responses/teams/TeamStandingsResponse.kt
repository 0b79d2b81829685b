/*
 * Envelope that adds the "data" key's TeamStandingsData to the fields inherited from BaseResponse.
 */
package com.belneza.api.responses.teams

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class TeamStandingsResponse(
    @SerializedName("data")
    val data : TeamStandingsData? = null
): BaseResponse()
