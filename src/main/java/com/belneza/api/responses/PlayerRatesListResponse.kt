/*
 * Wraps a list of player statistics under the optional data field.
 */
package com.belneza.api.responses

import com.belneza.vo.PlayerStatistics

class PlayerRatesListResponse : BaseResponse() {

    var data: PlayerRatesListResponseData? = null

    class PlayerRatesListResponseData(val players: List<PlayerStatistics>)

}
