/*
 * Carries a list of Rankings entries, held as a mutable ArrayList under a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Rankings
import java.util.ArrayList

class RankingsListResponse : BaseResponse() {
    var data: RankingsListResponseData? = null

    data class RankingsListResponseData(val rankings: ArrayList<Rankings>)
}
