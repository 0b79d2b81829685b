/*
 * Gson reads the groupedMatches key into a list, null when absent.
 */
package com.belneza.api.responses

import com.google.gson.annotations.SerializedName

data class TeamMatchesDate(
        @SerializedName("groupedMatches")
        val groupedMatches: List<GroupedMatchesItem>? = null
)
