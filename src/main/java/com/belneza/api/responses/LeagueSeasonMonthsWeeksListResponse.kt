/*
 * Describes how a league season divides into rounds, stages and months, along with the current
 * round, stage and month.
 */
package com.belneza.api.responses

import com.belneza.vo.Round
import com.belneza.vo.Stage

class LeagueSeasonMonthsWeeksListResponse: BaseResponse() {
    var data: LeagueSeasonMonthsWeeksListResponseData? = null
    /**
     * Every field is nullable, so any part of the reply may be absent.
     */
    class LeagueSeasonMonthsWeeksListResponseData (
        val currentRound: Round?,
        val currentStage: Stage?,
        val currentMonth: String?,
        val rounds: List<Round>?,
        val stages: List<Stage>?,
        val months: List<String>?
    )
}
