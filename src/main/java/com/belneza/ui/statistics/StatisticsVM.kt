/*
 * Drives a statistics screen that loads favourite leagues, then the teams of the selected league,
 * then player and goal rate lists for that league and team. Loading the leagues resets all lists
 * and selections, picks the first league and chains into handleLeagueTeams, which either fetches
 * that league's teams or just seeds the team list. Results go out through LiveData posted from IO
 * coroutines, while favoriteLeagues, teams and the selected ids are plain fields read by the
 * lookup methods. Each rebuild of the team list puts a synthetic top-50 entry first, labelled from
 * currentSelectedTabPosition, so the tab should be set before teams are rebuilt.
 */
package com.belneza.ui.statistics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.GoalRatesListResponse
import com.belneza.api.responses.PlayerRatesListResponse
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.GoalStatistics
import com.belneza.vo.League
import com.belneza.vo.PlayerStatistics
import com.belneza.vo.PlayerStatisticsMatches
import com.belneza.vo.Team
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StatisticsVM(
    val app: Application,
    private val leaguesRepository: LeaguesRepository,
) : BaseViewModel(app) {

    /**
     * Tab 0 means the players label; getTop50Team treats any other value as goals, while
     * updateTeamsListTop50Pos only handles 0 and 1.
     */
    var currentSelectedTabPosition = 0

    var selectedFavoriteLeagueId: String? = null
    var selectedTeamId: String? = null
    /**
     * When true, the next rates fetch consumes it, resetting it to false and leaving loading
     * posted as true instead of false.
     */
    var selectionChanged = false
    /**
     * Set when a new player rates list is posted; nothing in this class sets it back to false.
     */
    var isNewRatePlayersList = false

    /**
     * Both lists are mutated inside IO coroutines and read by getSelectedFavoriteLeague and
     * getSelectedTeam.
     */
    val favoriteLeagues = arrayListOf<League>()
    val teams = arrayListOf<Team>()

    private val _favoriteLeaguesResultLiveData = MutableLiveData<Result<List<League>>>()
    val favoriteLeaguesResultLiveData: LiveData<Result<List<League>>>
        get() = _favoriteLeaguesResultLiveData

    private val _teamsResultLiveData = MutableLiveData<Result<List<Team>>>()
    val teamsResultLiveData: LiveData<Result<List<Team>>>
        get() = _teamsResultLiveData

    var loading = MutableLiveData<Boolean>()

    private val _playerRatesResultLiveData = MutableLiveData<Result<List<PlayerStatistics>>>()
    val playerRatesResultLiveData: LiveData<Result<List<PlayerStatistics>>>
        get() = _playerRatesResultLiveData

    private val _goalRatesResultLiveData = MutableLiveData<Result<List<GoalStatistics>>>()
    val goalRatesResultLiveData: LiveData<Result<List<GoalStatistics>>>
        get() = _goalRatesResultLiveData

    /**
     * Unlike the other results, each value here is wrapped in an Event.
     */
    private val _playerLastXMatchesResultLiveData =
        MutableLiveData<Event<Result<List<PlayerStatisticsMatches>>>>()
    val playerLastXMatchesResultLiveData: LiveData<Event<Result<List<PlayerStatisticsMatches>>>>
        get() = _playerLastXMatchesResultLiveData

    fun clearDataAndSelectedLeagueAndTeam() {
        favoriteLeagues.clear()
        teams.clear()
        selectedFavoriteLeagueId = null
        selectedTeamId = null
    }

    fun fetchFavoriteLeaguesList() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            when (val result = leaguesRepository.fetchFavoriteLeagues()) {
                is Result.Success -> {
                    val leagues = result.data?.data?.leagues
                    // Runs before posting, so the new selection is already in place when observers
                    // react; it also launches the teams request, whose result may be posted later
                    // than this one.
                    updateFavoriteLeaguesList(leagues)
                    _favoriteLeaguesResultLiveData.postValue(
                        Result.Success(
                            leagues
                        )
                    )
                }
                is Result.Error -> {
                    _favoriteLeaguesResultLiveData.postValue(Result.Error(result.error))
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * For leagues [A, B], A's id becomes the selection and A's teams are fetched; for null or
     * empty data nothing is selected and teams ends up holding only the top-50 entry.
     */
    private fun updateFavoriteLeaguesList(data: List<League>?) {
        favoriteLeagues.clear()
        teams.clear()
        selectedFavoriteLeagueId = null
        selectedTeamId = null
        if (!data.isNullOrEmpty()) {
            favoriteLeagues.addAll(data)
            selectedFavoriteLeagueId = favoriteLeagues[0].id
        }
        handleLeagueTeams()
    }

    fun fetchTeamsList() {
        // Copied into a local so the coroutine queries the league selected at launch time, even if
        // the field changes before the request runs.
        val selectedFavoriteLeagueId = selectedFavoriteLeagueId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            when (val result = leaguesRepository.fetchTeamsLeagueList(selectedFavoriteLeagueId)) {
                is Result.Success -> {
                    updateTeamsList(result.data?.data?.teams!!)
                }
                is Result.Error -> {
                    _teamsResultLiveData.postValue(Result.Error(result.error))
                }
                is Result.Loading -> Unit
            }
        }
    }

    fun handleLeagueTeams() {
        if (selectedFavoriteLeagueId != null) {
            fetchTeamsList()
        } else {
            updateTeamsList()
        }
    }

    /**
     * The posted list omits the top-50 entry: with 3 fetched teams, teams holds 4 items but
     * observers receive the 3 fetched ones.
     */
    fun updateTeamsList(teamsResult: List<Team> = emptyList()) {
        teams.clear()
        selectedTeamId = null
        teams.add(0, getTop50Team())
        teams.addAll(teamsResult)
        _teamsResultLiveData.postValue(Result.Success(teamsResult))
    }

    fun getTop50Team() = if (currentSelectedTabPosition == 0) {
        top50Player()
    } else {
        top50Goal()
    }

    /**
     * Runs in the caller's scope; loading is cleared first so that the early return with no league
     * leaves no spinner showing.
     */
    fun fetchPlayersAndGoalsRates(topRates: Boolean, scope: CoroutineScope) {
        loading.postValue(false)
        if (selectedFavoriteLeagueId == null) return
        scope.launch(Dispatchers.IO) {
            loading.postValue(true)

            // Both requests start concurrently and are awaited together below; topRates selects
            // the no-argument overloads, which take neither league nor team.
            val results: Deferred<Result<PlayerRatesListResponse>> = async {
                if (topRates) leaguesRepository.fetchPlayerRatesList()
                else leaguesRepository.fetchPlayerRatesList(
                    selectedFavoriteLeagueId ?: "",
                    selectedTeamId ?: ""
                )
            }

            val results2: Deferred<Result<GoalRatesListResponse>> = async {
                if (topRates) leaguesRepository.fetchGoalRatesList()
                else leaguesRepository.fetchGoalRatesList(
                    selectedFavoriteLeagueId ?: "",
                    selectedTeamId ?: ""
                )
            }

            val resultForPlayers = results.await()
            val resultForGoals = results2.await()

            // Because selectionChanged is consumed here, a selection change made while both
            // requests were running still leaves loading posted as true.
            if (selectionChanged) {
                selectionChanged = false
                loading.postValue(true)
            } else {
                loading.postValue(false)
            }

            // Players
            when (resultForPlayers) {
                is Result.Success -> {
                    val players = resultForPlayers.data?.data?.players!!
                    isNewRatePlayersList = true
                    _playerRatesResultLiveData.postValue(Result.Success(players))
                }
                is Result.Error -> {
                    _playerRatesResultLiveData.postValue(Result.Error(resultForPlayers.error))
                }
                is Result.Loading -> Unit
            }

            // Goals
            when (resultForGoals) {
                is Result.Success -> {
                    _goalRatesResultLiveData.postValue(Result.Success(resultForGoals.data?.data?.goals!!))
                }
                is Result.Error -> {
                    _goalRatesResultLiveData.postValue(Result.Error(resultForGoals.error))
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Expects the top-50 entry at index 0, as updateTeamsList places it, and swaps its label for
     * the current tab; for any other tab value the entry is removed without replacement.
     */
    fun updateTeamsListTop50Pos() {
        teams.removeAt(0)
        when (currentSelectedTabPosition) {
            0 -> teams.add(0, top50Player())
            1 -> teams.add(0, top50Goal())
        }
    }

    fun fetchPlayerRatesLastXMatchesList(playerId: String, scope: CoroutineScope) {
        selectedFavoriteLeagueId ?: return

        // The literal "ALL_LEAGUES_ID" selection is sent as a null league to the repository.
        val league = if (selectedFavoriteLeagueId == "ALL_LEAGUES_ID") null else selectedFavoriteLeagueId

        scope.launch(Dispatchers.IO) {
            when (val result = leaguesRepository.fetchPlayerRatesLastXMatchesList(playerId, league)) {
                is Result.Success -> {
                    _playerLastXMatchesResultLiveData.postValue(
                        Event(
                            Result.Success(
                                result.data?.data?.playerStatisticsMatches!!
                            )
                        )
                    )
                }
                is Result.Error -> {
                    val error = Result.Error<List<PlayerStatisticsMatches>>(result.error)
                    _playerLastXMatchesResultLiveData.postValue(Event(error))
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Linear scan by id; returns null when no league matches the selection.
     */
    fun getSelectedFavoriteLeague(): League? {
        for (league in favoriteLeagues) {
            if (league.id == selectedFavoriteLeagueId) {
                return league
            }
        }
        return null
    }

    /**
     * Linear scan by id over teams, which includes the top-50 entry; returns null when no team
     * matches the selection.
     */
    fun getSelectedTeam(): Team? {
        for (team in teams) {
            if (team.id == selectedTeamId) {
                return team
            }
        }
        return null
    }

    private fun top50Player() =
        Team(TOP_50_ID, null, app.getString(R.string.top_50_players))

    private fun top50Goal() =
        Team(TOP_50_ID, null, app.getString(R.string.top_50_goals))

    /**
     * True only when selectedTeamId is non-null and equal to TOP_50_ID.
     */
    fun isTop50Selected() = selectedTeamId?.equals(TOP_50_ID) == true

    companion object {
        /**
         * Id shared by both synthetic top-50 entries, so one selection works for either tab.
         */
        const val TOP_50_ID = ""
    }
}
