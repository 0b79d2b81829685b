/*
 * Loads the league catalogue and the user's favorite leagues, tracks local favorite toggles and
 * saves the chosen set to the repository. fetchLeaguesList fetches both lists, seeds
 * favoriteLeaguesIds and favoriteLeaguesList from the server favorites, then builds the shown list
 * with favorite flags set from those ids. The public updateFavoriteLeagues(league, addLeague)
 * edits the same id set and list in memory, and the no-argument updateFavoriteLeagues sends the
 * ids to the repository. Results reach the UI through three LiveData streams, and the save outcome
 * is wrapped in Event.
 */
package com.belneza.ui.favoriteleagues

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.analytics.SegmentManager
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.LeaguesListResponse
import com.belneza.managers.PreferencesManager
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.League
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteLeaguesViewModel(private val app: Application, private val leaguesRepository: LeaguesRepository) : BaseViewModel(app) {
    private val _leaguesResultLiveData = MutableLiveData<Result<List<League>>>()
    private val _favoriteLeaguesResultLiveData = MutableLiveData<Result<List<League>>>()
    private val _updateFavoriteLeaguesResultLiveData = MutableLiveData<Event<Result<String>>>()

    val leaguesResultLiveData: LiveData<Result<List<League>>> get() = _leaguesResultLiveData
    val favoriteLeaguesResultLiveData: LiveData<Result<List<League>>> get() = _favoriteLeaguesResultLiveData
    val updateFavoriteLeaguesResultLiveData: LiveData<Event<Result<String>>> get() = _updateFavoriteLeaguesResultLiveData
    /**
     * Cleared and refilled on each successful fetch, and the same instance is published to
     * leaguesResultLiveData.
     */
    val leagues: ArrayList<League> by lazy {
        arrayListOf<League>()
    }
    /**
     * Returns the backing mutable list itself, so callers see later toggles.
     */
    val favoriteLeagues get() = this.favoriteLeaguesList

    /**
     * Holds ids toggled an odd number of times, so adding and then removing the same league leaves
     * it absent.
     */
    private val changedLeaguesIds = HashSet<String?>()
    /**
     * Kept parallel to favoriteLeaguesList; this id set is what gets sent when saving.
     */
    private val favoriteLeaguesIds = HashSet<String?>()
    private val favoriteLeaguesList = mutableListOf<League>()


    fun fetchLeaguesList(leagueName: String = "") {
        viewModelScope.launch {
            _leaguesResultLiveData.value = Result.Loading(true)

            val leaguesResult =
                withContext(viewModelScope.coroutineContext + coroutineContext + Dispatchers.IO) {
                    leaguesRepository.fetchLeaguesList(leagueName)
                }
            val favoriteLeaguesResult =
                withContext(viewModelScope.coroutineContext + coroutineContext + Dispatchers.IO) {
                    leaguesRepository.fetchFavoriteLeagues()
                }

            if (leaguesResult.isSuccess() && favoriteLeaguesResult.isSuccess()) {
                val success = favoriteLeaguesResult as Result.Success
                _favoriteLeaguesResultLiveData.value = Result.Success(success.data?.data?.leagues)
                // Seeding runs before the list is built so server favorites get their favorite
                // flag set; it is skipped while searching.
                updateFavoriteLeagues(success.data?.data?.leagues, leagueName.isNotEmpty())
                updateLeaguesResultLiveData(
                    leaguesResult as Result.Success,
                    leagueName.isNotEmpty()
                )
            } else {
                // When only the favorites request fails, the leagues are still shown,
                // favoriteLeaguesResultLiveData is not updated and no seeding happens; a leagues
                // failure always ends in an error.
                if (leaguesResult.isSuccess())
                    updateLeaguesResultLiveData(
                        leaguesResult as Result.Success,
                        leagueName.isNotEmpty()
                    )
                else
                    _leaguesResultLiveData.value = Result.Error((leaguesResult as Result.Error).error)
            }
        }
    }

    fun updateFavoriteLeagues(league: League, addLeague: Boolean) {
        // Toggles membership, so isFavoriteLeaguesChanged reports only net changes.
        if (changedLeaguesIds.contains(league.id))
            changedLeaguesIds.remove(league.id)
        else
            changedLeaguesIds.add(league.id)
        if (addLeague) {
            favoriteLeaguesIds.add(league.id)
            favoriteLeaguesList.add(league)
            _favoriteLeaguesResultLiveData.value = Result.Success(favoriteLeaguesList)
        } else {
            favoriteLeaguesIds.remove(league.id)
            favoriteLeaguesList.remove(league)
            _favoriteLeaguesResultLiveData.value = Result.Success(favoriteLeaguesList)
        }
    }

    fun updateFavoriteLeagues() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on Dispatchers.IO, off the main
            // thread.
            _updateFavoriteLeaguesResultLiveData.postValue(Event(Result.Loading(true)))
            val result = leaguesRepository.updateFavoriteLeagues(favoriteLeaguesIds)

            if (result.isSuccess()) {
                val success = result as Result.Success
                _updateFavoriteLeaguesResultLiveData.postValue(
                    Event(
                        Result.Success(
                            success.data?.meta?.message
                        )
                    )
                )
                // On success the favorites stream is replaced by the list the server returns.
                _favoriteLeaguesResultLiveData.postValue(Result.Success(success.data?.data?.leagues))
                SegmentManager.trackLeagueAdded()
            } else {
                _updateFavoriteLeaguesResultLiveData.postValue(Event(Result.Error((result as Result.Error).error)))
                _favoriteLeaguesResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    private fun updateLeaguesResultLiveData(
        success: Result.Success<LeaguesListResponse>,
        isSearching: Boolean
    ) {
        val preferencesManager = PreferencesManager.getInstance(app)
        val openingFavLeagueScreenFromMenu = preferencesManager.isFavoriteLeaguesOpenedFromSandwitchMenu()
        leagues.clear()
        success.data?.data?.leagues?.let {
            it.forEach { league ->
                if (favoriteLeaguesIds.contains(league.id)) {
                    league.favorite = true
                }

                // Leagues with winners are preselected as favorites unless opened from the menu
                if (!openingFavLeagueScreenFromMenu && league.hasWinners && isUntouched(league)) {
                    league.favorite = true
                    favoriteLeaguesIds.add(league.id)
                    favoriteLeaguesList.add(league)
                }

                leagues.add(league)
            }
        }

        // Preselection above may have grown favoriteLeaguesList, so it is republished while
        // searching; otherwise fetchLeaguesList has already published the favorites.
        if (isSearching) _favoriteLeaguesResultLiveData.value =
            Result.Success(favoriteLeaguesList)
        _leaguesResultLiveData.value = Result.Success(leagues)
    }

    private fun updateFavoriteLeagues(leagues: List<League>?, isSearching: Boolean) {
        if (isSearching) return
        leagues?.let {
            it.forEach { league ->
                if (isUntouched(league)) {
                    favoriteLeaguesIds.add(league.id)
                    favoriteLeaguesList.add(league)
                }
            }
        }
    }

    /**
     * Add then remove of the same league yields false.
     */
    fun isFavoriteLeaguesChanged() = changedLeaguesIds.isNotEmpty()

    /** Neither a favorite yet nor switched by the user, so it may be added as a favorite. */
    private fun isUntouched(league: League) =
        !favoriteLeaguesIds.contains(league.id) && !changedLeaguesIds.contains(league.id)

}
