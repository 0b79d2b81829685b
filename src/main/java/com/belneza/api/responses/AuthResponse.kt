/*
 * Authentication response whose nullable data wraps one User, plus inherited meta.
 */
package com.belneza.api.responses

import com.belneza.vo.User

class AuthResponse: BaseResponse() {

    data class AuthResponseData(val user: User)

    var data: AuthResponseData? = null
}
