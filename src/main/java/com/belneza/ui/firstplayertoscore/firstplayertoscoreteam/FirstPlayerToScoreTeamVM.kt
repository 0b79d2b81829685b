/*
 * Loads the players of teamId from LeaguesRepository on the IO dispatcher. It publishes Loading,
 * then Success or Error, through playersListLiveData, and keeps a copy of the players in
 * playersList for the fragment's index lookups.
 */
package com.belneza.ui.firstplayertoscore.firstplayertoscoreteam

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirstPlayerToScoreTeamVM(
    app: Application,
    private var leaguesRepository: LeaguesRepository,
) : BaseViewModel(app) {

    var teamId: String? = null
    var firstPlayerToScore: String? = null
    val playersList = arrayListOf<Player>()
    private var _playersListLiveData = MutableLiveData<Result<List<Player>>>()
    val playersListLiveData: LiveData<Result<List<Player>>>
        get() = _playersListLiveData

    fun fetchPlayersList() {
        // Without a team id nothing is posted, so the observer never receives a result.
        if (teamId == null) return
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            _playersListLiveData.postValue(Result.Loading(true))
            val result = leaguesRepository.fetchTeamPlayerList(teamId!!)
            if (result.isSuccess()) {
                val players = (result as Result.Success).data?.data?.players
                // playersList is replaced, not appended to, and becomes empty when the response
                // has no players. It is filled before Success is posted, so the observer's index
                // lookups see the new players.
                playersList.clear()
                playersList.addAll(players ?: arrayListOf())
                _playersListLiveData.postValue(Result.Success(players))
            } else {
                _playersListLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }
}
