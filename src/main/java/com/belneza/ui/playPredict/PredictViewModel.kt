/*
 * Pages through predictable matches for one date and submits score predictions, exposing both
 * outcomes as LiveData of Result. fetchMatchesList posts Loading, asks MatchesRepository for
 * pageNumber, then posts the page and either advances or ends paging. Callers check the loading
 * and allItemsLoaded guards before asking for more, and resetPaging rewinds them. predictScore
 * runs on its own and records which kind of prediction last succeeded.
 */
package com.belneza.ui.playPredict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.MatchResponse
import com.belneza.api.responses.MatchesListResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.match.MatchesRepository
import com.belneza.utils.DateUtils
import com.belneza.vo.Match
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PredictViewModel(
    private val matchesRepository: MatchesRepository,
    private val adsPreferences: AdsPreferences


) : ViewModel() {


    private val _matchesListResultLiveData = MutableLiveData<Result<List<Match>?>>()
    val matchesListResultLiveData: LiveData<Result<List<Match>?>>
        get() = _matchesListResultLiveData

    private val _scorePredictedResultLiveData = MutableLiveData<Event<Result<Match?>>>()
    val scorePredictedResultLiveData: LiveData<Event<Result<Match?>>>
        get() = _scorePredictedResultLiveData

    /**
     * Next page to request. It starts at 1 and advances only after a full page.
     */
    var pageNumber = 1
    /**
     * Captured once when the view model is created and sent with every page request until a caller
     * changes it.
     */
    var currentDate = DateUtils.formatDate(Calendar.getInstance().time)
    var match: Match? = null
    var predictScoreType: PredictScoreType = PredictScoreType.MATCH_SCORE
        private set


    var loading = false
    var allItemsLoaded = false
    /**
     * Replaced on every fetch. A Job passed in the launch context becomes the coroutine's parent,
     * so cancelling this field stops the fetch in flight, and onCleared cancels it explicitly.
     */
    private var fetchMatchesListJob = Job()
    private val coroutineContext: CoroutineContext
        get() = fetchMatchesListJob + Dispatchers.IO

    fun fetchMatchesList() {

        // Drops overlapping calls. loading clears only when a fetch finishes or resetPaging runs.
        if (loading) return
        loading = true
        fetchMatchesListJob.cancel()
        fetchMatchesListJob = Job()

        viewModelScope.launch(coroutineContext) {
            _matchesListResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchPredictableMatchesList(pageNumber, currentDate)
            // A reset started a new fetch; this cancelled one must not touch its paging.
            if (!isActive) return@launch

            if (result.isSuccess()) {
                val newMatches = (result as Result.Success<MatchesListResponse>).data?.data?.matches
                // A page with fewer than 25 matches is the last one
                allItemsLoaded = newMatches.isNullOrEmpty() || newMatches.size < PAGE_SIZE

                // For example, a full page while on page 1 moves pageNumber to 2, while a shorter
                // page leaves it at 1 and ends paging.
                if (!allItemsLoaded) {
                    pageNumber++
                }
                _matchesListResultLiveData.postValue(Result.Success(newMatches))
                loading = false
            } else {
                loading = false
                // An error also marks paging finished. fetchMatchesList itself does not check this
                // flag, so callers that rely on it must call resetPaging to try again.
                allItemsLoaded = true
                _matchesListResultLiveData.postValue(Result.Error((result as Result.Error<MatchesListResponse>).error))
            }
        }
    }

    fun predictScore(
        matchId: String,
        homePredictScore: Int? = null,
        awayPredictScore: Int? = null,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictScoreType,
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            _scorePredictedResultLiveData.postValue(Event(Result.Loading(true)))
            val result = matchesRepository.predictScore(
                matchId, homePredictScore, awayPredictScore,
                firstTeamToScore, firstPlayerToScore
            )
            if (result.isSuccess()) {
                // Set only on success, so it reflects the kind of the last prediction that was
                // saved. type itself is not passed to the repository.
                predictScoreType = type
                val data = (result as Result.Success<MatchResponse>).data?.data?.match
                _scorePredictedResultLiveData.postValue(Event(Result.Success(data)))
            } else {
                _scorePredictedResultLiveData.postValue(Event(Result.Error((result as Result.Error<MatchResponse>).error)))
            }
        }
    }

    fun showAd(): Boolean {
        return adsPreferences.showAds
    }

    override fun onCleared() {
        fetchMatchesListJob.cancel()
        super.onCleared()
    }


    /**
     * Clears the end-of-list state so the next fetch starts again from page 1; a fetch still
     * running is replaced by it.
     */
    fun resetPaging() {
        // Clearing loading lets the next fetchMatchesList pass its guard, cancel the old job and
        // start again from page 1.
        loading = false
        pageNumber = 1
        allItemsLoaded = false
    }

    enum class PredictScoreType(val value: String) {
        MATCH_SCORE("match_score"),
        FIRST_TEAM_TO_SCORE("first_team_to_score"),
        FIRST_PLAYER_TO_SCORE("first_player_to_score")
    }
}
