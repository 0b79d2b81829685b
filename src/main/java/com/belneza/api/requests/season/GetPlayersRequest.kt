/*
 * Gathers player filters and a sort order; every property is a nullable var that defaults to null.
 */
package com.belneza.api.requests.season

import com.belneza.vo.fantasy.SortBy
import com.belneza.vo.fantasy.SquadMemberPosition

data class GetPlayersRequest(
    var position:SquadMemberPosition? = null,
    var query: String? = null,
    var priceFrom:Float? = null,
    var priceTo:Float? = null,
    var teamIds: MutableList<String>? = null,
    var sortBy: SortBy? = null
)
