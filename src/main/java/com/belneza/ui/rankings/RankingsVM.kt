/*
 * Loads a user's rankings and a paged list of round leagues, publishing each outcome as a Loading,
 * Success or Error result through LiveData. The profile fetch runs in the caller's scope on the IO
 * dispatcher. The league fetch runs in the caller's scope under this ViewModel's own job, so
 * destroyJob and onCleared can cancel it. fetchRoundLeaguesList and resetPaging share the paging
 * state: pageNumber, loading, allItemsLoaded and the accumulated leaguesRankingsList.
 */
package com.belneza.ui.rankings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.MyRankingResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.leagues.LeaguesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Rankings
import com.belneza.vo.RoundLeagues
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RankingsVM(app: Application,
                 authRepository: AuthRepository,
                 private val usersRepository: UsersRepository,
                 private val leaguesRepository: LeaguesRepository)
    : BaseGuestLoginRequestVM(app, authRepository) {

    private var job: CompletableJob = Job()
    /**
     * This is a getter, so it is rebuilt on every access; after destroyJob swaps in a new job,
     * later launches attach to that new job.
     */
    private val coroutineContext: CoroutineContext get() = job + Dispatchers.IO
    var loading: Boolean = false
    var allItemsLoaded: Boolean = false


    var topRankings: ArrayList<Rankings>? = ArrayList()
    var pageNumber: Int = 1
    val leaguesRankingsList = ArrayList<RoundLeagues>()


    /*
     * Profile rankings and round leagues LiveData
     */
    private var _profileRankingsResultLiveData = MutableLiveData<Result<MyRankingResponse.MyRankingResponseData?>>()
    val profileRankingsResultLiveData: LiveData<Result<MyRankingResponse.MyRankingResponseData?>> get() = _profileRankingsResultLiveData

    private var _roundLeaguesResultLiveData = MutableLiveData<Result<List<RoundLeagues>>>()
    val roundLeaguesResultLiveData: LiveData<Result<List<RoundLeagues>>> get() = _roundLeaguesResultLiveData




    /*
     * Fetch the user's rankings, including the top rankings
     */
    fun fetchUserProfileRankings(userId: String, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            _profileRankingsResultLiveData.postValue(Result.Loading(true))
            val result = usersRepository.fetchUserRankings(userId)
            if (result.isSuccess()) {
                // update user ranking liveData
                val data = (result as Result.Success).data?.data
                // The list is cleared before filling, so a repeated fetch replaces the old top
                // rankings instead of appending. If the response data is null, the list stays
                // empty.
                topRankings?.clear()
                data?.let {
                    topRankings?.addAll(it.topRankings)
                }

                // update ranking liveData
                _profileRankingsResultLiveData.postValue(
                    Result.Success(
                        data
                    )
                )
            } else {
                _profileRankingsResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }


    /*
     * Fetch Round Leagues List
     */
    fun fetchRoundLeaguesList(scope: CoroutineScope) {
        // A call made while a page request is still in flight returns without launching a second
        // request.
        if (loading) return
        loading = true

        // The Job inside coroutineContext becomes the parent of this coroutine in place of the
        // scope's job, so cancelling job stops the request.
        scope.launch(coroutineContext) {

            val result = leaguesRepository.fetchRoundsLeaguesList(pageNumber)
            if (result.isSuccess()) {
                val leagues: List<RoundLeagues> = (result as Result.Success).data?.data?.leagues!!

                // a page shorter than 25 items is the last one
                allItemsLoaded = leagues.isNullOrEmpty() || leagues.size < PAGE_SIZE
                // A full page of PAGE_SIZE items moves pageNumber from 1 to 2 for the next call.
                // An empty or shorter page marks the list complete and leaves pageNumber
                // unchanged.
                if (allItemsLoaded.not()) {
                    pageNumber += 1
                }
                // Pages accumulate in one list, and that same list instance is posted, so
                // observers receive every page loaded so far.
                leaguesRankingsList.addAll(leagues)

                // update LiveData
                _roundLeaguesResultLiveData.postValue(Result.Success(leaguesRankingsList))
            } else {
                // After a failure, loading is cleared so another call can launch, and
                // allItemsLoaded is set to true.
                loading = false
                allItemsLoaded = true

                // update LiveData
                _roundLeaguesResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }


    /*
     * Reset paging
     */
    fun resetPaging() {
        // Only the local state is reset; a request already running is not cancelled and can still
        // append its page afterwards.
        pageNumber = 1
        loading = false
        allItemsLoaded = false
        leaguesRankingsList.clear()
    }

    /*
     * Refresh Round Leagues List
     */
    fun reloadRoundLeaguesList(scope: CoroutineScope) {
        // The current paging state is reused, so this loads from page one only if resetPaging was
        // called first.
        fetchRoundLeaguesList(scope)
    }


    /*
   * Destroy job
   */
    fun destroyJob() {
        // Cancel previous job and recreate it
        job.cancel()
        // A cancelled Job would cancel any child launched under it at once, so a fresh Job is
        // needed for later fetches to run.
        job = Job()
    }

    /*
     * Cancel running work when the ViewModel is cleared
     */
    override fun onCleared() {
        super.onCleared()
        // Only work under job is cancelled here; the profile fetch runs in the caller's scope and
        // is not affected.
        job.cancel()
    }

}
