/*
 * Response type holding a TopPlayer list, with a payload that also extends PaginationData.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PaginationData
import com.belneza.vo.fantasy.TopPlayer

/**
 * data defaults to null, so readers must null-check before reaching topPlayers.
 */
data class TopPlayersResponse(
        val data: TopPlayersResponseData? = null
): BaseResponse() {

    data class TopPlayersResponseData(val topPlayers: List<TopPlayer>): PaginationData()

}
