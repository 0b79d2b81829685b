/*
 * Immutable snapshot of the fantasy home squad section: loading and updating flags, season, squad,
 * current and upcoming gameweeks, current points and any error. Only isLoading lacks a default.
 */
package com.belneza.ui.fantazy.home

import com.belneza.api.ResultException
import com.belneza.vo.Season
import com.belneza.vo.fantasy.Gameweek
import com.belneza.vo.fantasy.GameweekPoint
import com.belneza.vo.fantasy.Squad

data class FantasyHomeSquadUiState(
    val isLoading: Boolean,
    val season: Season? = null,
    val isUpdating: Boolean = false,
    val squad: Squad? = null,
    val currentGameweek: Gameweek? = null,
    val upcomingGameweek: Gameweek? = null,
    val currentGameweekTotalPoints: Int? = null,
    val currentGameweekPoints: List<GameweekPoint>? = null,
    val error: ResultException? = null
)
