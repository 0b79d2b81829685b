/*
 * Models a season players reply: base response fields plus an optional payload listing fantasy
 * players with pagination data.
 */
package com.belneza.api.responses.season

import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PaginationData
import com.belneza.vo.fantasy.FantasyPlayer

class PlayersResponse : BaseResponse() {
    var data: SquadResponseData? = null

    class SquadResponseData(
        val players: List<FantasyPlayer>,
    ) : PaginationData()
}
