/*
 * One entry of the standings "result" list, combining a League, a cup flag, a Stage list and a
 * StandingsWrapper; every field is nullable and defaults to null.
 */
package com.belneza.api.responses.teams

import com.belneza.vo.League
import com.belneza.vo.Stage
import com.google.gson.annotations.SerializedName

data class TeamStandingITem(

    @SerializedName("league")
    val league: League? = null,
    @SerializedName("isCup")
    val isCup: Boolean? = null,
    @SerializedName("stages")
    val stages: List<Stage>? = null,
    @SerializedName("standings")
    val standings: StandingsWrapper? = null
)
