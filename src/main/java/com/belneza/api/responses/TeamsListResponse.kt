/*
 * Wraps a team list in a data object that also inherits PaginationData.
 */
package com.belneza.api.responses

import com.belneza.vo.Team

class TeamsListResponse : BaseResponse() {

    var data: TeamsListResponseData? = null

    class TeamsListResponseData(
            val teams: List<Team>) : PaginationData()
}
