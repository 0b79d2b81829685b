/*
 * Screen state for the points list: a loading flag, fetched members and the last unhandled error.
 */
package com.belneza.ui.fantazy.myPoints

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.PlayerPoints

data class MyPointsUiState(
    val isLoading: Boolean,
    val members: List<PlayerPoints>? = null,
    val error: ResultException? = null
)
