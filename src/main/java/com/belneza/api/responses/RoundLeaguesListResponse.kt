/*
 * Carries RoundLeagues entries in a plain class, so it has no data-class equals or copy.
 */
package com.belneza.api.responses

import com.belneza.vo.RoundLeagues

class RoundLeaguesListResponse : BaseResponse() {
    var data: RoundLeaguesListResponseData? = null

    class RoundLeaguesListResponseData(val leagues: List<RoundLeagues>)
}
