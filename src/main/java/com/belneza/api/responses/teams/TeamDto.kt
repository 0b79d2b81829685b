/*
 * Team as returned by the API, with country, leagues, logo, follower count, favourite flag and a
 * highlighted match; only name and id have no defaults.
 */
package com.belneza.api.responses.teams

import com.belneza.utils.formatNumber
import com.belneza.vo.Country
import com.belneza.vo.League
import com.belneza.vo.Match
import com.google.gson.annotations.SerializedName

data class TeamDto(

    @SerializedName("country")
    val country: Country? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("leagues")
    val leagues: List<League>? = null,

    @SerializedName("name")
    val name: String,

    @SerializedName("logo")
    val logoUrl: String? = null,

    @SerializedName("id")
    val id: String,

    @SerializedName("followersCount")
    val followersCount: Int? = null,

    @SerializedName("isFavorite")
    var isFavorite: Boolean = false,

    @SerializedName("highlightedMatch")
    val highlightedMatch: Match? = null
) {

    /**
     * Recomputed on each read; a missing followersCount is passed to formatNumber as 0.
     */
    val followersCountFormatted: String
        get() = formatNumber(followersCount ?: 0)
}
