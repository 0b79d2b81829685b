/*
 * Payload of a team details reply holding one team, possibly null.
 */
package com.belneza.api.responses.teams

import com.google.gson.annotations.SerializedName

data class TeamData(

    @SerializedName("team")
    val team: TeamDto?
)
