/*
 * Wraps a single fantasy player inside a data object, extending the shared API response base.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.FantasyPlayer

data class FantasyPlayerResponse(val data: FantasyPlayerResponseData) :
    BaseResponse() {
    data class FantasyPlayerResponseData(val player: FantasyPlayer)
}
