/*
 * Immutable snapshot of the top-players screen: a loading flag plus optional players or error.
 */
package com.belneza.ui.fantazy.topPlayers

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.TopPlayer

data class TopPlayersUiState(
    val isLoading: Boolean,
    val topPlayers: List<TopPlayer>? = null,
    val error: ResultException? = null
)
