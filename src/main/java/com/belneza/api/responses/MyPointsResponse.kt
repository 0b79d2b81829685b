/*
 * Carries a list of point entries together with a separate total count.
 */
package com.belneza.api.responses

import com.belneza.vo.MyPoints

class MyPointsResponse: BaseResponse() {
    var data: MyPointsResponseData? = null
    data class MyPointsResponseData (
        val points: List<MyPoints>,
        val totalPoints: Long
    )
}
