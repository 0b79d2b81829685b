/*
 * Carries a followings reply: a total and the follows list, with the list read from the JSON key
 * following.
 */
package com.belneza.api.responses

import com.belneza.vo.Follows

class FollowingsListResponse: BaseResponse() {
    var data: FollowingsListResponseData? = null
    data class FollowingsListResponseData (
        val totalFollowings: Long,
        val following: List<Follows>
    )
}
