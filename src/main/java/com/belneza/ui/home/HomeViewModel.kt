/*
 * Loads the home screen's four sections (user profile, today's highlighted matches, the first news
 * page and a paged feed) in coroutines on Dispatchers.IO within viewModelScope. Each section has
 * its own LiveData holding an immutable UI state. A load first posts a loading copy of the current
 * state, then calls its repository, then posts a success or error copy. Feed paging is driven by
 * the public fields pageNumber, allItemsLoaded and isLoading, which getPostsList reads and updates
 * and resetPagination restores. The didHandle methods clear a shown error so that it is not
 * delivered again to a new observer.
 */
package com.belneza.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.responses.MatchesListResponse
import com.belneza.api.responses.PostsListResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.api.responses.news.NewsResponse
import com.belneza.repositories.home.HomeRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.news.INewsRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.utils.DateUtils
import com.belneza.vo.Match
import com.belneza.vo.User

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    private val matchesRepository: MatchesRepository,
    private val usersRepository: UsersRepository,
    private val newsRepository: INewsRepository,
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Sent as the feed page to request; it starts at 1 and only moves forward after a full page
     * arrives.
     */
    var pageNumber = 1
    var allItemsLoaded = false
    /**
     * Set synchronously before the feed coroutine starts, so a second getPostsList call made
     * before the first finishes returns at once.
     */
    var isLoading = false
    /**
     * Must be set before getUserProfileData is called; its id selects which profile is fetched.
     */
    var user: User? = null
    var match: Match? = null

    private val _homeProfileUiLiveData = MutableLiveData(HomeProfileUiLiveData(isLoading = false))
    val homeProfileUiLiveData: LiveData<HomeProfileUiLiveData> = _homeProfileUiLiveData

    private val _homeMatchesUiLiveData = MutableLiveData(HomeMatchesUiLiveData(isLoading = false, isSuccess = false))
    val homeMatchesUiLiveData: LiveData<HomeMatchesUiLiveData> = _homeMatchesUiLiveData

    private val _homeNewsUiLiveData = MutableLiveData(HomeNewsUiLiveData(isLoading = false))
    val homeNewsUiLiveData: LiveData<HomeNewsUiLiveData> = _homeNewsUiLiveData

    private val _homeFeedUiLiveData = MutableLiveData(HomeFeedUiLiveData(isLoading = false))
    val homeFeedUiLiveData: LiveData<HomeFeedUiLiveData> = _homeFeedUiLiveData

    fun getUserProfileData() {
        // With no user, nothing is launched and the profile state is left unchanged.
        user?.let { user ->
            viewModelScope.launch(Dispatchers.IO) {
                // Each new state is a copy of the current value, so fields not named here, such as
                // a previous error, carry over.
                _homeProfileUiLiveData.postValue(_homeProfileUiLiveData.value?.copy(
                    isLoading = true
                ))

                val result = usersRepository.fetchUserProfile(userId = user.id)

                if(result.isSuccess()) {
                    val data = (result as Result.Success<UserProfileResponse>).data
                    _homeProfileUiLiveData.postValue(_homeProfileUiLiveData.value?.copy(
                        isLoading = false,
                        userProfileResponseData = data?.data
                    ))
                } else {
                    val errorString = (result as Result.Error<UserProfileResponse>).error
                    _homeProfileUiLiveData.postValue(_homeProfileUiLiveData.value?.copy(
                        isLoading = false,
                        error = errorString,
                        userProfileResponseData = null
                    ))
                }
            }
        }
    }

    fun getMatches() {
        // The date is taken when the call is made, so matches are requested for the device's
        // current day.
        val today = Calendar.getInstance().time
        val formatedDate = DateUtils.formatDate(today)

        // Returns early while the applied matches state shows a load in progress.
        if(_homeMatchesUiLiveData.value?.isLoading == true) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            _homeMatchesUiLiveData.postValue(_homeMatchesUiLiveData.value?.copy(
                isLoading = true,
                isSuccess = false
            ))

            val result = matchesRepository.fetchHighlightedMatchesList(date = formatedDate)

            if(result.isSuccess()) {
                // A successful response with no match data is shown as an empty list.
                val matches = (result as Result.Success<MatchesListResponse>).data?.data?.matches ?: emptyList()
                // isSuccess is true even when the list is empty, which separates "no matches
                // today" from a failed request.
                _homeMatchesUiLiveData.postValue(_homeMatchesUiLiveData.value?.copy(
                    isLoading = false,
                    isSuccess = true,
                    matchesList = matches
                ))
            } else {
                val errorString = (result as Result.Error<MatchesListResponse>).error
                // On failure the list is emptied, so matches from an earlier load are not shown
                // next to the error.
                _homeMatchesUiLiveData.postValue(_homeMatchesUiLiveData.value?.copy(
                    isLoading = false,
                    isSuccess = false,
                    error = errorString,
                    matchesList = emptyList()
                ))
            }

        }
    }

    fun getNews() {
        viewModelScope.launch(Dispatchers.IO) {
            _homeNewsUiLiveData.postValue(_homeNewsUiLiveData.value?.copy(
                isLoading = true
            ))

            // News is always the first page of at most 10 items, with no paging state kept.
            val result = newsRepository.getNews(page = 1, limit = 10)
            if(result.isSuccess()) {
                val news = (result as Result.Success<NewsResponse>).data?.data?.news
                _homeNewsUiLiveData.postValue(_homeNewsUiLiveData.value?.copy(
                    isLoading = false,
                    newsList = news
                ))
            } else {
                val errorString = (result as Result.Error<NewsResponse>).error
                // Only the error changes here; newsList keeps whatever the last successful load
                // set.
                _homeNewsUiLiveData.postValue(_homeNewsUiLiveData.value?.copy(
                    isLoading = false,
                    error = errorString
                ))
            }
        }
    }

    fun getPostsList() {
        if(isLoading) {
            return
        }

        isLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            _homeFeedUiLiveData.postValue(_homeFeedUiLiveData.value?.copy(
                isLoading = true
            ))

            val result = homeRepository.getHomeFeed(pageNumber = pageNumber)

            if(result.isSuccess()) {
                val response = (result as Result.Success<PostsListResponse>).data
                val posts = response?.data?.posts ?: emptyList()

                // Ten is treated as a full page. If 10 posts arrive, allItemsLoaded is false and
                // pageNumber goes from 1 to 2. If 7 arrive, or none, allItemsLoaded is true and
                // the page number stays the same.
                allItemsLoaded = true == posts.isEmpty() || posts.size < 10
                if (!allItemsLoaded) {
                    pageNumber++
                }

                // Cleared before the state is posted, so an observer reacting to the new state can
                // request the next page.
                isLoading = false

                // postsList carries only the posts of the page just fetched, not all pages so far.
                _homeFeedUiLiveData.postValue(_homeFeedUiLiveData.value?.copy(
                    isLoading = false,
                    pageNumber = pageNumber,
                    allItemsLoaded = allItemsLoaded,
                    postsList = posts
                ))

            } else {
                isLoading = false
                // A failed page stops further paging until resetPagination clears allItemsLoaded.
                allItemsLoaded = true
                val error = (result as Result.Error<PostsListResponse>).error

                _homeFeedUiLiveData.postValue(_homeFeedUiLiveData.value?.copy(
                    isLoading = false,
                    error = error,
                    postsList = emptyList()
                ))
            }
        }
    }

    /**
     * Call after the error has been shown. LiveData hands its last value to new observers, so an
     * error left in place would be shown again.
     */
    fun didHandleProfileError() {
        val live = _homeProfileUiLiveData
        live.postValue(live.value?.copy(
            error = null
        ))
    }

    fun didHandleMatchesError() {
        val live = _homeMatchesUiLiveData
        live.postValue(live.value?.copy(
            error = null
        ))
    }

    fun didHandleNewsError() {
        val live = _homeNewsUiLiveData
        live.postValue(live.value?.copy(
            error = null
        ))
    }

    /**
     * Puts paging back on page 1 and posts an empty list; isLoading is left unchanged, so a
     * request already running still posts its result.
     */
    fun resetPagination() {
        pageNumber = 1
        allItemsLoaded = false
        val live = _homeFeedUiLiveData
        live.postValue(live.value?.copy(
            postsList = emptyList()
        ))
    }
}
