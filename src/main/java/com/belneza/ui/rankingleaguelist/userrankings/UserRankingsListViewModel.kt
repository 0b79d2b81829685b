/*
 * Loads a league's user rankings one page at a time and sends follow requests, posting each
 * outcome to LiveData. The caller first sets league, tapPosition and the round, stage, month or
 * season filters, then calls fetchRankingsList repeatedly. The fields pageNumber, loading and
 * allItemsLoaded hold paging state that is shared between fetches and resetPagingData. A
 * successful page is posted wrapped in Event, while a failure posts Result.Error and ends paging.
 * userFollow records the target id and posts Loading and then the result on the scope the caller
 * passes in.
 */
package com.belneza.ui.rankingleaguelist.userrankings

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UsersRankingsListsResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.League
import com.belneza.vo.Season
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Loads the paged user rankings of a league and handles following users from the list.
 */
class UserRankingsListViewModel(
    app: Application,
    authRepository: AuthRepository,
    private val usersRepository: UsersRepository
) : BaseGuestLoginRequestVM(app, authRepository) {

    /**
     * Written with postValue from IO coroutines, and exposed read-only through
     * rankingsResultLiveData.
     */
    private val _rankingsResultLiveData =
        MutableLiveData<Result<Event<UsersRankingsListsResponse.UsersRankingsListsResponseData>>>()
    val rankingsResultLiveData: LiveData<Result<Event<UsersRankingsListsResponse.UsersRankingsListsResponseData>>>
        get() = _rankingsResultLiveData

    // for paging
    var pageNumber: Int = 1
    /**
     * This becomes true after a short, empty, missing or failed page, and resetPagingData sets it
     * back to false.
     */
    var allItemsLoaded = false

    /**
     * While a request is running, this flag makes further fetchRankingsList calls return at once,
     * so pages are not requested twice.
     */
    var loading = false
    /**
     * The job is kept so that resetPagingData can cancel a request that is still running.
     */
    private var fetchJob: Job? = null
    var tapPosition: Int? = null
    var league: League? = null

    var roundId: String? = null
    var stageId: String? = null
    var month: String? = null
    var season: Season? = null

    /**
     * The request runs on viewModelScope rather than on the passed lifecycleScope, so it is not
     * tied to the caller's lifecycle.
     */
    fun fetchRankingsList(lifecycleScope: LifecycleCoroutineScope) {
        if (league == null) return

        if (loading) return
        loading = true

        val rankingTypeTap = tapPosition
            ?: return

        // The tap position picks the type string: 0 with rankingsFilter "round" gives "round", 0
        // with any other filter gives "stage", 1 gives "month" and 2 gives "season".
        val rankingsType = when (rankingTypeTap) {
            0 -> {
                val rankingsFilter = league!!.rankingsFilter
                if (rankingsFilter == TYPE_ROUND) TYPE_ROUND else TYPE_STAGE
            }
            1 -> {
                TYPE_MONTH
            }
            2 -> {
                TYPE_SEASON
            }
            else -> {
                return
            }
        }

        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val rankingListResult = usersRepository.fetchLeaguesUsersRankingsList(
                leagueId = league!!.id,
                type = rankingsType,
                roundId = roundId,
                stageId = stageId,
                seasonId = season?.id,
                month = month,
                page = pageNumber
            )
            // A reload cancels this request; its late result must not touch the reset paging.
            if (!isActive) return@launch

            if (rankingListResult.isSuccess()) {
                // A null body or null data ends paging, as a failure does, without a result.
                val data =
                    (rankingListResult as Result.Success<UsersRankingsListsResponse?>).data?.data ?: run {
                        loading = false
                        allItemsLoaded = true
                        return@launch
                    }

                // With a full page of PAGE_SIZE rows, pageNumber goes from 1 to 2, and a shorter
                // or empty page leaves it at 1 and stops paging.
                allItemsLoaded =
                    data.rankings.isNullOrEmpty() || data.rankings.size < PAGE_SIZE
                if (!allItemsLoaded) {
                    pageNumber++
                }
                loading = false
                _rankingsResultLiveData.postValue(
                    Result.Success(Event(data))
                )
            } else {
                loading = false
                allItemsLoaded = true
                // A failure also ends paging, so only resetPagingData lets fetching start again.
                _rankingsResultLiveData.postValue(Result.Error((rankingListResult as Result.Error).error))
            }
        }
    }


    private val _userFollowLiveData = MutableLiveData<Result<UserFollowResponse.UserProfileResponseData>>()
    val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData>> get() = _userFollowLiveData

    /**
     * This holds the user targeted by the latest userFollow call, and each new call overwrites it.
     */
    var followedUserId: String? = null

    fun userFollow(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String
    ) {
        this.followedUserId = userId

        // Unlike the rankings fetch, this request runs on the caller's lifecycleScope, so it is
        // cancelled along with that lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            // Loading is posted before the network call so that observers can show progress for
            // this user.
            _userFollowLiveData.postValue(Result.Loading(true))
            val rankingListResult = usersRepository.userFollow(userId)

            if (rankingListResult.isSuccess()) {
                val data = (rankingListResult as Result.Success<UserFollowResponse?>).data?.data
                _userFollowLiveData.postValue(Result.Success(data))
            } else {
                _userFollowLiveData.postValue(Result.Error((rankingListResult as Result.Error).error))
            }
        }
    }

    /**
     * This restarts paging at the first page and drops a request that is still running.
     */
    fun resetPagingData() {
        fetchJob?.cancel()
        // The cancelled job returns at its isActive check without clearing loading, so the flag is
        // cleared here to let the next fetch start.
        loading = false
        pageNumber = 1
        allItemsLoaded = false
    }

    /**
     * These strings are sent as the type argument of fetchLeaguesUsersRankingsList.
     */
    companion object {
        private const val TYPE_STAGE = "stage"
        private const val TYPE_MONTH = "month"
        private const val TYPE_SEASON = "season"
        private const val TYPE_ROUND = "round"
    }
}
