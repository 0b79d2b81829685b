/*
 * Holds recent match statistics under data, read by Gson from the lastMatches key; unlike its
 * neighbours it does not extend BaseResponse.
 */
package com.belneza.api.responses

import com.belneza.vo.PlayerStatisticsMatches
import com.google.gson.annotations.SerializedName

class PlayerRatesLastXMatchesResponse {
    var data: PlayerRatesLastXMatchesResponseData? = null

    class PlayerRatesLastXMatchesResponseData(
        @SerializedName("lastMatches")
        val playerStatisticsMatches: List<PlayerStatisticsMatches>
    )
}
