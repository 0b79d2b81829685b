/*
 * Carries a fantasy home payload. The season, update flag and squad are always present. The
 * current and upcoming gameweeks, current-gameweek total points and point list are nullable and
 * may be missing.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.Season
import com.belneza.vo.fantasy.Gameweek
import com.belneza.vo.fantasy.GameweekPoint
import com.belneza.vo.fantasy.Squad

data class HomeResponse(val data: HomeResponseData) : BaseResponse() {
    data class HomeResponseData(
        val season: Season,
        val isUpdating: Boolean,
        val mySquad: Squad,
        val currentGameweek: Gameweek? = null,
        val upcomingGameweek: Gameweek? = null,
        val currentGameweekTotalPoints: Int? = null,
        val currentGameweekPoints: List<GameweekPoint>? = null)
}
