/*
 * Pairs a team with a mutable player list inside a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Player
import com.belneza.vo.Team

class TeamPlayersListResponse : BaseResponse() {

    var data: PlayerListResponseData? = null

    class PlayerListResponseData(

            val team: Team,

            val players: ArrayList<Player>)
}
