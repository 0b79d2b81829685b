/*
 * Loads a fantasy player's profile, the season's gameweeks and per-gameweek stats through two
 * repositories, and applies squad changes, publishing every result as LiveData. Each public method
 * launches a coroutine in viewModelScope, posts a loading state, awaits one repository call, then
 * posts either the extracted payload or the error. Squad changes publish a sequence of Result
 * values. The profile, gameweek list and stats each keep one UI state object, updated by copying
 * its current value. Views observe the read-only getters, and only this class writes the backing
 * fields.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.responses.fantasy.FantasyPlayerResponse
import com.belneza.api.responses.fantasy.GameweekStatsResponse
import com.belneza.api.responses.fantasy.GameweeksResponse
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMemberMemberType

import kotlinx.coroutines.launch

class PlayerProfileViewModel(
    private val squadRepository: SquadRepository,
    private val seasonRepository: SeasonRepository
) : ViewModel() {

    /**
     * Receives Loading(true), Loading(false), then Success or Error for each squad change; because
     * postValue is used, observers may get only the latest of values posted in quick succession.
     */
    private var _squadResultLiveData = MutableLiveData<Result<Squad>>()
    val squadResultLiveData: LiveData<Result<Squad>>
        get() = _squadResultLiveData

    /**
     * Starts non-null with isLoading false, so the value?.copy calls below have a state to copy
     * from; copy keeps unnamed fields, so an earlier error or player survives later updates.
     */
    private val _playerProfileResultLiveData = MutableLiveData(PlayerProfileUiState(isLoading = false))
    val playerProfileResultLiveData: LiveData<PlayerProfileUiState>
        get() = _playerProfileResultLiveData

    private val _gameWeekResultLiveData = MutableLiveData(GameweeksUiState(isLoading = false))
    val gameWeekResultLiveData: LiveData<GameweeksUiState>
        get() = _gameWeekResultLiveData

    private val _playerGameWeekStatsResultLiveData = MutableLiveData(PlayerGameweekStatsUiState(isLoading = false))
    val playerGameWeekStatsResultLiveData: LiveData<PlayerGameweekStatsUiState>
        get() = _playerGameWeekStatsResultLiveData


    /**
     * Removes one member and publishes the squad the repository returns, with squadId and memberId
     * passed through unchanged.
     */
    fun removePlayer(squadId: String, memberId: String) {
        viewModelScope.launch {
            _squadResultLiveData.postValue(Result.Loading(true))
            val result = squadRepository.removePlayer(squadId = squadId, memberId = memberId)
            _squadResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                // isSuccess() has already chosen the Success branch, so the cast holds; the squad
                // is read from the nested response and may be null, in which case Success carries
                // null.
                val squad = (result as Result.Success<SquadResponse>).data?.data?.squad
                _squadResultLiveData.postValue(Result.Success(squad))
            } else {
                _squadResultLiveData.postValue(Result.Error((result as Result.Error<SquadResponse>).error))
            }
        }
    }

    /**
     * Changes one member's memberType, publishing on the same stream in the same order as
     * removePlayer, so observers cannot tell the two operations apart by their results.
     */
    fun editSquad(
        squadId: String,
        memberId: String,
        memberType: SquadMemberMemberType
    ) {
        viewModelScope.launch {
            _squadResultLiveData.postValue(Result.Loading(true))
            val result = squadRepository.editSquad(
                squadId = squadId,
                memberId = memberId,
                memberType = memberType
            )
            _squadResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                val squad = (result as Result.Success<SquadResponse>).data?.data?.squad
                _squadResultLiveData.postValue(Result.Success(squad))
            } else {
                _squadResultLiveData.postValue(Result.Error((result as Result.Error<SquadResponse>).error))
            }
        }
    }

    fun getFantasyPlayer(seasonId: String, playerId: String) {

        viewModelScope.launch {

            // The later copy reads value, which still holds the last dispatched state, and sets
            // isLoading back to false itself.
            _playerProfileResultLiveData.postValue(_playerProfileResultLiveData.value?.copy(isLoading = true))
            val result = seasonRepository.getFantasyPlayer(
                seasonId = seasonId,
                fantasyPlayerId = playerId
            )

            if (result.isSuccess()) {
                val fantasyPlayer = (result as Result.Success<FantasyPlayerResponse>).data
                // A success with a null body posts nothing more, so the last posted state, with
                // isLoading true, stays in place.
                if (fantasyPlayer != null) {
                    val uiState = _playerProfileResultLiveData.value?.copy(
                        isLoading = false,
                        fantasyPlayer = fantasyPlayer.data.player
                    )
                    _playerProfileResultLiveData.postValue(uiState)
                }
            } else {

                val error = (result as Result.Error<FantasyPlayerResponse>).error
                // Only isLoading and error change here, so a player loaded earlier stays in the
                // state alongside the error.
                val uiState = _playerProfileResultLiveData.value?.copy(
                    isLoading = false,
                    error = error
                )
                _playerProfileResultLiveData.postValue(uiState)
            }
        }


    }

    fun getGameweeks(seasonId: String) {
        viewModelScope.launch {

            // Follows the same flow as getFantasyPlayer: the loading flag is set first, then the
            // gameweek list or the error is copied into the current state.
            _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(isLoading = true))
            val result = seasonRepository.getGameweeks(seasonId = seasonId)

            if (result.isSuccess()) {
                val gameweeksResponse = (result as Result.Success<GameweeksResponse>).data
                if (gameweeksResponse != null) {
                    val uiState = _gameWeekResultLiveData.value?.copy(
                        isLoading = false,
                        gameweeks = gameweeksResponse.data.gameweeks
                    )
                    _gameWeekResultLiveData.postValue(uiState)
                }
            } else {
                val error = (result as Result.Error<GameweeksResponse>).error
                val uiState = _gameWeekResultLiveData.value?.copy(
                    isLoading = false,
                    error = error
                )
                _gameWeekResultLiveData.postValue(uiState)
            }
        }
    }

    fun getPlayerGameweekStats(seasonId: String, seasonPlayerId: String, gameweekId: String) {
        viewModelScope.launch {

            _playerGameWeekStatsResultLiveData.postValue(_playerGameWeekStatsResultLiveData.value?.copy(isLoading = true))
            val result = seasonRepository.getGameweekStats(
                seasonId = seasonId,
                seasonPlayerId = seasonPlayerId,
                gameweekId = gameweekId
            )

            if (result.isSuccess()) {
                val gameweekStatsResponse = (result as Result.Success<GameweekStatsResponse>).data
                if (gameweekStatsResponse != null) {
                    // data is nullable, so totalPoints and gameweekStats can both become null on a
                    // success whose body has no data.
                    val uiState = _playerGameWeekStatsResultLiveData.value?.copy(
                        isLoading = false,
                        totalPoints = gameweekStatsResponse.data?.totalPoints,
                        gameweekStats = gameweekStatsResponse.data?.gameweekStats
                    )
                    _playerGameWeekStatsResultLiveData.postValue(uiState)
                }
            } else {
                val error = (result as Result.Error<GameweekStatsResponse>).error
                val uiState = _playerGameWeekStatsResultLiveData.value?.copy(
                    isLoading = false,
                    error = error
                )
                _playerGameWeekStatsResultLiveData.postValue(uiState)
            }
        }
    }

    /**
     * Clears only the profile state's error, so later emissions no longer carry it; errors in the
     * gameweek and stats states are left unchanged.
     */
    fun didHandleErrorMessage() {
        _playerProfileResultLiveData.postValue(_playerProfileResultLiveData.value?.copy(error = null))
    }
}
