package com.belneza.ui.fantazy.createSquad

import com.belneza.api.ResultException
import com.belneza.vo.fantasy.FantasySquad
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMember

/**
 * UI state for building a squad; reserve and list members start as empty lists, not null, and
 * errorMessage stays null until a failure.
 */
data class CreateSquadUiState(
    val squad: Squad? = null,
    var reserveMembers: List<SquadMember>? = listOf(),
    var squadEditListData: List<FantasySquad>? = listOf(),
    val isCompleted: Boolean = false,
    val substituteState: SubstituteState = SubstituteState(),
    val errorMessage: ResultException? = null,
    val isLoading: Boolean = false,
)
