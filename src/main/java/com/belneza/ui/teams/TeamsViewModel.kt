/*
 * Backs a team screen. It keeps the selected team id and uses the teams repository to load team
 * details, grouped matches in pages, the squad and the standings, and to toggle team and league
 * follows. Each loader starts a coroutine on the IO dispatcher, posts Loading, and then posts a
 * Success or an Error to its own LiveData. setTeamId must be called before the team loaders,
 * because with no id they post at most Loading. The paging fields are shared between
 * getTeamGroupedMatches and afterPageLoading, while the league standings, cup stages and league
 * name are plain holders that callers set and read.
 */
package com.belneza.ui.teams

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.ProfileFollowTeamResponse.ProfileFollowTeamResponseData
import com.belneza.api.responses.teams.FollowLeagueData
import com.belneza.api.responses.teams.TeamDetailsResponse
import com.belneza.api.responses.teams.TeamDto
import com.belneza.api.responses.teams.TeamGroupedMatchesResponse
import com.belneza.api.responses.teams.TeamStandingsResponse
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.SingleLiveEvent
import com.belneza.vo.GroupStandings
import com.belneza.vo.Stage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamsViewModel(
    app: Application,
    private val teamsRepository: TeamsRepository
) : BaseViewModel(app) {

    /**
     * Null until setTeamCupStandings is called, and returned as is by getTeamCupStages.
     */
    private var cupStages: List<Stage>? = null
    var currentTeamStage = 0
    private var teamId: String? = null
    var pageNumber = 1
    private var currentTeam: TeamDto? = null

    fun setTeamId(teamId: String) {
        this.teamId = teamId
    }

    /**
     * Reads and writes currentTeam directly, with no loading or notification.
     */
    var team: TeamDto?
        get() = currentTeam
        set(team) {
            currentTeam = team
        }

    private val _teamResultLiveData = MutableLiveData<Result<TeamDetailsResponse?>>()
    val teamResultLiveData: LiveData<Result<TeamDetailsResponse?>>
        get() = _teamResultLiveData

    private val _teamFollowLiveData = MutableLiveData<Result<ProfileFollowTeamResponseData?>>()
    val teamFollowLiveData: LiveData<Result<ProfileFollowTeamResponseData?>>
        get() = _teamFollowLiveData

    private val _leagueFollowLiveData = MutableLiveData<Result<FollowLeagueData?>>()
    val leagueFollowLiveData: LiveData<Result<FollowLeagueData?>>
        get() = _leagueFollowLiveData

    private val _teamGroupsMatchesResultLiveData =
        MutableLiveData<Result<TeamGroupedMatchesResponse?>>()

    private var leagueTeamStandings: GroupStandings? = null
    private var leagueName: String? = null
    val teamGroupsMatchesResultLiveData: MutableLiveData<Result<TeamGroupedMatchesResponse?>>
        get() = _teamGroupsMatchesResultLiveData

    /**
     * Set to false only by afterPageLoading, once the last page is reached; it is set through
     * value, so it must be written on the main thread.
     */
    val pagingLoading = SingleLiveEvent<Boolean>()
    /**
     * The next page to request, starting at 1; only page 1 posts a Loading state.
     */
    private var page = 1
    /**
     * Set before the coroutine starts and cleared on the main thread at its end, so a call made
     * while a request is in flight returns at once.
     */
    var isLoading = false
    /**
     * Set to true once and never reset here, after which page stops advancing.
     */
    var isLastPage = false
    var allItemsLoaded = false

    private val _teamSquadResultLiveData = MutableLiveData<Result<List<Any?>>>()
    private val _teamStandingsResultLiveData = MutableLiveData<Result<TeamStandingsResponse?>>()

    val teamSquadResultLiveData: LiveData<Result<List<Any?>>>
        get() = _teamSquadResultLiveData

    val teamStandingsResultLiveData: LiveData<Result<TeamStandingsResponse?>>
        get() = _teamStandingsResultLiveData

    fun getTeamDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _teamResultLiveData.postValue(Result.Loading(true))
            // With a null teamId the result is null and neither branch runs, so observers are left
            // at Loading.
            val result = teamId?.let { teamsRepository.getTeamDetails(it) }
            if (result != null && result.isSuccess()) {
                _teamResultLiveData.postValue(result)
            } else if (result != null) {
                // A result that is not a success is taken to be Result.Error, and its error is
                // re-wrapped.
                _teamResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun teamFollow(teamId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _teamFollowLiveData.postValue(Result.Loading(true))
            val result = teamsRepository.teamFollow(teamId)
            if (result.isSuccess()) {
                // Observers receive the response's inner data, not the whole response.
                val resultData = (result as Result.Success).data?.data
                _teamFollowLiveData.postValue(Result.Success(resultData))
                // Both branches send the same event, so it is tracked once for each successful
                // follow change that has non-null data, and not at all when the data is null.
                resultData?.run {
                    if (isFollowing) {
                        SegmentManager.track("Team Changed")
                    } else {
                        SegmentManager.track("Team Changed")
                    }
                }

            } else {
                _teamFollowLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun leagueFollow(leagueId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _leagueFollowLiveData.postValue(Result.Loading(true))
            val result = teamsRepository.leagueFollow(leagueId)
            if (result.isSuccess()) {
                val resultData = (result as Result.Success).data?.data

                _leagueFollowLiveData.postValue(Result.Success(resultData))
            } else {
                _leagueFollowLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun getTeamGroupedMatches() {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            // Later pages load without posting Loading to this LiveData.
            if (page == 1) {
                _teamGroupsMatchesResultLiveData.postValue(Result.Loading(true))
            }

            val result =
                teamId?.let { teamsRepository.getTeamGroupedMatches(it, TEAM_MATCHES_PAGE_SIZE, page) }
            if (result != null && result.isSuccess()) {
                _teamGroupsMatchesResultLiveData.postValue(result)
                // afterPageLoading writes pagingLoading.value and the paging fields, so it runs on
                // the main thread.
                withContext(Dispatchers.Main) {
                    afterPageLoading(result as Result.Success)
                }
            } else if (result != null) {
                _teamGroupsMatchesResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }

            // Runs after success, error and a null teamId alike, so the guard always reopens.
            withContext(Dispatchers.Main) { isLoading = false }
        }
    }

    /**
     * Adds up the matches across all groups to decide whether another page exists. For example,
     * groups of 60 and 30 give 90, which is below 100, so this is the last page and page stays
     * where it is; groups of 70 and 40 give 110, so page moves to 2. A null or empty group list
     * also marks the last page.
     */
    private fun afterPageLoading(result: Result.Success<TeamGroupedMatchesResponse?>) {
        val groupMatches = result.data?.data?.groupedMatches

        if (groupMatches.isNullOrEmpty()) {
            isLastPage = true
            pagingLoading.value = false
        } else {
            var totalItemInCurrentPage = 0
            groupMatches.forEach {
                val items = it.matches?.size ?: 0
                totalItemInCurrentPage += items
            }

            // A page holding fewer matches than the page size is the last one
            if (totalItemInCurrentPage < TEAM_MATCHES_PAGE_SIZE) {
                isLastPage = true
                pagingLoading.value = false
            }
        }
        // Once the last page is reached, page no longer moves, so a later call asks for the same
        // page again.
        if (!isLastPage) {
            page++
        }
    }

    /**
     * Flattens the squad into one list in which a position entry from getPlayerPosition(context)
     * is placed before the first player of that position. For example, players A (GK), B (DF) and
     * C (GK) give [GK, A, DF, B, C], because players are not regrouped and C follows B.
     */
    fun getTeamSquad(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _teamSquadResultLiveData.postValue(Result.Loading(true))
            val result = teamId?.let { teamsRepository.getTeamSquad(it) }
            if (result != null && result.isSuccess()) {
                val playerList = mutableListOf<Any?>()
                val data = ((result as Result.Success).data?.data?.players)
                data?.onEach {
                    // Players with a null enumPosition get no position entry.
                    if (it.enumPosition != null && !playerList.contains(it.getPlayerPosition(context))) {
                        playerList.add(it.getPlayerPosition(context))
                    }
                    playerList.add(it)

                }
                // distinct() drops any later item that equals an earlier one.
                _teamSquadResultLiveData.postValue(Result.Success(playerList.distinct()))
            } else if (result != null) {
                _teamSquadResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun getTeamStandings() {
        viewModelScope.launch(Dispatchers.IO) {
            _teamStandingsResultLiveData.postValue(Result.Loading(true))
            val result = teamId?.let { teamsRepository.getTeamStandings(it) }
            if (result != null && result.isSuccess()) {
                _teamStandingsResultLiveData.postValue(result)
            } else if (result != null) {
                _teamStandingsResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    /**
     * This and the setters below only store values for callers and do not touch any LiveData.
     */
    fun setLeagueTeamStandings(leagueTeamStandings: GroupStandings) {
        this.leagueTeamStandings = leagueTeamStandings
    }

    fun setTeamCupStandings(cupStages: List<Stage>) {
        this.cupStages = cupStages
    }

    fun getTeamCupStages(): List<Stage>? = cupStages

    fun getLeagueTeamStandings(): GroupStandings? = leagueTeamStandings

    fun setLeagueName(leagueName: String) {
        this.leagueName = leagueName
    }

    fun getLeagueName(): String? = leagueName

    companion object {
        /**
         * Used both as the requested page size and as the threshold below which afterPageLoading
         * treats a page as the last.
         */
        const val TEAM_MATCHES_PAGE_SIZE: Int = 100
    }
}
