/*
 * Gson target for the "groupedMatches" array; a missing key leaves the list null.
 */
package com.belneza.api.responses.teams

import com.google.gson.annotations.SerializedName

data class TeamGroupedMatchesData(
    @SerializedName("groupedMatches")
    val groupedMatches: List<GroupedMatchesItem>? = null
)
