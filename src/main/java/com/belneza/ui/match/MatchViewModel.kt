/*
 * Drives one match's detail screen by loading match data from the repository on IO coroutines and
 * exposing it as Loading, then Success or Error, through matchResultLiveData. A full load replaces
 * match, stages and createPost and rebuilds the grouped timeline. The pre-match actions post to
 * the same LiveData but copy only the two prematch fields into the current match. While the screen
 * is resumed on the match's own day, a job refetches the details every 40 seconds until onPause or
 * onCleared cancels it.
 */
package com.belneza.ui.match

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.MatchResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.ui.playPredict.PredictViewModel
import com.belneza.utils.DateUtils
import com.belneza.utils.GroupingUtils
import com.belneza.utils.SingleLiveEvent
import com.belneza.vo.Match
import com.belneza.vo.Stage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchViewModel(
    val app: Application,
    private val matchesRepository: MatchesRepository,
    authRepository: AuthRepository,
    private val adsPreferences: AdsPreferences
) : BaseGuestLoginRequestVM(app, authRepository) {
    /**
     * Holds the running reload loop. It is null until the first reload starts and is cancelled but
     * never reset to null.
     */
    private var reloadMatchesEveryXTimeJob: Job? = null

    var match: Match? = null
    /**
     * Used by fetchMatchDetails only while match is still null. updateEarnedPoints and the reload
     * loop send an empty id instead.
     */
    private var _matchId: String? = null
    var stages: List<Stage>? = null
    /**
     * Cleared and refilled on a background coroutine, so readers should wait for the Success post
     * that follows the rebuild.
     */
    val timeline: ArrayList<Any> = arrayListOf()
    var createPost = false
    /**
     * Shared by the full fetch and every pre-match action, so an observer sees the same Loading,
     * Success or Error sequence for each of them.
     */
    private val _matchResultLiveData = MutableLiveData<Result<Match?>>()
    val matchResultLiveData: LiveData<Result<Match?>> get() = _matchResultLiveData

    private val _scorePredictedResultLiveData = MutableLiveData<Event<Result<Boolean>>>()
    val scorePredictedResultLiveData: LiveData<Event<Result<Boolean>>> get() = _scorePredictedResultLiveData
    /**
     * Assigned only after a successful predictScore and cleared by restPredictType.
     */
    var predictScoreType: PredictViewModel.PredictScoreType? = null
        private set

    fun setMatchId(matchId: String) {
        _matchId = matchId
    }

    fun fetchMatchDetails(
        context: Context = app.applicationContext,
    ) {
        // Picks the id from the loaded match first, then from setMatchId, else sends an empty
        // string.
        viewModelScope.launch(Dispatchers.IO) {
            _matchResultLiveData.postValue(Result.Loading(true))
            val flowResult = matchesRepository.fetchMatchDetails(
                match?.id ?: _matchId ?: "",
            )
            if (flowResult.isSuccess()) {
                handleMatchDetailSuccessResponse(context, flowResult)
            } else {
                // This cast assumes every non-success result is a Result.Error.
                _matchResultLiveData.postValue(Result.Error((flowResult as Result.Error).error))
            }
        }
    }

    var stagedCurrentItem: Int? = null

    /**
     * Replaces the match state as a whole, and createPost falls back to false when the response
     * lacks it. If match comes back null, the timeline stays empty and Success(null) is posted.
     */
    private suspend fun handleMatchDetailSuccessResponse(
        context: Context,
        flowResult: Result<MatchResponse?>
    ) = withContext(Dispatchers.IO) {
        val matchResponse = (flowResult as Result.Success).data
        match = matchResponse?.data?.match
        createPost = matchResponse?.data?.createPost ?: false
        stages = matchResponse?.data?.stages
        timeline.clear()
        match?.let { timeline.addAll(GroupingUtils.groupTimeLinesWithHeader(context, it)) }
        _matchResultLiveData.postValue(Result.Success(match))
    }

    /**
     * Each call returns a new SingleLiveEvent. Only match is refreshed: the timeline, stages,
     * createPost and matchResultLiveData are left untouched.
     */
    fun updateEarnedPoints(): LiveData<Result<Match?>> {
        val response = SingleLiveEvent<Result<Match?>>()
        viewModelScope.launch(Dispatchers.IO) {
            val flowResult = matchesRepository.fetchMatchDetails(match?.id ?: "")
            if (flowResult.isSuccess()) {
                val matchResponse = (flowResult as Result.Success).data
                match = matchResponse?.data?.match
                response.postValue(Result.Success(match))
            } else {
                response.postValue(Result.Error((flowResult as Result.Error).error))
            }
        }

        return response
    }

    /**
     * Precondition: match must already be loaded, because match?.id!! throws when it is null.
     */
    fun updateExcitementLevel(excitementLevel: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _matchResultLiveData.postValue(Result.Loading(true))
            val flowResult = matchesRepository.updateExcitementLevel(
                match?.id!!,
                excitementLevel
            )
            handlePreMatchResponseResult(flowResult)
        }

    }

    /**
     * Follows the same flow as updateExcitementLevel, with the agree flag passed to the
     * repository.
     */
    fun agreeOnTeamFormation(agree: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _matchResultLiveData.postValue(Result.Loading(true))
            val flowResult =
                matchesRepository.agreeOnTeamFormation(
                    match?.id!!, agree
                )
            handlePreMatchResponseResult(flowResult)
        }
    }

    fun agreeOnTeamLineup(agree: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _matchResultLiveData.postValue(Result.Loading(true))
            val flowResult =
                matchesRepository.agreeOnTeamLineup(
                    match?.id!!, agree
                )
            handlePreMatchResponseResult(flowResult)
        }
    }

    fun restPredictType() {
        predictScoreType = null
    }

    /**
     * The type argument is never sent to the repository. It is stored only when the call succeeds,
     * and the one-shot success event is posted before matchResultLiveData is updated.
     */
    fun predictScore(
        homePredictScore: Int? = null,
        awayPredictScore: Int? = null,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictViewModel.PredictScoreType? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _matchResultLiveData.postValue(Result.Loading(true))
            val flowResult = matchesRepository.predictScore(
                match?.id!!,
                homePredictScore,
                awayPredictScore,
                firstTeamToScore,
                firstPlayerToScore
            )

            if (flowResult.isSuccess()) {
                predictScoreType = type
                _scorePredictedResultLiveData.postValue(Event(Result.Success(true)))
            }

            handlePreMatchResponseResult(flowResult)
        }
    }

    /**
     * Merges only worldPrematch and userPrematch into the existing match. When match is null,
     * nothing is merged and Success(null) is posted.
     */
    private fun handlePreMatchResponseResult(flowResult: Result<MatchResponse?>) {
        if (flowResult.isSuccess()) {
            val matchResponse = (flowResult as Result.Success).data
            match?.worldPrematch = matchResponse?.data?.match?.worldPrematch
            match?.userPrematch = matchResponse?.data?.match?.userPrematch
            _matchResultLiveData.postValue(Result.Success(match))
        } else {
            _matchResultLiveData.postValue(Result.Error((flowResult as Result.Error).error))
        }

    }

    fun showAd() = adsPreferences.showAds

    fun onResume(context: Context) {
        val matchTime = match?.matchTime
        // Polling starts only on the match day. A match dated yesterday or tomorrow is loaded once
        // and never refreshed.
        if (matchTime != null && DateUtils.isDateToday(matchTime)) {
            reloadMatchEveryXTime(context)
        }
    }

    fun onPause() {
        destroyReloadMatchEveryXMinutes()
    }

    private fun reloadMatchEveryXTime(context: Context) {
        // Cancels any earlier loop first, so repeated onResume calls do not stack several pollers.
        destroyReloadMatchEveryXMinutes()
        reloadMatchesEveryXTimeJob = viewModelScope.launch(Dispatchers.IO) {
            // The first refetch waits a full interval, so a screen resumed at 0 seconds refetches
            // at 40 s, 80 s and so on. Failed fetches are skipped silently and the loop keeps
            // going until the job is cancelled.
            delay(RELOAD_MATCHES_EVERY_X_TIME)
            while (true) {
                val flowResult = matchesRepository.fetchMatchDetails(match?.id ?: "")
                if (flowResult.isSuccess()) {
                    handleMatchDetailSuccessResponse(context, flowResult)
                }
                delay(RELOAD_MATCHES_EVERY_X_TIME)
            }
        }
    }

    private fun destroyReloadMatchEveryXMinutes() {
        reloadMatchesEveryXTimeJob?.cancel()
    }

    override fun onCleared() {
        destroyReloadMatchEveryXMinutes()
        super.onCleared()
    }

    companion object {
        /**
         * Polling interval in milliseconds, which equals 40 seconds.
         */
        private const val RELOAD_MATCHES_EVERY_X_TIME = 40_000L
    }


}
