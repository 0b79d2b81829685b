/*
 * Carries a profile's list of FavoriteTeams entries under a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.FavoriteTeams

class ProfileTeamsResponse : BaseResponse() {
    var data: ProfileTeamsResponseData? = null

    data class ProfileTeamsResponseData(val teams: List<FavoriteTeams>)
}
