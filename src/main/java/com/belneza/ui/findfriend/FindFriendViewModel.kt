/*
 * Loads a paged, searchable list of users and sends follow requests, publishing each outcome as a
 * Result through LiveData. fetchUsersList runs on a background coroutine and keeps its page cursor
 * in loading, allItemsLoaded and pageNumber. Each page goes out as Loading(true), Loading(false),
 * then Success or Error. resetPaging must run before a fresh search so the next fetch starts again
 * at page 1 on a new Job. userFollow works on its own and records the requested id in
 * followedUserId.
 */
package com.belneza.ui.findfriend

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UsersListResponse
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Follows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FindFriendViewModel(app: Application, private val usersRepository: UsersRepository) : BaseViewModel(app) {

    private var job = Job()
    /**
     * This is a getter, so each launch reads the current job; after resetPaging swaps the Job, new
     * loads use the fresh one.
     */
    private val coroutineContext get() = job + Dispatchers.IO

    var searchText = ""

    // Paging
    var loading = false
    var allItemsLoaded = false
    var pageNumber = 1


    /**
     * Holds the id from the latest userFollow call; overlapping calls leave only the last id here.
     */
    var followedUserId: String? = null


    private val _usersListResultLiveData = MutableLiveData<Result<Event<List<Follows>>>>()
    val usersListResultLiveData: LiveData<Result<Event<List<Follows>>>> get() = _usersListResultLiveData

    private val _userFollowLiveData = MutableLiveData<Result<UserFollowResponse.UserProfileResponseData?>>()
    val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData?>> get() = _userFollowLiveData


    fun fetchUsersList(isSearching: Boolean = false) {
        // Only a search with empty text is dropped; since isEmpty implies isBlank, text made only
        // of spaces still goes through.
        if (searchText.isEmpty() && searchText.isBlank() && isSearching) {
            return
        }

        // Guards against overlapping page loads; the flag is set here before launching and cleared
        // inside the coroutine on each outcome.
        if (loading) return
        loading = true

        viewModelScope.launch(coroutineContext) {
            // Show loading item in the list
            _usersListResultLiveData.postValue(Result.Loading(true))

            // Requests the page named by pageNumber, so pages are fetched strictly in order.
            val usersResultDeferred = usersRepository.fetchUsersList(
                searchText,
                null,
                pageNumber
            )

            // Check if users loaded successfully
            if (usersResultDeferred.isSuccess()) {

                // Hide Loading
                _usersListResultLiveData.postValue(Result.Loading(false))

                // Extract users from the result
                val usersListResponse = (usersResultDeferred as Result.Success<UsersListResponse?>).data
                // A successful result with no users list counts as an empty page.
                val users = usersListResponse?.data?.users ?: emptyList()


                // isLastPage ?
                allItemsLoaded = users.isEmpty() || users.size < PAGE_SIZE

                // Next pageNumber for the next request
                if (!allItemsLoaded) pageNumber += 1


                // Cleared only after the paging fields are updated, so a following call sees the
                // new pageNumber.
                loading = false

                // Post users to be shown
                val finalUsers: Event<List<Follows>> = Event(users)
                _usersListResultLiveData.postValue(Result.Success(finalUsers))

            } else {

                // Hide Loading
                _usersListResultLiveData.postValue(Result.Loading(false))

                loading = false
                // Any failure stops further paging until resetPaging clears the flag.
                allItemsLoaded = true

                // Any non-success result is treated as Result.Error here.
                val usersResultError = usersResultDeferred as Result.Error<*>
                _usersListResultLiveData.postValue(Result.Error(usersResultError.error))
            }


        }



    }

    fun resetPaging() {
        // Cancels any in-flight page load and gives later launches a fresh Job, since a cancelled
        // Job cannot start new coroutines. The cancelled load never clears loading, so it is
        // cleared here.
        job.cancel()
        job = Job()
        loading = false
        pageNumber =1
        allItemsLoaded =false
    }

    fun userFollow(userId: String) {
        followedUserId = userId
        // Runs on Dispatchers.IO without job, so resetPaging does not cancel a follow in progress.
        viewModelScope.launch(Dispatchers.IO) {
            _userFollowLiveData.postValue(Result.Loading(true))

            val userFollowResult = usersRepository.userFollow(userId)
            if (userFollowResult.isSuccess()) {
                val userProfileResponse = (userFollowResult as Result.Success<UserFollowResponse?>).data
                // A success with no body still posts Success, carrying null.
                val userProfileResponseData = userProfileResponse?.data
                _userFollowLiveData.postValue(Result.Success(userProfileResponseData))
            } else {
                val userFollowResultError = userFollowResult as Result.Error<*>
                _userFollowLiveData.postValue(Result.Error(userFollowResultError.error))
            }
        }
    }

}
