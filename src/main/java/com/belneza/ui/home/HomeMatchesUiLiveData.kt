/*
 * Immutable UI state for the home matches list, with loading, success and error flags.
 */
package com.belneza.ui.home

import com.belneza.api.ResultException
import com.belneza.vo.Match

data class HomeMatchesUiLiveData(
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val error: ResultException? = null,
    val matchesList: List<Match> = listOf()
)
