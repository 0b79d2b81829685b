/*
 * Wraps a read-only list of teams in a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Team

class TeamsLeagueListResponse : BaseResponse() {

    var data: TeamsLeagueListResponseData? = null

    class TeamsLeagueListResponseData(
            val teams: List<Team>)
}
