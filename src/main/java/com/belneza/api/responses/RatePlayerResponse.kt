/*
 * Exposes a Player directly as data, while RatePlayerData separately wraps a single Player.
 */
package com.belneza.api.responses

import com.belneza.vo.Player

class RatePlayerResponse: BaseResponse() {
    var data: Player? = null

    data class RatePlayerData(val player: Player)
}
