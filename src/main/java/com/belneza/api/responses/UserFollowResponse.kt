/*
 * Holds a follow flag, follower and following counts, and a mutable userId, defaulting to false,
 * zero, zero and null.
 */
package com.belneza.api.responses

class UserFollowResponse : BaseResponse() {

    var data: UserProfileResponseData? = null

    data class UserProfileResponseData(

            val isFollowing: Boolean = false,

            val totalFollowers: Long = 0,

            val totalFollowings: Long = 0,

            var userId: String? = null)
}
