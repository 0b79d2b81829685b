/*
 * Carries a page of leagues that extends PaginationData.
 */
package com.belneza.api.responses

import com.belneza.vo.League
import com.google.gson.annotations.SerializedName

class LeaguesListResponse: BaseResponse() {
    var data: LeaguesListResponseData? = null
    class LeaguesListResponseData(
        @SerializedName(value = "leagues", alternate = ["favoriteLeagues"]) val leagues: List<League>
    ): PaginationData()
}
