/*
 * Holds the filter, paging and squad-slot state for a player-selection screen and turns it into
 * repository calls whose outcomes are posted to three LiveData streams. Setters record the season,
 * squad, slot position and index, member and filter values, and the fetch methods read these
 * fields when their coroutines run, so they should be set before fetching. getPlayers requests one
 * page at a time and advances pageNumber until a short page, an empty page or an error marks all
 * items loaded. fetchTeams and the buy and replace paths each post Loading(true), then
 * Loading(false), then either Success or Error.
 */
package com.belneza.ui.fantazy.selectPlayers

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.TeamsListResponse
import com.belneza.api.responses.season.PlayersResponse
import com.belneza.api.responses.squad.SquadResponse
import com.belneza.repositories.season.SeasonRepository
import com.belneza.repositories.squad.SquadRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Team
import com.belneza.vo.fantasy.FantasyPlayer
import com.belneza.vo.fantasy.SortBy
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMemberPosition

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectPlayersViewModel(
    seasonRepository: SeasonRepository,
    squadRepository: SquadRepository,
    app: Application
) : BaseViewModel(app) {

    private var seasonId: String? = null
    private var squadId: String? = null
    private var memberId: String? = null
    /**
     * Page requested next: starts at 1, grows by one after each full page and goes back to 1 in
     * resetPaging.
     */
    var pageNumber = 1
    private var sortBy: SortBy? = null
    private var position: SquadMemberPosition? = null
    /**
     * Slot index in the squad, sent with the player, buy and replace requests.
     */
    private var index: Int? = null
    private var priceFrom: Float? = null
    private var priceTo: Float? = null
    /**
     * Team filter; getPlayers sends an empty list as null instead of an empty list.
     */
    private var teamIds = ArrayList<String>()
    private var bankAmount: Double? = null

    /**
     * Set only by getPlayers and resetPaging; while true, further getPlayers calls return at once,
     * so page requests never overlap.
     */
    var loading = false
    var allItemsLoaded = false
    private var seasonRepository: SeasonRepository
    private val squadRepository: SquadRepository
    /**
     * A Job given in the launch context replaces the viewModelScope job as parent, so the player
     * fetch is not cancelled with the scope; onCleared cancels it itself.
     */
    private var fetchPlayerListJob = Job()
    private fun getCoroutineContext(): CoroutineContext =
        fetchPlayerListJob + Dispatchers.IO

    private val _teamsResultLiveData = MutableLiveData<Result<List<Team>>>()
    val teamsResultLiveData: LiveData<Result<List<Team>>> = _teamsResultLiveData

    private val _playersResultLiveData =
        MutableLiveData<Result<Event<List<FantasyPlayer>>>>()
    val playersResultLiveData: LiveData<Result<Event<List<FantasyPlayer>>>> =
        _playersResultLiveData

    private val _buyPlayerResultLiveData = MutableLiveData<Result<Squad>>()
    val buyPlayerResultLiveData: LiveData<Result<Squad>> =
        _buyPlayerResultLiveData

    init {
        this.seasonRepository = seasonRepository
        this.squadRepository = squadRepository
    }

    fun fetchTeams() {
        viewModelScope.launch {
            // update team list state to loading
            _teamsResultLiveData.postValue(Result.Loading(true))

            // With no season set, an empty id is sent.
            val result = seasonRepository.getTeams(seasonId.orEmpty())

            _teamsResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                // The teams list may be null when the response body lacks it, and Success then
                // carries null.
                val data = (result as Result.Success<TeamsListResponse>).data?.data?.teams
                _teamsResultLiveData.postValue(Result.Success(data))
            } else {
                _teamsResultLiveData.postValue(Result.Error((result as Result.Error<TeamsListResponse>).error))
            }
        }
    }

    fun getTeamsIds(): List<String> = teamIds
    /**
     * Copies the elements into the owned list, so later changes to the caller's list do not alter
     * the filter; getTeamsIds returns that owned list itself.
     */
    fun updateTeamsIds(teamIds: List<String>) {
        this.teamIds.clear()
        this.teamIds.addAll(teamIds)
    }

    fun getSortBy(): SortBy? = sortBy
    fun updateSortBy(sortBy: SortBy?) {
        this.sortBy = sortBy
    }

    fun getPriceFrom(): Float? = priceFrom
    fun updatePriceFrom(priceFrom: Float?) {
        this.priceFrom = priceFrom
    }

    fun getPriceTo(): Float? = priceTo
    fun updatePriceTo(priceTo: Float?) {
        this.priceTo = priceTo
    }



    fun setIndex(index: Int) {
        this.index = index
    }

    fun setPosition(position: SquadMemberPosition) {
        this.position = position
    }

    fun setBankAmount(bankAmount: Double?) {
        this.bankAmount = bankAmount
    }

    fun getBankAmount(): Double? = bankAmount

    fun setSquadId(squadId: String) {
        this.squadId = squadId
    }

    fun setSeasonId(seasonId: String) {
        this.seasonId = seasonId
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }

    /**
     * For example, a page of exactly PAGE_SIZE players moves pageNumber from 1 to 2 and leaves
     * allItemsLoaded false. A following page with fewer players sets allItemsLoaded and leaves
     * pageNumber at 2.
     */
    fun getPlayers(search: String = "") {
        // get the loading status
        val isLoading = loading
        // if it is, no new player will be fetched
        if (isLoading) return
        // update the loading status to true
        loading = true
        // cancel old jobs
        fetchPlayerListJob.cancel()
        // A cancelled Job cannot parent new coroutines, so a fresh one is needed. The cancel only
        // affects a fetch still running after resetPaging cleared loading, as in reloadPlayers.
        fetchPlayerListJob = Job()
        // fetch the new players
        viewModelScope.launch(getCoroutineContext()) {
            // A null squadId is sent as an empty string. The search text is not stored, so each
            // call must pass it again.
            val result = seasonRepository.getPlayers(
                squadId.orEmpty(),
                seasonId = seasonId.orEmpty(),page = pageNumber,
                index = index,
                position = position,
                search = search,
                price_from =  priceFrom,
                price_to = priceTo,
                team_ids = if (teamIds.isEmpty()) null else teamIds ,
                sort_by = sortBy
            )
            // On success, allItemsLoaded is true when the page is null, empty or shorter than
            // PAGE_SIZE.
            if (result.isSuccess()) {
                // get players from response
                val players = (result as Result.Success<PlayersResponse>).data?.data?.players
                // a missing or short page means all items are loaded
                allItemsLoaded =
                    players.isNullOrEmpty() || players.size < PAGE_SIZE
                // because we loaded another page, increase the page number
                if (!allItemsLoaded)
                    // pageNumber only advances after a full page, so the same page number is not
                    // requested twice for the same results.
                    pageNumber = pageNumber + 1
                // post new value to live data
                _playersResultLiveData.postValue(
                    Result.Success(
                        Event(
                            players ?: emptyList()
                        )
                    )
                )
                // update the loading status
                loading = false
            } else {
                // update the loading status and make item loaded in case of error
                // to force abandoning the paging
                loading = false
                // An error stops paging until resetPaging clears the flag.
                allItemsLoaded = true
                // post error status to live data
                _playersResultLiveData.postValue(Result.Error((result as Result.Error<PlayersResponse>).error))
            }
        }

    }

    /**
     * Clears loading even while a fetch is in flight, so the next getPlayers cancels that fetch
     * and starts again from page 1.
     */
    fun resetPaging() {
        pageNumber = 1
        loading = false
        allItemsLoaded = false
    }

    /**
     * Reloads with the default empty search, so any earlier search text is dropped.
     */
    fun reloadPlayers() {
        resetPaging()
        getPlayers()
    }


    /**
     * A null memberId means the slot is empty and the player is bought; otherwise the member with
     * that id is replaced.
     */
    fun buyOrReplacePlayer(seasonPlayerIdIn: String) {
        if (memberId == null)
            buyPlayer(seasonPlayerIdIn)
        else
            replacePlayer(seasonPlayerIdIn)
    }

    private fun buyPlayer(seasonPlayerIdIn: String) {
        viewModelScope.launch {
            // update buy player state to loading
            _buyPlayerResultLiveData.postValue(Result.Loading(true))
            // squadId, position and index are passed as they stand and may be null if their
            // setters were never called.
            val result = squadRepository.buyPlayer(
                squadId, seasonPlayerIdIn, position, index
            )
            _buyPlayerResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                val data = (result as Result.Success<SquadResponse>).data?.data?.squad
                _buyPlayerResultLiveData.postValue(Result.Success(data))
            } else
                _buyPlayerResultLiveData.postValue(Result.Error((result as Result.Error<SquadResponse>).error))
        }
    }

    private fun replacePlayer(seasonPlayerIdIn: String) {
        viewModelScope.launch {
            // update buy player state to loading
            _buyPlayerResultLiveData.postValue(Result.Loading(true))
            val result = squadRepository.replacePlayer(
                squadId, seasonPlayerIdIn, position, index, memberId.orEmpty()
            )
            _buyPlayerResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                val data = (result as Result.Success<SquadResponse>).data?.data?.squad
                _buyPlayerResultLiveData.postValue(Result.Success(data))
            } else
                _buyPlayerResultLiveData.postValue(Result.Error((result as Result.Error<SquadResponse>).error))
        }
    }

    /**
     * Cancels the player fetch, which viewModelScope does not cancel for it because of its own
     * parent Job.
     */
    override fun onCleared() {
        fetchPlayerListJob.cancel()
        super.onCleared()
    }


}
