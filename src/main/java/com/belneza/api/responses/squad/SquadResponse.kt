/*
 * Base response fields plus an optional payload carrying a single squad.
 */
package com.belneza.api.responses.squad

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.Squad

class SquadResponse : BaseResponse() {
    var data: SquadResponseData? = null


    class SquadResponseData(
        val squad: Squad,
    )
}
