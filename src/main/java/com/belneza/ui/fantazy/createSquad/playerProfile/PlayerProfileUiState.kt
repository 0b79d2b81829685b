/*
 * Snapshot of a load: a loading flag, plus an optional player and an optional error.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.FantasyPlayer

data class PlayerProfileUiState(
    val isLoading: Boolean,
    val fantasyPlayer: FantasyPlayer? = null,
    val error: ResultException? = null
)
