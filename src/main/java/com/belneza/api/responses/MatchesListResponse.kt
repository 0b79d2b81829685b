/*
 * Carries a page of matches that extends PaginationData.
 */
package com.belneza.api.responses

import com.belneza.vo.Match
import com.google.gson.annotations.SerializedName

class MatchesListResponse: BaseResponse() {
    var data: MatchesListData? = null
    data class MatchesListData(
        @SerializedName("favoritesMatches") val favoriteMatches: List<Match>,
        val matches: List<Match>
    ): PaginationData()
}
