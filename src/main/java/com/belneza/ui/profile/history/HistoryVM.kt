/*
 * Backs the history screens of one user in one league. On creation it starts two independent loads
 * on the IO dispatcher: the predictions of the selected round or stage, and the rounds or stages
 * of the league's current season. Results reach the screens as Result values in LiveData, posted
 * from the background coroutines. A screen changes currentSelectedRound or currentSelectedStage
 * and then calls fetchRoundMatches again to reload. isCup decides which of the two selections and
 * which of the two lists is used everywhere.
 */
package com.belneza.ui.profile.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.RoundMatchesHistoryResponse
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Round
import com.belneza.vo.Stage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by the screens of the history navigation graph: one user's predictions in one league,
 * per round (league) or per stage (cup), with the rounds or stages of the current season to pick
 * from.
 */
class HistoryVM(
    app: Application,
    private val usersRepository: UsersRepository,
    private val leaguesRepository: LeaguesRepository,
    val userId: String,
    val leagueInfo: LeagueInfo
) : BaseViewModel(app) {

    val leagueName: String? get() = leagueInfo.name

    val isCup: Boolean get() = leagueInfo.isCup

    /**
     * Starts from the round in leagueInfo and may be replaced by the screens; it is read only when
     * isCup is false, and currentSelectedStage only when it is true.
     */
    var currentSelectedRound: Round? = leagueInfo.round

    var currentSelectedStage: Stage? = leagueInfo.stage

    private val _roundMatches = MutableLiveData<Result<List<RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory>>>()
    val roundMatches: LiveData<Result<List<RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory>>>
        get() = _roundMatches

    private val _roundsList = MutableLiveData<Result<List<Round>>>()
    val roundsList: LiveData<Result<List<Round>>>
        get() = _roundsList

    private val _stagesList = MutableLiveData<Result<List<Stage>>>()
    val stagesList: LiveData<Result<List<Stage>>>
        get() = _stagesList

    init {
        fetchRoundMatches()
        fetchRoundsOrStages()
    }

    /**
     * Loads the history of the selected stage (cup) or round (league).
     */
    fun fetchRoundMatches() {
        // A cup is keyed by stage and a league by round; with no selection the id is passed on as
        // null.
        val roundStageId = if (isCup) currentSelectedStage?.id else currentSelectedRound?.id
        // The value is assigned directly, so this method must be called on the main thread;
        // Loading is therefore in place before the coroutine posts its result.
        _roundMatches.value = Result.Loading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // A Loading answer from the repository is ignored, and a success whose nested data is
            // missing posts Success with a null list.
            when (val response = usersRepository.fetchLeagueRoundHistory(userId, leagueInfo.id, roundStageId)) {
                is Result.Success -> _roundMatches.postValue(Result.Success(response.data?.data?.history))
                is Result.Error -> _roundMatches.postValue(Result.Error(response.error))
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * The rounds or stages of the league's current season; the lists are ArrayLists because the
     * filter's spinner adapters take them as such.
     */
    private fun fetchRoundsOrStages() {
        viewModelScope.launch(Dispatchers.IO) {
            val seasons = leaguesRepository.fetchLeagueSeasons(leagueInfo.id)
            // A failed seasons call posts its error to the list this league type uses and stops
            // before the second request.
            if (seasons is Result.Error) {
                postListsError(seasons)
                return@launch
            }
            // A success without a current season ends the load with nothing posted, so the list
            // observers receive no value at all.
            val season = (seasons as? Result.Success)?.data?.data?.currentSeason ?: return@launch
            when (val response = leaguesRepository.fetchLeagueSeasonMonthsWeeks(leagueInfo.id, season.id)) {
                is Result.Success -> {
                    // A missing stages or rounds list is posted as an empty list, never as null.
                    val data = response.data?.data
                    if (isCup) {
                        _stagesList.postValue(Result.Success(ArrayList(data?.stages ?: arrayListOf())))
                    } else {
                        _roundsList.postValue(Result.Success(ArrayList(data?.rounds ?: arrayListOf())))
                    }
                }
                is Result.Error -> postListsError(response)
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Sends the error to the stages list for a cup and to the rounds list otherwise, keeping only
     * its error value.
     */
    private fun postListsError(error: Result.Error<*>) {
        if (isCup) {
            _stagesList.postValue(Result.Error(error.error))
        } else {
            _roundsList.postValue(Result.Error(error.error))
        }
    }
}
