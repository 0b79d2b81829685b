/*
 * Loads a season's round matches through the repository and publishes the outcome as LiveData for
 * observers to render. Each call to getUpcomingMatches emits Loading(true), then Loading(false),
 * then either the list of fantasy matches or the error, in that order. selectedMatch is separate
 * state that a screen can hold across uses of the list.
 */
package com.belneza.ui.fantazy.roundMatches

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.fantasy.RoundMatchesResponse
import com.belneza.repositories.season.SeasonRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.fantasy.FantasyMatch
import kotlinx.coroutines.launch

class RoundMatchesViewModel(app: Application, private val seasonRepository: SeasonRepository) : BaseViewModel(app) {

    private val _roundMatchesResult = MutableLiveData<Result<List<FantasyMatch>>>()
    val roundMatchesResult: LiveData<Result<List<FantasyMatch>>>
        get() = _roundMatchesResult

    //user selected match from matches list
    var selectedMatch: FantasyMatch? = null

    fun getUpcomingMatches(seasonId: String) {
        viewModelScope.launch {
            // This uses value rather than postValue, and viewModelScope runs on the main thread,
            // so observers see loading before the fetch suspends.
            _roundMatchesResult.value = Result.Loading(true)

            val result = seasonRepository.fetchRoundMatches(seasonId)

            _roundMatchesResult.value = Result.Loading(false)

            // A success whose data is null posts nothing more, which leaves observers with
            // Loading(false) as their last value.
            if (result.isSuccess()) {
                (result as Result.Success<RoundMatchesResponse>).data?.let { roundMatches ->
                    _roundMatchesResult.postValue(Result.Success(roundMatches.data.fantasyMatches))
                }
            } else {
                val error = (result as Result.Error<RoundMatchesResponse>).error
                _roundMatchesResult.postValue(Result.Error(error))
            }
        }
    }
}
