/*
 * Loads gameweeks and pages of top players for one season from SeasonRepository and publishes each
 * result as a copied UI state through LiveData. Callers set the season and optional gameweek
 * first, then call getTopPlayers repeatedly. Between calls, pageNumber, loading and allItemsLoaded
 * track the paging, and reloadData restarts it from page 1. Top-player requests run on a
 * separately owned Job plus Dispatchers.IO, so each new request cancels the previous one.
 */
package com.belneza.ui.fantazy.topPlayers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.repositories.season.SeasonRepository
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TopPlayersViewModel(private val seasonRepository: SeasonRepository) :
    ViewModel() {

    private var getTopPlayersJob: CompletableJob = Job()
    /**
     * Recomputed on each access, so a launch picks up whichever Job getTopPlayersJob holds at that
     * moment.
     */
    private val coroutineContext: CoroutineContext
        get() = getTopPlayersJob + Dispatchers.IO

    private val _gameWeekResultLiveData =
        MutableLiveData(GameweeksUiState(isLoading = false))
    val gameWeekResultLiveData: LiveData<GameweeksUiState>
        get() = _gameWeekResultLiveData


    private val _topPlayersUiState =
        MutableLiveData(TopPlayersUiState(isLoading = true))
    val topPlayersUiState: LiveData<TopPlayersUiState>
        get() = _topPlayersUiState

    var loading = false
    var allItemsLoaded = false
    var pageNumber = 1
    private var seasonId: String = ""
    private var gameweekId: String? = null

    fun setSeasonId(seasonId: String) {
        this.seasonId = seasonId
    }
    fun setGameweekId(gameweekId: String?) {
        this.gameweekId = gameweekId
    }
    fun getGameweeks(seasonId: String) {
        viewModelScope.launch {
            // Each copy keeps the current state's other fields; the initial values are non-null,
            // so the copies succeed.
            _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(isLoading = true))
            val response = seasonRepository.getGameweeks(seasonId)
            if (response.isSuccess()) {
                val result = (response as Result.Success).data
                // When the success payload is null, nothing is posted and isLoading stays true.
                result?.let { res ->
                    _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(
                        isLoading = false,
                        gameweeks = res.data.gameweeks
                    ))
                }
            } else {
                val resErr = (response as Result.Error).error
                _gameWeekResultLiveData.postValue(_gameWeekResultLiveData.value?.copy(
                    isLoading = false,
                    error = resErr
                ))
            }
        }
    }
    fun getTopPlayers() {
        if (loading) {
            return
        }
        loading = true
        // Replacing the Job means only the newest request can post. Because this Job is passed in
        // the launch context, it becomes the coroutine's parent instead of viewModelScope's, which
        // is why onCleared cancels it explicitly.
        getTopPlayersJob.cancel()
        getTopPlayersJob = Job()
        viewModelScope.launch(coroutineContext) {
            val response = seasonRepository.getTopPlayers(seasonId = seasonId, gameweekId = gameweekId, page = pageNumber)
            if (response.isSuccess()) {
                val result = (response as Result.Success).data
                val newTopPlayersItems = result?.data?.topPlayers
                // A page with fewer than 25 items is the last one
                allItemsLoaded = newTopPlayersItems.isNullOrEmpty() || newTopPlayersItems.size < PAGE_SIZE
                // Example: if page 1 returns a full page, pageNumber becomes 2 for the next call;
                // a short or empty page leaves it unchanged.
                if (!allItemsLoaded)
                    pageNumber += 1
                // Posts only this page's players, replacing the previous list rather than
                // appending to it.
                _topPlayersUiState.postValue(_topPlayersUiState.value?.copy(
                    isLoading = false,
                    topPlayers = newTopPlayersItems
                ))
                loading = false
            } else {
                loading = false
                // After an error, further paging is stopped until resetPaging clears this flag.
                allItemsLoaded = true
                val resErr = (response as Result.Error).error
                _topPlayersUiState.postValue(_topPlayersUiState.value?.copy(
                    isLoading = false,
                    error = resErr
                ))
            }
        }
    }
    /**
     * Clearing loading here lets reloadData start a request even while one is pending;
     * getTopPlayers then cancels the older job.
     */
    fun resetPaging() {
        pageNumber = 1
        loading = false
        allItemsLoaded = false
    }
    fun reloadData() {
        resetPaging()
        getTopPlayers()
    }
    override fun onCleared() {
        getTopPlayersJob.cancel()
        super.onCleared()
    }
    /**
     * Clears only the error and keeps the gameweeks and loading flag.
     */
    fun didHandleGameweekError() {
        _gameWeekResultLiveData.postValue(
            _gameWeekResultLiveData.value?.copy(error = null)
        )
    }

    fun didHandleTopPlayersError() {
        _topPlayersUiState.postValue(
            _topPlayersUiState.value?.copy(error = null)
        )
    }
}
