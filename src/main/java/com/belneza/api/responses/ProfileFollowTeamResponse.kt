/*
 * Pairs a team with a flag saying whether it is followed.
 */
package com.belneza.api.responses

import com.belneza.vo.Team

class ProfileFollowTeamResponse : BaseResponse() {
    var data: ProfileFollowTeamResponseData? = null

    data class ProfileFollowTeamResponseData(val team: Team, val isFollowing: Boolean)
}
