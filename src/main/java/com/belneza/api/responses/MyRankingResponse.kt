/*
 * Carries ranking entries of type MyRankings alongside a separate topRankings list of Rankings.
 */
package com.belneza.api.responses

import com.belneza.vo.MyRankings
import com.belneza.vo.Rankings

class MyRankingResponse: BaseResponse() {
    var data: MyRankingResponseData? = null
    data class MyRankingResponseData (
        val rankings: List<MyRankings>,
        val topRankings: List<Rankings>
    )
}
