/*
 * Immutable snapshot of the fantasy home stats section, where only isLoading lacks a default.
 */
package com.belneza.ui.fantazy.home

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.FantasyStats

data class FantasyHomeStatsUiState(
    val isLoading: Boolean,
    val fantasyStats: FantasyStats? = null,
    val error: ResultException? = null
)
