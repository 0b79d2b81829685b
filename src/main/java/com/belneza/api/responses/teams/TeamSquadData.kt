/*
 * Gson target for the "players" array of Player objects; an absent key yields null.
 */
package com.belneza.api.responses.teams

import com.belneza.vo.Player
import com.google.gson.annotations.SerializedName

data class TeamSquadData(
    @SerializedName("players")
    val players : List<Player>? = null
)
