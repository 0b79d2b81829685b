/*
 * Envelope pairing BaseResponse fields with TeamSquadData read from the "data" key.
 */
package com.belneza.api.responses.teams

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class TeamSquadResponse(
    @SerializedName("data")
    val data: TeamSquadData? = null
): BaseResponse()
