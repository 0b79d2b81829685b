/*
 * Both data and its team may be null, so callers check twice.
 */
package com.belneza.api.responses

import com.belneza.vo.Team

class SupportedTeamResponse : BaseResponse() {
    var data: SupportedTeamIdResponseData? = null

    data class SupportedTeamIdResponseData(
            val supportedTeam: Team?
    )
}
