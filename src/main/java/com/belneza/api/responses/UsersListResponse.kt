/*
 * Carries a list of follow entries in data, which stays null until set.
 */
package com.belneza.api.responses

import com.belneza.vo.Follows

class UsersListResponse: BaseResponse() {

    data class UsersListResponseData(val users: List<Follows>)

    var data: UsersListResponseData? = null
}
