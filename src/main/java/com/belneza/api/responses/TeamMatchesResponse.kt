/*
 * Extends the base response with a Gson-mapped data field, null by default.
 */
package com.belneza.api.responses

import com.google.gson.annotations.SerializedName

data class TeamMatchesResponse(
        @SerializedName("data")
        val data: TeamMatchesDate? = null
) : BaseResponse()
