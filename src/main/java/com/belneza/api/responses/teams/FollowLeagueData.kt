/*
 * League follow payload: the follow state and the league, each null when absent from the JSON.
 */
package com.belneza.api.responses.teams

import com.belneza.vo.League
import com.google.gson.annotations.SerializedName

data class FollowLeagueData(

    @SerializedName("isFollowing")
    val isFollowing: Boolean? = null,

    @SerializedName("league")
    val league: League? = null

)
