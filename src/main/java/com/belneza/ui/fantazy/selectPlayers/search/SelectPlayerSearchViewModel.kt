/*
 * Runs a player search screen. It pages through a season's players, then buys the chosen player
 * into a squad slot or replaces a slot's current member with them. The setters store the squad,
 * season, position, index and member context that both the search and the purchase calls read.
 * getPlayers fetches one page per call on the IO dispatcher and advances pageNumber while full
 * pages come back. resetPaging starts again from page one. Buy and replace results reach observers
 * through buyPlayerResultLiveData as loading, success or error.
 */
package com.belneza.ui.fantazy.selectPlayers.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.season.PlayersResponse
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.vo.fantasy.FantasyPlayer
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMemberPosition
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectPlayerSearchViewModel(
    private val seasonRepository: SeasonRepository,
    private val squadRepository: SquadRepository
) : ViewModel() {

    private var squadId: String? = null
    private var seasonId: String? = null
    private var memberId: String? = null
    private var position: SquadMemberPosition? = null
    private var index: Int? = null

    // For showing player in pages
    var pageNumber = 1
    var loading = false
    /**
     * Starts true and only resetPaging sets it false; it turns true again when a fetch returns a
     * short or empty page, or fails.
     */
    var allItemsLoaded = true


    /**
     * A fresh Job is created for each fetch, so cancelling it stops only the previous player
     * request.
     */
    private var fetchPlayerListJob = Job()
    private val coroutineContext: CoroutineContext
        get() = fetchPlayerListJob + Dispatchers.IO

    private val _playersResultLiveData = MutableLiveData<Result<Event<List<FantasyPlayer>>>>()
    val playersResultLiveData: LiveData<Result<Event<List<FantasyPlayer>>>> =
        _playersResultLiveData

    private val _buyPlayerResultLiveData = MutableLiveData<Result<Squad>>()
    val buyPlayerResultLiveData: LiveData<Result<Squad>> = _buyPlayerResultLiveData

    fun setIndex(index: Int) {
        this.index = index
    }

    fun setPosition(position: SquadMemberPosition) {
        this.position = position
    }

    fun setSquadId(squadId: String) {
        this.squadId = squadId
    }

    fun setSeasonId(seasonId: String) {
        this.seasonId = seasonId
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }

    fun getPlayers(search: String) {
        // A call made while a fetch is in flight is dropped, not queued.
        if (loading) return
        loading = true
        fetchPlayerListJob.cancel()
        fetchPlayerListJob = Job()
        viewModelScope.launch(coroutineContext) {
            val result = seasonRepository.getPlayers(
                squadId ?: "", seasonId ?: "",
                pageNumber, index, position, search
            )
            if (result.isSuccess()) {
                val players = (result as Result.Success<PlayersResponse>).data?.data?.players
                // With a PAGE_SIZE of 20, for example, a page of 20 players moves pageNumber from
                // 1 to 2, while a page of 12 marks the list as complete.
                allItemsLoaded = players == null || players.isEmpty() || players.size < PAGE_SIZE
                if (!allItemsLoaded) {
                    pageNumber++
                }
                // A missing player list is posted as an empty list.
                _playersResultLiveData.postValue(Result.Success(Event(players ?: listOf())))
                loading = false
            } else {
                loading = false
                // A failed fetch stops further paging until resetPaging is called.
                allItemsLoaded = true
                _playersResultLiveData.postValue(
                    Result.Error((result as Result.Error<PlayersResponse>).error)
                )
            }
        }
    }

    fun buyOrReplacePlayer(seasonPlayerIdIn: String) {
        // With no member id the slot is treated as empty and bought into; otherwise the existing
        // member is replaced.
        if (memberId == null) {
           buyPlayer(seasonPlayerIdIn)
        } else {
            replacePlayer(seasonPlayerIdIn)
        }
    }

    private fun buyPlayer(seasonPlayerIdIn: String) {
        viewModelScope.launch {
            _buyPlayerResultLiveData.postValue(Result.Loading(true))
            val result = squadRepository.buyPlayer(squadId, seasonPlayerIdIn, position, index)
            // Loading(false) is posted before the outcome on both the success and the error path.
            _buyPlayerResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                // The squad can be null here and is still posted as a Success.
                val squad = (result as Result.Success<SquadResponse>).data?.data?.squad
                _buyPlayerResultLiveData.postValue(Result.Success(squad))
            } else {
                _buyPlayerResultLiveData.postValue(
                    Result.Error((result as Result.Error<SquadResponse>).error)
                )
            }
        }
    }

    private fun replacePlayer(seasonPlayerIdIn: String) {
        viewModelScope.launch {
            _buyPlayerResultLiveData.postValue(Result.Loading(true))
            // memberId is non-null on this path because buyOrReplacePlayer checked it, so the
            // empty-string fallback is not reached from there.
            val result = squadRepository.replacePlayer(
                squadId, seasonPlayerIdIn,
                position, index, memberId ?: ""
            )
            _buyPlayerResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                val squad = (result as Result.Success<SquadResponse>).data?.data?.squad
                _buyPlayerResultLiveData.postValue(Result.Success(squad))
            } else {
                _buyPlayerResultLiveData.postValue(
                    Result.Error((result as Result.Error<SquadResponse>).error)
                )
            }
        }
    }

    override fun onCleared() {
        // The fetch job is passed as the launch context and so replaces viewModelScope's job as
        // the parent. It therefore has to be cancelled here explicitly.
        fetchPlayerListJob.cancel()
        super.onCleared()
    }

    /**
     * Clearing loading lets the next getPlayers run even while an older fetch is still in flight.
     * getPlayers then cancels that older job.
     */
    fun resetPaging() {
        pageNumber = 1
        loading = false
        allItemsLoaded = false
    }
}
