/*
 * Carries a followers reply: a total count and the list of follows, inside a data field that stays
 * null when absent.
 */
package com.belneza.api.responses

import com.belneza.vo.Follows

class FollowersListResponse: BaseResponse() {
    var data: FollowersListResponseData? = null
    data class FollowersListResponseData (
        val totalFollowers: Long,
        val followers: List<Follows>
    )
}
