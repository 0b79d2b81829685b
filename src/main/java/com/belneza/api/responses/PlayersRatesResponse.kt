/*
 * Holds home and away player rates; displayWolrdRate is false when a constructor call omits it.
 */
package com.belneza.api.responses

import com.belneza.vo.Player

class PlayersRatesResponse : BaseResponse() {

    var data: PlayersRatesData? = null

    data class PlayersRatesData(val displayWolrdRate: Boolean = false, val homePlayers: List<Player>, val awayPlayers: List<Player>)

}
