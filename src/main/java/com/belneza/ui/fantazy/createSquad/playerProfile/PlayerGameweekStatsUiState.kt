/*
 * Snapshot of the gameweek stats screen: loading flag, optional total points, per-match stats and
 * error.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.PlayerGameweekStats

data class PlayerGameweekStatsUiState(
    val isLoading: Boolean,
    val totalPoints:Int?=null,
    val gameweekStats: List<PlayerGameweekStats>? = null,
    val error:ResultException?=null
)
