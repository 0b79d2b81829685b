/*
 * Carries a match's goals plus a flag that says whether to display the world rate.
 */
package com.belneza.api.responses

import com.belneza.vo.Goal

class MatchGoalsResponse: BaseResponse() {
    var data: MatchGoalsData? = null
    data class MatchGoalsData (
        val displayWorldRate: Boolean,
        val goals: List<Goal>
    )
}
