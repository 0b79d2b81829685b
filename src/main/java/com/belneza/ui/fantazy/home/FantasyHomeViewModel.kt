/*
 * Holds two LiveData screen states for the fantasy home: one for the user's squad and one for
 * season stats. Both start with isLoading false. getSquad loads the home data from the season
 * repository and fills the squad state. getStats depends on that result, because it reads the
 * season id from the squad state. The squad repository's flow also keeps replacing the squad
 * field, so whichever update is posted last wins. Every update copies the current value and is
 * sent with postValue from a coroutine.
 */
package com.belneza.ui.fantazy.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.fantasy.HomeResponse
import com.belneza.api.responses.fantasy.StatsResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.fantasy.FantasyMatch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FantasyHomeViewModel(
    app: Application,
    private val seasonRepository: SeasonRepository,
    private val squadRepository: SquadRepository,
    authRepository: AuthRepository
) : BaseGuestLoginRequestVM(app, authRepository) {

    /**
     * Stats state that getStats fills and whose error didHandleErrorMessage clears.
     */
    private val _homeStats = MutableLiveData(FantasyHomeStatsUiState(false))
    val homeStats: LiveData<FantasyHomeStatsUiState>
        get() {
            return _homeStats
        }

    val _homeSquad = MutableLiveData(FantasyHomeSquadUiState(false))
    val homeSquad: LiveData<FantasyHomeSquadUiState>
        get() {
            return _homeSquad
        }

    init {
        // Keep the displayed squad in sync with the repository's squad
        viewModelScope.launch {
            // Only the squad field is replaced, so the loading, season and gameweek fields set by
            // getSquad are kept.
            squadRepository.squadFlow.collectLatest { squad ->
                val currentState = _homeSquad.value
                _homeSquad.postValue(currentState?.copy(squad = squad))
            }
        }
    }

    var selectedMatch: FantasyMatch? = null

    fun getSquad() {
        viewModelScope.launch {
            // postValue is delivered later on the main thread, so the value read for the copy
            // below may not yet show this loading flag.
            _homeSquad.postValue(_homeSquad.value?.copy(isLoading = true))
            val result = seasonRepository.getHomeSquad()
            if (result.isSuccess()) {
                val data = (result as Result.Success<HomeResponse>).data
                data?.let {
                    // Replaces the season, update flag, squad and all gameweek fields at once with
                    // values from the response.
                    val newState = _homeSquad.value?.copy(isLoading = false,
                        season = it.data.season,
                        isUpdating = it.data.isUpdating,
                        squad = it.data.mySquad,
                        currentGameweek = it.data.currentGameweek,
                        upcomingGameweek = it.data.upcomingGameweek,
                        currentGameweekTotalPoints = it.data.currentGameweekTotalPoints,
                        currentGameweekPoints = it.data.currentGameweekPoints
                        )
                    _homeSquad.postValue(newState)
                }
            }  else {
                val error = (result as Result.Error<HomeResponse>).error
                _homeSquad.postValue(_homeSquad.value?.copy(isLoading = false, error = error))
            }
        }
    }

    fun getStats() {
        viewModelScope.launch {
            // Until getSquad has stored a season, this returns without changing the stats state or
            // making a request.
            val _season = _homeSquad.value?.season ?: return@launch
            _homeStats.postValue(_homeStats.value?.copy(isLoading = true))
            val result = seasonRepository.fetchStats(_season.id)
            if (result.isSuccess()) {
                val data = (result as Result.Success<StatsResponse>).data
                data?.let {
                    _homeStats.postValue(_homeStats.value?.copy(isLoading = false,
                        fantasyStats = it.data))
                }
            }  else {
                val error = (result as Result.Error<StatsResponse>).error
                _homeStats.postValue(_homeStats.value?.copy(isLoading = false, error = error))
            }
        }
    }

    /**
     * Only the stats state's error is set to null.
     */
    fun didHandleErrorMessage() {
        _homeStats.postValue(_homeStats.value?.copy(error = null))
    }
}
