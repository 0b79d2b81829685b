/*
 * Loads and shows substitution recommendations for one match: it fetches the match's players and
 * overall recommendations from the matches repository, sends a chosen player-out/player-in swap,
 * and holds the user's current selection. Each network call runs in viewModelScope on
 * Dispatchers.IO and reports back through LiveData with postValue, wrapped as Result Loading,
 * Success or Error. match must be assigned before any fetch or submit, because each of them
 * returns at once when match or its id is null. A successful submission also refreshes the overall
 * recommendations from the data in its response.
 */
package com.belneza.ui.recommendsubstitutions.matchsub

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.OverallRecommendationsResponse
import com.belneza.api.responses.PlayersListData
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Match
import com.belneza.vo.Player

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecommendSubMatchVM(
    app: Application,
    private val matchesRepository: MatchesRepository, authRepository: AuthRepository
) : BaseGuestLoginRequestVM(app, authRepository) {
    /**
     * Must be set before calling any fetch or recommendSubstitution; while null or without an id
     * those calls post nothing.
     */
    var match: Match? = null
    /**
     * The current selection; resetRecommendSubSelectedPlayers clears both this and playerOut.
     */
    val playerIn = MutableLiveData<Player?>()
    val playerOut = MutableLiveData<Player?>()
    val players = MutableLiveData<ArrayList<Player>>()
    val backupPlayers = MutableLiveData<ArrayList<Player>>()

    private var _substitutionsResultLiveData =
        MutableLiveData<Result<OverallRecommendationsResponse.OverallRecommendationsData>>()
    val substitutionsResultLiveData: LiveData<Result<OverallRecommendationsResponse.OverallRecommendationsData>>
        get() = _substitutionsResultLiveData

    private var _recommendSubstitutionsResultLiveData = MutableLiveData<Result<String>>()
    val recommendSubstitutionsResultLiveData: LiveData<Result<String>>
        get() = _recommendSubstitutionsResultLiveData

    private var _playersResultLiveData = MutableLiveData<Result<PlayersListData>>()
    val playersResultLiveData: LiveData<Result<PlayersListData>>
        get() = _playersResultLiveData

    /**
     * Starts true so the screen shows loading before the first fetch; only
     * fetchPlayersAndOverallSub and fetchOverallRecommendations change it, fetchPlayers does not.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(true)
    fun fetchPlayersAndOverallSub() {
        val id = match?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // Both requests are started before either is awaited, so they run concurrently, and
            // loading turns false only after both have finished.
            val playersRequest = async { matchesRepository.fetchPlayers(id) }
            val overallRequest = async { matchesRepository.fetchOverallRecommendations(id) }

            val result = playersRequest.await()
            val overallResult = overallRequest.await()

            loading.postValue(false)
            // The casts follow from isSuccess: a successful result is read as Success, any other
            // as Error, and the error is passed on unchanged.
            if (result.isSuccess()) {
                val response = (result as Result.Success).data
                // Posts only the inner data of the response, which is null when the response
                // itself is null.
                _playersResultLiveData.postValue(Result.Success(response?.data))
            } else {
                _playersResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }


            if (overallResult.isSuccess()) {
                val response1 =
                    (overallResult as Result.Success<OverallRecommendationsResponse>).data
                _substitutionsResultLiveData.postValue(
                    Result.Success(
                        response1?.data!!
                    )
                )
            } else {
                _substitutionsResultLiveData.postValue(Result.Error((overallResult as Result.Error).error))
            }

        }
    }

    /**
     * Unlike the combined fetch, loading is posted before the coroutine starts, and observers of
     * the recommendations also receive a Loading state first.
     */
    fun fetchOverallRecommendations() {
        val id = match?.id ?: return
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            _substitutionsResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchOverallRecommendations(id)
            loading.postValue(false)
            if (result.isSuccess()) {
                val response = (result as Result.Success).data
                _substitutionsResultLiveData.postValue(Result.Success(response?.data!!))
            } else {
                _substitutionsResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun fetchPlayers() {
        val id = match?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // This fetch marks progress only on its own LiveData and leaves loading untouched.
            _playersResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchPlayers(id)
            if (result.isSuccess()) {
                val response = (result as Result.Success).data
                _playersResultLiveData.postValue(Result.Success(response?.data))
            } else {
                _playersResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun recommendSubstitution(teamId: String?, playerOutId: String, playerInId: String) {
        val matchId = match?.id ?: return
        // A null team id ends the call silently, with no Loading or Error posted.
        teamId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _recommendSubstitutionsResultLiveData.postValue(Result.Loading(true))
            val result =
                matchesRepository.recommendSub(matchId, teamId, playerOutId, playerInId)
            if (result.isSuccess()) {
                val response = (result as Result.Success).data
                // The submission's response carries the updated overall recommendations, so they
                // are posted to the same LiveData that the fetches fill, with no separate reload.
                _substitutionsResultLiveData.postValue(Result.Success(response?.data!!))
                _recommendSubstitutionsResultLiveData.postValue(
                    Result.Success(
                        response?.meta?.message ?: ""
                    )
                )
                // The analytics event is sent only after a successful submission.
                SegmentManager.trackRecommendedASub()
            } else {
                _recommendSubstitutionsResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    /**
     * postValue lets this run from any thread, but the values change later on the main thread, so
     * the getters called right after may still return the old players.
     */
    fun resetRecommendSubSelectedPlayers() {
        playerIn.postValue(null)
        playerOut.postValue(null)
    }

    /**
     * Reads the current value synchronously; null when nothing is selected or after a reset has
     * been applied.
     */
    fun getSelectedPlayerIn(): Player? {
        return playerIn.value
    }

    fun getSelectedPlayerOut(): Player? {
        return playerOut.value
    }
}
