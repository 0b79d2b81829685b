/*
 * Holds a total points figure and a list of per-gameweek player stats. The whole data object is
 * nullable, so callers must handle its absence.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.PlayerGameweekStats

data class GameweekStatsResponse(val data: GameweekStatsResponseData? = null) :
    BaseResponse() {

    data class GameweekStatsResponseData(val totalPoints: Int,
                                         val gameweekStats: List<PlayerGameweekStats>)
}
