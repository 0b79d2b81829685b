/*
 * Returns a single Goal, wrapped in RateGoalData, under the nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Goal

class RateGoalResponse : BaseResponse() {

    var data: RateGoalData? = null

    data class RateGoalData(val goal: Goal)
}
