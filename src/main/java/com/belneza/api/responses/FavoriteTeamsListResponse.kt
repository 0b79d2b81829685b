/*
 * Paginated response listing favorite Team entries under favoriteTeams.
 */
package com.belneza.api.responses

import com.belneza.vo.Team

class FavoriteTeamsListResponse : BaseResponse() {

    data class FavoriteTeamsListData(val favoriteTeams: List<Team>) : PaginationData()

    var data: FavoriteTeamsListData? = null

}
