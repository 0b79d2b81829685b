/*
 * Gson target for the "result" array of TeamStandingITem entries; null when the key is missing.
 */
package com.belneza.api.responses.teams

import com.google.gson.annotations.SerializedName

data class TeamStandingsData(
    @SerializedName("result")
    val result: List<TeamStandingITem>? = null
)
