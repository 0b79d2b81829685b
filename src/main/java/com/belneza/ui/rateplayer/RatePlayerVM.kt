/*
 * Loads the rating data for a match's players and submits one player's rating, publishing each
 * request's progress as Loading, then Success or Error, through read-only LiveData. Both requests
 * run in viewModelScope on the IO dispatcher, so results are published with postValue, and the
 * response wrapper is unwrapped to its inner data before posting. The class also reports the ads
 * preference and holds the current match for the screen.
 */
package com.belneza.ui.rateplayer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.PlayersRatesResponse
import com.belneza.api.responses.RatePlayerResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Match
import com.belneza.vo.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatePlayerVM(
    app: Application,
    private val matchesRepository: MatchesRepository,
    authRepository: AuthRepository,
    private val adsPreferences: AdsPreferences

) : BaseGuestLoginRequestVM(app, authRepository) {

    private val _playersRatesResultLiveData =
        MutableLiveData<Result<PlayersRatesResponse.PlayersRatesData>>()
    val playersRatesResultLiveData: LiveData<Result<PlayersRatesResponse.PlayersRatesData>> =
        _playersRatesResultLiveData

    private val _ratePlayerResultLiveData =
        MutableLiveData<Result<Player?>>()
    val ratePlayerResultLiveData: LiveData<Result<Player?>> =
        _ratePlayerResultLiveData

    /**
     * Held for callers of this view model; no code in this class reads or writes it.
     */
    var match: Match? = null

    fun fetchPlayersRates(matchId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the repository call so observers can show progress;
            // postValue is used because this runs off the main thread, and a quick later post may
            // replace it before observers see it.
            _playersRatesResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchPlayersRates(matchId)

            if (result.isSuccess()) {
                // A success whose body or inner data is null is posted as a Success with no data.
                val playersRatesData =
                    (result as Result.Success<PlayersRatesResponse>).data?.data
                _playersRatesResultLiveData.postValue(Result.Success(playersRatesData))
            } else {
                // Only the error is carried over, re-wrapped so it fits this LiveData's type
                // parameter.
                val error = (result as Result.Error<*>).error
                _playersRatesResultLiveData.postValue(Result.Error(error))
            }
        }
    }


    fun ratePlayer(matchId: String, playerId: String, rate: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _ratePlayerResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.ratePlayer(matchId, playerId, rate)

            if (result.isSuccess()) {
                // As with the rates, a null body or null inner data is posted as a Success holding
                // null, which the Player? type allows.
                val ratePlayerData =
                    (result as Result.Success<RatePlayerResponse>).data?.data
                _ratePlayerResultLiveData.postValue(Result.Success(ratePlayerData))
            } else {
                val error = (result as Result.Error<*>).error
                _ratePlayerResultLiveData.postValue(Result.Error(error))
            }
        }
    }

    /**
     * Returns the ads setting straight from AdsPreferences, without any caching in this class.
     */
    fun showAd() : Boolean {
        return adsPreferences.showAds
    }

}
