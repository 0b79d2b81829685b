/*
 * Loads a league's seasons and then, for a chosen season, its months plus either rounds or stages,
 * keeping them in public lists next to the current selections. fetchSeasons needs league set, and
 * fetchLeagueSeasonMonthsWeeks needs both league and selectedSeason; otherwise each returns
 * without doing anything. The months/weeks fetch appends to the lists, so
 * resetLeagueSeasonMonthsWeeks is the step that empties them before another season is loaded. Both
 * fetches run the repository call on the IO dispatcher and report through postValue, so observers
 * get the result after the lists and selections have already been written.
 */
package com.belneza.ui.rankingleaguelistfilter

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.League
import com.belneza.vo.Round
import com.belneza.vo.Season
import com.belneza.vo.Stage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankingsLeaguesListFilterVM(
    app: Application,
    private val leaguesRepository: LeaguesRepository
) : BaseViewModel(app) {

    var league: League? = null

    val seasonsList = ArrayList<Season>()
    val monthsList = ArrayList<String>()
    val weeksList = ArrayList<Round>()
    val stagesList = ArrayList<Stage>()

    var selectedSeason: Season? = null
    var selectedMonth: String? = null
    var selectedWeek: Round? = null
    var selectedStage: Stage? = null

    var currentSelectedRankingsLeaguesListTab: Int = 0

    //Result Observer LiveData
    private var _seasonsResultLiveData = MutableLiveData<Result<Season?>>()
    val seasonsResultLiveData: LiveData<Result<Season?>>
        get() = _seasonsResultLiveData

    private var _monthsWeeksResultLiveData = MutableLiveData<Result<Unit>>()
    val monthsWeeksResultLiveData: LiveData<Result<Unit>>
        get() = _monthsWeeksResultLiveData

    /**
     * On success the seasons list is replaced and the posted value is the server's current season,
     * which may be null. Any other result is cast to Result.Error.
     */
    fun fetchSeasons() {
        league?.let { league ->
            viewModelScope.launch(Dispatchers.IO) {
                when (val response = leaguesRepository.fetchLeagueSeasons(league.id)) {
                    is Result.Success -> {
                        val data = response.data?.data
                        seasonsList.clear()
                        seasonsList.addAll(data?.seasons ?: arrayListOf())
                        val currentSeason = data?.currentSeason
                        _seasonsResultLiveData.postValue(Result.Success(currentSeason))
                    }
                    else -> _seasonsResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    fun fetchLeagueSeasonMonthsWeeks() {
        league?.let { league ->
            selectedSeason?.let { selectedSeason ->
                viewModelScope.launch(Dispatchers.IO) {
                    when (val response = leaguesRepository.fetchLeagueSeasonMonthsWeeks(league.id, selectedSeason.id)) {
                        is Result.Success -> {
                            // A success without a body still posts success, leaving the lists and
                            // selections as they were.
                            val data = response.data?.data ?: run {
                                _monthsWeeksResultLiveData.postValue(Result.Success(Unit))
                                return@launch
                            }
                            monthsList.addAll(data.months ?: arrayListOf())
                            // Only the exact value "round" fills weeksList; any other filter,
                            // including null, fills stagesList, so only one of the two gets new
                            // entries.
                            if (this@RankingsLeaguesListFilterVM.league?.rankingsFilter == "round") {
                                weeksList.addAll(data.rounds ?: arrayListOf())
                            } else {
                                stagesList.addAll(data.stages ?: arrayListOf())
                            }
                            // Without a current entry from the server, the last one is selected
                            if (monthsList.isNotEmpty()) selectedMonth = data.currentMonth ?: monthsList[monthsList.size - 1]
                            // For example, three weeks and no currentRound select the third week,
                            // while an empty list leaves the previous selection untouched.
                            if (weeksList.isNotEmpty()) selectedWeek = data.currentRound ?: weeksList[weeksList.size - 1]
                            if (stagesList.isNotEmpty()) selectedStage = data.currentStage ?: stagesList[stagesList.size - 1]
                            _monthsWeeksResultLiveData.postValue(Result.Success(Unit))
                        }
                        else -> _monthsWeeksResultLiveData.postValue(Result.Error((response as Result.Error).error))
                    }
                }
            }
        }
    }

    /**
     * Clears the three lists and the month, week and stage picks but keeps league and
     * selectedSeason, so the next fetch for that season starts empty.
     */
    fun resetLeagueSeasonMonthsWeeks() {
        monthsList.clear()
        weeksList.clear()
        stagesList.clear()
        selectedMonth = null
        selectedWeek = null
        selectedStage = null
    }

}
