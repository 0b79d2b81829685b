/*
 * Loads pages of followers or followings for the user in user and posts each page, or an error, to
 * one shared LiveData. Both list fetches share the same paging fields: loading, pageNumber and
 * allItemsLoaded. So an instance serves one kind of list, and resetPaging must run before starting
 * again from page one. Follow requests run on their own and report Loading, then Success or Error,
 * to a separate LiveData.
 */
package com.belneza.ui.followers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.FollowersListResponse
import com.belneza.api.responses.FollowingsListResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Follows
import com.belneza.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowsVM(
    app: Application,
    private val usersRepository: UsersRepository,
    authRepository: AuthRepository
) : BaseGuestLoginRequestVM(app, authRepository) {
    /**
     * Blocks a second fetch while one is running. It is set on the calling thread and cleared
     * inside the IO coroutine just before the result is posted.
     */
    var loading = false
    private var allItemsLoaded = false
    /**
     * The next page to request. It starts at 1 and goes up only after a full page arrives.
     */
    var pageNumber = 1
    var user: User? = null
    /**
     * The id of the last user passed to userFollow, so the follow result can be matched to its
     * row.
     */
    var followedUserId: String? = null

    private var _followListResultLiveData = MutableLiveData<Result<Event<List<Follows>>>>()
    val followListResultLiveData: LiveData<Result<Event<List<Follows>>>>
        get() = _followListResultLiveData

    private val _userFollowLiveData = MutableLiveData<Result<UserFollowResponse.UserProfileResponseData>>()
    val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData>> = _userFollowLiveData

    fun getAllItemsLoaded(): Boolean {
        return allItemsLoaded
    }

    fun setAllItemsLoaded(allItemsLoaded: Boolean) {
        this.allItemsLoaded = allItemsLoaded
    }

    fun fetchFollowersList() {
        // Returns silently when user or its id is null, so user must be set before fetching.
        val userId = user?.id ?: return
        if (loading) {
            return
        }
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = usersRepository.fetchFollowersList(userId, pageNumber)
            if (result.isSuccess()) {
                val followersListResponse = (result as Result.Success<FollowersListResponse>).data
                // A null response or missing data becomes an empty list, which then counts as the
                // end of the list.
                val followers = followersListResponse?.data?.followers ?: emptyList()
                // A page shorter than 25 items is the last one
                allItemsLoaded = followers.isNullOrEmpty() || followers.size < PAGE_SIZE
                // For example, a full first page moves pageNumber from 1 to 2, while a short page
                // leaves it at 1 with allItemsLoaded true.
                if (!allItemsLoaded) pageNumber++
                loading = false
                // postValue is used because this runs on an IO thread.
                _followListResultLiveData.postValue(Result.Success(Event(followers)))
            } else {
                loading = false
                // A failed fetch also ends paging until resetPaging is called.
                allItemsLoaded = true
                val errorResult = result as Result.Error<FollowersListResponse>
                _followListResultLiveData.postValue(Result.Error(errorResult.error))
            }
        }
    }

    fun fetchFollowingsList() {
        val userId = user?.id ?: return
        if (loading) return
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = usersRepository.fetchFollowingsList(userId, pageNumber)
            if (result.isSuccess()) {
                val followersListResponse = (result as Result.Success<FollowingsListResponse>).data
                val following = followersListResponse?.data?.following ?: emptyList()
                // Same end-of-list rule as for followers: empty or shorter than PAGE_SIZE.
                allItemsLoaded = following.isNullOrEmpty() || following.size < PAGE_SIZE
                if (!allItemsLoaded) pageNumber++
                loading = false
                _followListResultLiveData.postValue(Result.Success(Event(following)))
            } else {
                loading = false
                allItemsLoaded = true
                val errorResult = result as Result.Error<FollowingsListResponse>
                _followListResultLiveData.postValue(Result.Error(errorResult.error))
            }
        }
    }

    /**
     * Leaves loading untouched, so a fetch still in flight finishes and posts its page.
     */
    fun resetPaging() {
        pageNumber = 1
        allItemsLoaded = false
    }

    fun userFollow(userId: String) {
        // Recorded before the request starts so that observers of the result can read it. There is
        // no guard, so a second call replaces the id of the first.
        followedUserId = userId
        viewModelScope.launch(Dispatchers.IO) {
            _userFollowLiveData.postValue(Result.Loading(true))
            val result = usersRepository.userFollow(userId)
            if (result.isSuccess()) {
                val userFollowResponse = (result as Result.Success<UserFollowResponse>).data
                // The posted data can be null when the response body carries none.
                _userFollowLiveData.postValue(Result.Success(userFollowResponse?.data))
            } else {
                val errorResult = result as Result.Error<UserFollowResponse>
                _userFollowLiveData.postValue(Result.Error(errorResult.error))
            }
        }
    }
}
