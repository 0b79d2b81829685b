/*
 * Loads the ranking list page by page for the signed-in user and sends follow requests, publishing
 * both results through LiveData. fetchRankingsList turns the selected ranking filter into query
 * values and hands them to fetchItems. Between calls, fetchItems keeps its paging state in
 * pageNumber, loading and allItemsLoaded. Each request runs on the IO dispatcher, so results are
 * sent with postValue.
 */
package com.belneza.ui.rankingslist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.MyRankings
import com.belneza.vo.MyRankingsType
import com.belneza.vo.Rankings
import com.belneza.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankingListVM(
  app: Application,
  authRepository: AuthRepository,
  private val usersRepository: UsersRepository
) : BaseGuestLoginRequestVM(app, authRepository) {

  private val _rankingsResultLiveData = MutableLiveData<Result<Event<List<Rankings>>>>()
  val rankingsResultLiveData: LiveData<Result<Event<List<Rankings>>>> = _rankingsResultLiveData

  private val _userFollowLiveData =
    MutableLiveData<Result<UserFollowResponse.UserProfileResponseData>>()
  val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData>> =
    _userFollowLiveData

  /**
   * This is the next page to request; it starts at 1 and moves forward only after a full page
   * arrives.
   */
  var pageNumber = 1
  var loading = false
  var allItemsLoaded = false

  var myRankings: MyRankings? = null
  var user: User? = null

  var followedUserId: String? = null

  /**
   * Returns without a request when no user is set; followersOnly stays null for every type except
   * AMONG_FOLLOWERS, so no filter flag is sent.
   */
  fun fetchRankingsList() {
    val userId = user?.id ?: return
    val countryId = myRankings?.country?.id
    val teamId = myRankings?.team?.id
    var followersOnly: Boolean? = null
    if (myRankings?.type == MyRankingsType.AMONG_FOLLOWERS) {
      followersOnly = true
    }
    fetchItems(userId, countryId, teamId, followersOnly)
  }

  private fun fetchItems(
      userId: String,
    countryId: String?,
    teamId: String?,
    followersOnly: Boolean?
  ) {
    // Calls made while a page is in flight are dropped, so the same page is not requested twice;
    // both result branches clear the flag again.
    if (loading) return
    loading = true
    viewModelScope.launch(Dispatchers.IO) {
      when (val result = usersRepository.fetchRankingsList(
        userId,
        pageNumber,
        countryId,
        teamId,
        followersOnly
      )) {
        is Result.Success -> {
          val response = result.data?.data
          val items = response?.rankings!!
          // A page shorter than 25 items is the last one
          allItemsLoaded = items.isEmpty() || items.size < PAGE_SIZE
          // For example, a full page 1 moves pageNumber to 2, while a short page leaves it
          // unchanged and marks all items loaded.
          if (!allItemsLoaded) {
            pageNumber++
          }
          loading = false
          _rankingsResultLiveData.postValue(Result.Success(Event(items)))
        }

        else -> {
          loading = false
          // An error sets allItemsLoaded just as a short last page does.
          allItemsLoaded = true
          _rankingsResultLiveData.postValue(Result.Error((result as Result.Error).error))
        }
      }
    }
  }

  fun userFollow(userId: String) {
    // Set before the request starts, so it names the user from the most recent call.
    followedUserId = userId
    viewModelScope.launch(Dispatchers.IO) {
      // Loading is posted first so observers can show progress before the result arrives.
      _userFollowLiveData.postValue(Result.Loading(true))
      when (val result = usersRepository.userFollow(userId)) {
        is Result.Success -> {
          val data = result.data?.data
          _userFollowLiveData.postValue(Result.Success(data))
        }

        else -> {
          _userFollowLiveData.postValue(Result.Error((result as Result.Error).error))
        }
      }
    }
  }
}
