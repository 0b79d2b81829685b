/*
 * Loads a season's gameweeks and a squad's points for a gameweek, and publishes each as an
 * immutable state object through its own LiveData. Each load launches a coroutine in
 * viewModelScope and posts a loading copy of the current state. It then calls the repository and
 * posts a copy holding either the data or the error. An error stays in the state until the screen
 * calls the matching didHandle method, which posts a copy with the error cleared.
 */
package com.belneza.ui.fantazy.myPoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import kotlinx.coroutines.launch

class MyPointsViewModel(
    private val squadRepository: SquadRepository,
    private val seasonRepository: SeasonRepository
): ViewModel() {
    private val _gameWeekResultLiveData = MutableLiveData(GameweeksUiState(false))
    val gameWeekResultLiveData: LiveData<GameweeksUiState> get() = _gameWeekResultLiveData

    /**
     * Starts with isLoading true, so the screen shows loading before getMyPoints is first called;
     * the gameweek state starts with isLoading false.
     */
    private val _myPointsUiState = MutableLiveData(MyPointsUiState(true))
    val myPointsUiState: LiveData<MyPointsUiState> get() = _myPointsUiState

    fun getGameweeks(seasonId: String) {
        viewModelScope.launch {
            _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(isLoading = true))
            val result = seasonRepository.getGameweeks(seasonId)
            if(result.isSuccess()) {
                (result as Result.Success).data?.let { response ->
                    _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(isLoading = false, gameweeks = response.data.gameweeks))
                }
            } else {
                val error = (result as Result.Error).error
                _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(isLoading = false, error = error))
            }
        }
    }

    fun getMyPoints(squadId: String, gameweekId: String?) {
        viewModelScope.launch {
            _myPointsUiState.postValue(_myPointsUiState.value?.copy(isLoading = true))
            val result = squadRepository.getMyPoints(squadId,gameweekId)
            // A success whose data is null posts nothing, so isLoading stays true. members becomes
            // null when the response's data is null.
            if(result.isSuccess()) {
                (result as Result.Success).let { successResult ->
                    successResult.data?.let { response ->
                        _myPointsUiState.postValue(_myPointsUiState.value?.copy(isLoading = false, members = response.data?.members))
                    }
                }
            } else {
                val errorModel = (result as Result.Error).error
                // copy keeps the members from any earlier success. A later success likewise keeps
                // this error until didHandlePlayerPointsError clears it.
                _myPointsUiState.postValue(_myPointsUiState.value?.copy(isLoading = false, error = errorModel))
            }

        }
    }

    fun didHandleGameweekError() {
        _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(error = null))
    }
    fun didHandlePlayerPointsError() {
        _myPointsUiState.postValue(_myPointsUiState.value?.copy(error = null))
    }

    /**
     * Refetches only the points; the gameweeks are not reloaded.
     */
    fun reloadData(squadId: String, gameweekId: String?) {
        getMyPoints(squadId, gameweekId)
    }
}
