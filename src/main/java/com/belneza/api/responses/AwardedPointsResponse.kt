/*
 * Response returning a Round together with its list of AwardedPoint entries.
 */
package com.belneza.api.responses

import com.belneza.vo.AwardedPoint
import com.belneza.vo.Round

class AwardedPointsResponse : BaseResponse() {

    /**
     * The round and its awarded points arrive together in one object.
     */
    data class AwardedResponseData(val round: Round, val awardedPoints: List<AwardedPoint>)

    var data: AwardedResponseData? = null
}
