/*
 * Holds one stage together with its matches and league standings, wrapped in a nullable data
 * field.
 */
package com.belneza.api.responses

import com.belneza.vo.LeagueStanding
import com.belneza.vo.Stage
import com.belneza.vo.StageMatch

class StageResponse : BaseResponse() {

    var data: StageData? = null

    data class StageData(
            val stage: Stage,

            val matches: List<StageMatch>,

            val standings: LeagueStanding
    )
}
