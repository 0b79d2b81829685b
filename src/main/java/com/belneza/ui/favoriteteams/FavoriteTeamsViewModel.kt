/*
 * Holds the state for choosing favorite teams: a paged search over all teams, the user's current
 * favorites, and saving the chosen set. Results reach observers as Result values through three
 * LiveData streams, posted from IO coroutines, while local toggles edit _favoriteTeams and
 * republish it directly. Paging state (pageNumber, loading, allItemsLoaded) is advanced by
 * fetchTeamsList and restarted by resetPaging.
 */
package com.belneza.ui.favoriteteams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.requests.FavoriteTeamsRequest
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Team
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteTeamsViewModel(
    app: Application,
    private val favoriteTeamsRepository: TeamsRepository
) : BaseViewModel(app) {
    /**
     * Working copy of the user's favorites, seeded from the server and then changed by local
     * toggles, so it can differ from what the server holds until saved.
     */
    private val _favoriteTeams = ArrayList<Team>()

    private var _favoriteTeamsListLiveData = MutableLiveData<Result<List<Team>>>()
    private var _teamsListLiveData = MutableLiveData<Result<List<Team>>>()
    private var _updateFavoriteTeamsList = MutableLiveData<Result<List<Team>>>()
    private val teams by lazy {
        ArrayList<Team>()
    }
    /**
     * Size of the last favorites list the server returned, recorded on each successful
     * fetchFavoriteTeamsList.
     */
    private var favoriteTeamListSize = 0

    val favoriteTeams get() = _favoriteTeams

    val favoriteTeamsListLiveData: LiveData<Result<List<Team>>> get() = _favoriteTeamsListLiveData

    val teamsListLiveData: LiveData<Result<List<Team>>> get() = _teamsListLiveData

    val updateFavoriteTeamsListLiveData: LiveData<Result<List<Team>>> get() = _updateFavoriteTeamsList

    var allItemsLoaded = false

    var pageNumber = 1

    var loading = false

    /**
     * Each page request runs under its own Job on the IO dispatcher, so cancelling this Job stops
     * only that request and not the rest of viewModelScope.
     */
    private var fetchTeamsJob: Job = Job()

    private val coroutineContext
        get() = fetchTeamsJob + Dispatchers.IO

    /**
     * Call before starting a new query so paging restarts at page 1; loading is not reset, so a
     * request still in flight keeps blocking the next fetch until it finishes.
     */
    fun resetPaging() {
        pageNumber = 1
        teams.clear()
        allItemsLoaded = false
    }

    fun fetchTeamsList(query: String? = null) {
        // Calls made while a page is in flight are dropped rather than queued.
        if (loading) return
        loading = true
        fetchTeamsJob.cancel()
        val pageSize = PAGE_SIZE
        fetchTeamsJob = Job()
        viewModelScope.launch(coroutineContext) {
            // The page number is advanced only on success, so a failed page is not skipped; with a
            // page size of 20, a reply of 20 teams leaves more to load while 12 ends paging.
            val page = pageNumber
            val result = favoriteTeamsRepository.fetchTeamsList(query, pageSize, page)
            if (result.isSuccess()) {
                val data = (result as Result.Success).data?.data?.teams!!
                // A short page means there is nothing more to load
                allItemsLoaded = data.isEmpty() || data.size < pageSize
                pageNumber++
                loading = false
                _teamsListLiveData.postValue(Result.Success(data))
            } else {
                loading = false
                // A failure sets allItemsLoaded as well, and only resetPaging clears it again.
                allItemsLoaded = true
                _teamsListLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun fetchFavoriteTeamsList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Observers see Loading first, then Success or Error.
            _favoriteTeamsListLiveData.postValue(Result.Loading(true))
            val response = favoriteTeamsRepository.fetchFavoriteTeamsList()
            if (response.isSuccess()) {
                val data = (response as Result.Success).data?.data?.favoriteTeams!!
                // Server favorites are copied in only when the local list is empty, so toggles
                // already made survive a later fetch; the Success value still carries the server's
                // list.
                if (favoriteTeams.isEmpty()) {
                    _favoriteTeams.addAll(data)
                }
                favoriteTeamListSize = data.size
                _favoriteTeamsListLiveData.postValue(Result.Success(data))
            } else {
                _favoriteTeamsListLiveData.postValue(Result.Error((response as Result.Error).error))
            }
        }
    }

    fun updateFavoriteTeamsList(favoriteTeamsIds: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            _updateFavoriteTeamsList.postValue(Result.Loading(true))
            // teams is emptied before the request and refilled with the favorites the server
            // returns, so after a failure it stays empty.
            teams.clear()
            val requestBody = FavoriteTeamsRequest(favoriteTeamsIds)
            val response = favoriteTeamsRepository.updateFavoriteTeamsList(requestBody)
            if (response.isSuccess()) {
                val data = (response as Result.Success).data?.data?.favoriteTeams!!
                _updateFavoriteTeamsList.postValue(Result.Success(data))
                teams.addAll(data)
            } else {
                _updateFavoriteTeamsList.postValue(Result.Error((response as Result.Error).error))
            }
        }
    }

    /**
     * Republishes the same mutable list after each change; setting value rather than posting means
     * this must be called on the main thread. Removal matches by equals and drops the first match.
     */
    fun updateFavoriteLeagues(team: Team, addTeam: Boolean) {
        if (addTeam) {
            _favoriteTeams.add(team)
            _favoriteTeamsListLiveData.value = Result.Success(_favoriteTeams)
        } else {
            _favoriteTeams.remove(team)
            _favoriteTeamsListLiveData.value = Result.Success(_favoriteTeams)
        }
    }
}
