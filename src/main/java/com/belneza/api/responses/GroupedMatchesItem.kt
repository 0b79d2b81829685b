/*
 * Holds one league with its matches; a missing JSON key leaves that field null.
 */
package com.belneza.api.responses

import com.belneza.vo.League
import com.belneza.vo.Match
import com.google.gson.annotations.SerializedName

data class GroupedMatchesItem (
    @SerializedName("league") val league: League? = null,
    @SerializedName("matches") val matches: List<Match>? = null
)
