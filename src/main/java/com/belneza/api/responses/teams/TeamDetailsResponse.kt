/*
 * Team details reply: base response fields plus the team payload under data.
 */
package com.belneza.api.responses.teams

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class TeamDetailsResponse(

    @SerializedName("data")
    val data: TeamData?
) : BaseResponse()
