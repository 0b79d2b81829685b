/*
 * Standings shaped as a JSON object: a possibly null list of group standings.
 */
package com.belneza.api.responses.teams

import com.belneza.vo.GroupStandings
import com.google.gson.annotations.SerializedName

data class StandingsLeague(

    @SerializedName("groupStandings")
    val groupStandings: List<GroupStandings>? = null
)
