/*
 * Holds the state behind a user profile screen and loads it through UsersRepository and
 * TeamsRepository, launching each request on Dispatchers.IO in a scope the caller supplies and
 * reporting it through its own LiveData as Success or Error, most of them after a Loading value.
 * The profile id comes from the loaded user, else from setUserId, and a fetch with neither returns
 * without doing anything. The activity feed is paged: profileActivityList, pageNumber,
 * allItemsLoaded, loading and profileActivitiesLastItem are shared between the paging methods and
 * put back by resetPaging and resetProfileActivity. Follow toggles for users and teams post the
 * server's answer and send a tracking event that matches the new state.
 */
package com.belneza.ui.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belneza.analytics.SegmentManager
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.MyPointsResponse
import com.belneza.api.responses.ProfileFollowTeamResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UserHistoryPointsResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.teams.TeamsRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.utils.GroupingUtils
import com.belneza.vo.FavoriteTeams
import com.belneza.vo.ProfileActivity
import com.belneza.vo.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileVM(
    app: Application,
    authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val teamsRepository: TeamsRepository
) : BaseGuestLoginRequestVM(app, authRepository) {

    /**
     * The profile being shown; fetchUserProfile replaces it with the response's user, and the
     * fetch methods prefer its id over _userId.
     */
    var user: User? = null
    var currentUser: User? = null

    /**
     * Set by teamFollow before its request starts, so it names the team of the latest follow
     * toggle.
     */
    var followedTeamId: String? = null

    /**
     * Becomes true when a page comes back empty, shorter than PAGE_SIZE, or failed; resetPaging
     * clears it.
     */
    var allItemsLoaded = false
    /**
     * Set by fetchUserProfileActivityList so that a further call returns at once while it is true;
     * resetPaging clears it.
     */
    var loading = false
    /**
     * Page number sent with the activity request, starting at 1 and advanced only after a full
     * page.
     */
    var pageNumber = 1

    var isOpenFromHome: Boolean? = null

    /**
     * Accumulates the grouped rows of every loaded page, typed Any because it stores whatever
     * groupProfileActivityByDate returns.
     */
    val profileActivityList = ArrayList<Any>()

    // LiveData
    private var _usersProfileResultLiveData = MutableLiveData<Result<UserProfileResponse.UserProfileResponseData>>()
    val usersProfileResultLiveData: LiveData<Result<UserProfileResponse.UserProfileResponseData>> get() = _usersProfileResultLiveData

    private val _userFollowLiveData = MutableLiveData<Result<UserFollowResponse.UserProfileResponseData>>()
    val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData>> get() = _userFollowLiveData

    /**
     * Last row of the previous page, passed back into the grouping call so the next page groups on
     * from it; resetProfileActivity clears it.
     */
    var profileActivitiesLastItem: ProfileActivity? = null
    /**
     * Carries Event(true) to ask for a reset of the activity feed and Event(false) once
     * handleResetProfileActivitySuccess runs.
     */
    private val _restProfileActivityLiveData = MutableLiveData<Event<Boolean>>()
    val restProfileActivityLiveData: LiveData<Event<Boolean>> get() = _restProfileActivityLiveData

    private val _profileActivityListLiveData = MutableLiveData<Result<List<Any>>>()
    val profileActivityListLiveData: LiveData<Result<List<Any>>> get() = _profileActivityListLiveData

    private var _profilePointsResultLiveData = MutableLiveData<Result<MyPointsResponse.MyPointsResponseData>>()
    val profilePointsResultLiveData: LiveData<Result<MyPointsResponse.MyPointsResponseData>> get() = _profilePointsResultLiveData

    private var _profileHistoryResultLiveData = MutableLiveData<Result<List<UserHistoryPointsResponse.HistoryData.HistoryPoints>>>()
    val profileHistoryResultLiveData: LiveData<Result<List<UserHistoryPointsResponse.HistoryData.HistoryPoints>>> get() = _profileHistoryResultLiveData

    private var _profileTeamsResultLiveData = MutableLiveData<Result<List<FavoriteTeams>>>()
    val profileTeamsResultLiveData: LiveData<Result<List<FavoriteTeams>>> get() = _profileTeamsResultLiveData

    private val _teamFollowLiveData = MutableLiveData<Result<ProfileFollowTeamResponse.ProfileFollowTeamResponseData>>()
    val teamFollowLiveData: LiveData<Result<ProfileFollowTeamResponse.ProfileFollowTeamResponseData>> get() = _teamFollowLiveData

    private var _userId: String? = null

    /**
     * Starts the four requests at once without waiting, so points, history and teams use whatever
     * id is known now, not the user the profile request will return; the activity list is fetched
     * later, through handleResetProfileActivitySuccess.
     */
    fun fetchAllUserProfile(scope: CoroutineScope) {
        handleResetProfileActivity()
        fetchUserProfile(scope)
        fetchUserProfilePoints(scope)
        fetchUserProfileHistory(scope)
        fetchUserProfileTeams(scope)
    }

    fun reloadAllUserProfile(scope: CoroutineScope) {
        handleResetProfileActivity()
        fetchAllUserProfile(scope)
    }

    fun handleResetProfileActivity() {
        _restProfileActivityLiveData.postValue(Event(true))
    }

    /**
     * The page fetched is whatever pageNumber holds, so it is page 1 only if resetPaging ran
     * before.
     */
    fun handleResetProfileActivitySuccess(scope: CoroutineScope) {
        _restProfileActivityLiveData.postValue(Event(false))
        fetchUserProfileActivityList(scope)
    }

    /**
     * Returns the feed to its first page and empties the list; profileActivitiesLastItem is left
     * as it is and is cleared by resetProfileActivity.
     */
    fun resetPaging() {
        loading = false
        pageNumber = 1
        allItemsLoaded = false
        profileActivityList.clear()
    }

    fun resetProfileActivity() {
        profileActivitiesLastItem = null
    }


    /**
     * Fallback id used by the fetch methods while no User has been loaded.
     */
    fun setUserId(userId: String) {
        _userId = userId
    }

    /**
     * On success stores the returned user, so later calls use that user's id instead of _userId.
     */
    fun fetchUserProfile(scope: CoroutineScope) {
        val id = user?.id ?: _userId ?: return
        // postValue is used because this block runs on an IO thread, where setting a LiveData
        // value directly is not allowed.
        scope.launch(Dispatchers.IO) {
            _usersProfileResultLiveData.postValue(Result.Loading(true))
            when (val result = usersRepository.fetchUserProfile(id)) {
                is Result.Success -> {
                    user = result.data?.data?.user
                    _usersProfileResultLiveData.postValue(Result.Success(result.data?.data))
                }
                else -> _usersProfileResultLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    /**
     * Needs a loaded user and has no _userId fallback; with no user it returns before posting
     * anything. The response's isFollowing tells which way the toggle went and picks the tracking
     * call.
     */
    fun userFollow(scope: CoroutineScope) {
        val id = user?.id ?: return
        scope.launch(Dispatchers.IO) {
            _userFollowLiveData.postValue(Result.Loading(true))
            when (val result = usersRepository.userFollow(id)) {
                is Result.Success -> {
                    _userFollowLiveData.postValue(Result.Success(result.data?.data))
                    result.data?.data?.let {
                        if (it.isFollowing) {
                            // action is follow
                                SegmentManager.trackProfileFollowed()
                        } else {
                            // action is unFollow
                                SegmentManager.trackProfileUnFollowed()
                        }
                    }
                }
                else -> _userFollowLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    /**
     * Loads one page and appends it. Example: on page 1 a full page of PAGE_SIZE items leaves
     * allItemsLoaded false and moves pageNumber to 2, while a shorter page sets allItemsLoaded and
     * leaves pageNumber at 1.
     */
    fun fetchUserProfileActivityList(scope: CoroutineScope) {
        val id = user?.id ?: _userId ?: return
        // Skips the call while an earlier request holds loading; resetPaging clears the flag.
        if (loading) return
        loading = true
        scope.launch(Dispatchers.IO) {
            when (val result = usersRepository.fetchProfileActivityList(id, pageNumber)) {
                is Result.Success -> {
                    val activities = result.data?.data?.activities!!
                    val items = ArrayList<Any>().apply {
                        addAll(GroupingUtils.groupProfileActivityByDate(activities, profileActivitiesLastItem))
                    }
                    // Kept for the next page so grouping can continue from this page's last row.
                    profileActivitiesLastItem = items.lastOrNull() as ProfileActivity?

                    // a page with fewer than 25 items is the last one
                    allItemsLoaded = activities.isEmpty() || activities.size < PAGE_SIZE
                    if (!allItemsLoaded) pageNumber++

                    profileActivityList.addAll(items)
                    // Posts the shared accumulated list itself, so the value holds all pages
                    // loaded so far, not just this one.
                    _profileActivityListLiveData.postValue(Result.Success(profileActivityList))
                }
                else -> {
                    // A failed page sets allItemsLoaded just as a last page would.
                    allItemsLoaded = true
                    _profileActivityListLiveData.postValue(Result.Error((result as Result.Error<*>).error))
                }
            }
        }
    }

    /**
     * Posts Loading, then the points data or the error, with the same id fallback as
     * fetchUserProfile.
     */
    fun fetchUserProfilePoints(scope: CoroutineScope) {
        val id = user?.id ?: _userId ?: return
        scope.launch(Dispatchers.IO) {
            _profilePointsResultLiveData.postValue(Result.Loading(true))
            when (val result = usersRepository.fetchUserProfilePoints(id)) {
                is Result.Success -> _profilePointsResultLiveData.postValue(Result.Success(result.data?.data))
                else -> _profilePointsResultLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    fun fetchUserProfileHistory(scope: CoroutineScope) {
        // Like fetchUserProfile, falls back to the id from setUserId when no User has been loaded
        // yet, since fetchAllUserProfile starts the profile request asynchronously.
        val id = user?.id ?: _userId ?: return
        scope.launch(Dispatchers.IO) {
            _profileHistoryResultLiveData.postValue(Result.Loading(true))
            // Only the history list inside the response is posted, not the surrounding data.
            when (val result = usersRepository.fetchUserHistory(id)) {
                is Result.Success -> _profileHistoryResultLiveData.postValue(Result.Success(result.data?.data?.history))
                else -> _profileHistoryResultLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    fun fetchUserProfileTeams(scope: CoroutineScope) {
        // Same as history: falls back to the id from setUserId while user is null.
        val id = user?.id ?: _userId ?: return
        scope.launch(Dispatchers.IO) {
            _profileTeamsResultLiveData.postValue(Result.Loading(true))
            // Only the teams list inside the response is posted.
            when (val result = usersRepository.fetchUserProfileTeams(id)) {
                is Result.Success -> _profileTeamsResultLiveData.postValue(Result.Success(result.data?.data?.teams))
                else -> _profileTeamsResultLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    /**
     * Does not depend on user; the given team id is sent as it is, and the result's isFollowing
     * picks the tracking event.
     */
    fun teamFollow(teamId: String, scope: CoroutineScope) {
        followedTeamId = teamId
        scope.launch(Dispatchers.IO) {
            _teamFollowLiveData.postValue(Result.Loading(true))
            when (val result = teamsRepository.teamFollow(teamId)) {
                is Result.Success -> {
                    _teamFollowLiveData.postValue(Result.Success(result.data?.data))
                    result.data?.data?.let {
                        if (it.isFollowing) {
                            // action is follow
                            SegmentManager.track(TEAM_FOLLOWED)
                        } else {
                            // action is unFollow
                            SegmentManager.track(TEAM_UNFOLLOWED)
                        }
                    }
                }
                else -> _teamFollowLiveData.postValue(Result.Error((result as Result.Error<*>).error))
            }
        }
    }

    companion object {
        const val TEAM_FOLLOWED = "Team Changed"
        const val TEAM_UNFOLLOWED = "Team Changed"

    }

}
