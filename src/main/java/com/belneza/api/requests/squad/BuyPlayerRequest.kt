/*
 * Carries a required season player id plus an optional position and index.
 */
package com.belneza.api.requests.squad

import com.belneza.vo.fantasy.SquadMemberPosition

data class BuyPlayerRequest(
    val seasonPlayerIdIn: String,
    val position: SquadMemberPosition?,
    val index: Int?
)
