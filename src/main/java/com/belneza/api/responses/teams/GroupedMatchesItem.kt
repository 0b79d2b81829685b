/*
 * Groups a league's matches for display; both league and matches may be null.
 */
package com.belneza.api.responses.teams

import com.belneza.vo.League
import com.belneza.vo.Match
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class GroupedMatchesItem(

    val id:Int = Random.nextInt(),

    @SerializedName("league")
    val league: League? = null,

    @SerializedName("matches")
    val matches: List<Match>? = null
)
