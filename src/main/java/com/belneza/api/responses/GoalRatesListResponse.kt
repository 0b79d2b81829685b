/*
 * Wraps a list of goal statistics from the server in a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.GoalStatistics

class GoalRatesListResponse: BaseResponse() {
    var data: GoalRatesListResponseData? = null

    class GoalRatesListResponseData (
        val goals: List<GoalStatistics>
    )
}
