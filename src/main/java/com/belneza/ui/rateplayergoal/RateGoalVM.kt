/*
 * Loads a match's goals and submits a user's rating for one goal through MatchesRepository,
 * publishing each request's loading, success or error state as LiveData. Both requests take the
 * match id from `match`, so it must be set first; otherwise they return without posting anything.
 * Work runs on the IO dispatcher within viewModelScope, so results are posted with postValue.
 */
package com.belneza.ui.rateplayergoal

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.responses.MatchGoalsResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Goal
import com.belneza.vo.Match

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RateGoalVM(
        app: Application,
        private val matchesRepository: MatchesRepository,
        authRepository: AuthRepository,
        private val adsPreferences: AdsPreferences,
) : BaseGuestLoginRequestVM(app, authRepository = authRepository) {

    /**
     * A null match or null id makes fetchGoals and updateGoalRate do nothing.
     */
    var match: Match? = null

    private val _goalsLiveDataResult = MutableLiveData<Result<MatchGoalsResponse.MatchGoalsData?>>()
    val goalsLiveDataResult: LiveData<Result<MatchGoalsResponse.MatchGoalsData?>> = _goalsLiveDataResult

    private val _rateGoalLiveDataResult = MutableLiveData<Result<Goal?>>()
    val rateGoalLiveDataResult: LiveData<Result<Goal?>> = _rateGoalLiveDataResult

    fun fetchGoals() {
        val matchId = match?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the call; because postValue only delivers the latest value,
            // a fast response can replace it before observers see it.
            _goalsLiveDataResult.postValue(Result.Loading(true))
            val response = matchesRepository.fetchGoals(matchId)
            if (response.isSuccess()) {
                // The repository's payload wraps the goals in its own data field, which is
                // unwrapped here.
                val responseDate = (response as Result.Success).data
                _goalsLiveDataResult.postValue(Result.Success(responseDate?.data))
            } else {
                // Any non-success result is treated as Result.Error and its error is passed on.
                _goalsLiveDataResult.postValue(Result.Error((response as Result.Error).error))
            }
        }
    }

    fun updateGoalRate(updatedGoal: Goal) {
        val matchId = match?.id ?: return
        // A goal without a userRate is not sent.
        val userRate = updatedGoal.userRate ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _rateGoalLiveDataResult.postValue(Result.Loading(true))
            val response = matchesRepository.updateGoalRate(matchId, updatedGoal.id, userRate)
            if (response.isSuccess()) {
                val responseDate = (response as Result.Success).data
                // Success can carry null if the response body or its goal is missing.
                _rateGoalLiveDataResult.postValue(Result.Success(responseDate?.data?.goal))
            } else {
                _rateGoalLiveDataResult.postValue(Result.Error((response as Result.Error).error))
            }
        }
    }

    /**
     * Reads the stored ad setting on each call.
     */
    fun showAd(): Boolean {
        return adsPreferences.showAds
    }
}
