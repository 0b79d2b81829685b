/*
 * Holds the loading flag, loaded gameweeks and load error for gameweek screens.
 */
package com.belneza.ui.fantazy.commonUiState

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.Gameweek

data class GameweeksUiState(
    val isLoading: Boolean,
    val gameweeks: List<Gameweek>? = null,
    val error: ResultException? = null
)
