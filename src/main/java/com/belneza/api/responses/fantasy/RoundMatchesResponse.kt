/*
 * Response type holding a FantasyMatch list inside a required, non-null data payload.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.FantasyMatch

data class RoundMatchesResponse(val data: RoundMatchesList): BaseResponse() {
    data class RoundMatchesList( val fantasyMatches: List<FantasyMatch> )
}
