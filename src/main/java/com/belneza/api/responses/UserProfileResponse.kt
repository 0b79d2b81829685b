/*
 * Carries a profile response: the user, follow state, follower and following counts, points and
 * remaining invitations. The data field stays null until set.
 */
package com.belneza.api.responses

import com.belneza.vo.User

class UserProfileResponse: BaseResponse() {

    data class UserProfileResponseData(val user: User,
                                  val isFollowing: Boolean = false,
                                  val totalFollowers: Long = 0,
                                  val totalFollowings: Long = 0,
                                  val totalPoints: Long = 0,
                                  val remainingInvitations: Long? = 0)

    var data: UserProfileResponseData? = null
}
