/*
 * Holds the user's bonus state for the bonus screen: three LiveData items for invitations, videos
 * and app rating, plus a loading flag and an error stream. fetchUserBonus, watchedVideo and
 * rateApp each call a UsersRepository method. On success, each reposts all three items from the
 * same response, so any action refreshes the whole screen. Only fetchUserBonus sets the loading
 * flag and runs in a scope the caller supplies; the other two use viewModelScope. The two query
 * methods at the end read the videos item's current value, so they reflect the last response
 * delivered to the main thread.
 */
package com.belneza.ui.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.responses.bonus.BonusResponse
import com.belneza.repositories.users.UsersRepository
import com.belneza.utils.SingleLiveEvent
import com.belneza.vo.bonus.BonusItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BonusViewModel(private val usersRepository: UsersRepository) : ViewModel() {
    private val _inviteAFriendMutableLiveDate = MutableLiveData<BonusItem>()
    val inviteAFriendLiveDate: LiveData<BonusItem>
        get() = _inviteAFriendMutableLiveDate

    private val _watchAVideoMutableLiveDate = MutableLiveData<BonusItem>()
    val watchAVideoLiveDate: LiveData<BonusItem>
        get() = _watchAVideoMutableLiveDate

    private val _rateAppMutableLiveDate = MutableLiveData<BonusItem>()
    val rateAppMutableLiveDate: LiveData<BonusItem>
        get() = _rateAppMutableLiveDate

    private val _errorMutableLiveDate = SingleLiveEvent<ResultException>()
    val errorMutableLiveDate: LiveData<ResultException>
        get() = _errorMutableLiveDate

    private val _loadingMutableLiveDate = MutableLiveData<Boolean>()
    val loadingMutableLiveDate: LiveData<Boolean>
        get() = _loadingMutableLiveDate

    /**
     * The caller owns the scope. If it is cancelled mid-request, the final false is never posted
     * and loading stays true.
     */
    fun fetchUserBonus(scope: CoroutineScope) {
        // Posted before launching so the indicator shows at once; it is cleared after either
        // branch below.
        _loadingMutableLiveDate.postValue(true)

        scope.launch {
            val result = usersRepository.fetchUserBonus()
            if (result.isSuccess()) {
                // Both the body and its inner data may be null, in which case null is posted to
                // all three items.
                val data = (result as Result.Success<BonusResponse>).data?.data

                _inviteAFriendMutableLiveDate.postValue(data?.invitations)
                _watchAVideoMutableLiveDate.postValue(data?.videos)
                _rateAppMutableLiveDate.postValue(data?.rateApp)
            } else {
                _errorMutableLiveDate.postValue((result as Result.Error<BonusResponse>).error)
            }
            _loadingMutableLiveDate.postValue(false)
        }
    }

    fun watchedVideo() {
        viewModelScope.launch {
            val result = usersRepository.watchedVideos()
            if (result.isSuccess()) {
                val data = (result as Result.Success<BonusResponse>).data?.data

                _inviteAFriendMutableLiveDate.postValue(data?.invitations)
                _watchAVideoMutableLiveDate.postValue(data?.videos)
                _rateAppMutableLiveDate.postValue(data?.rateApp)
            } else {
                _errorMutableLiveDate.postValue((result as Result.Error<BonusResponse>).error)
            }
        }
    }

    fun rateApp() {
        viewModelScope.launch {
            val result = usersRepository.rateApp()
            if (result.isSuccess()) {
                val data = (result as Result.Success<BonusResponse>).data?.data

                _inviteAFriendMutableLiveDate.postValue(data?.invitations)
                _watchAVideoMutableLiveDate.postValue(data?.videos)
                _rateAppMutableLiveDate.postValue(data?.rateApp)
            } else {
                _errorMutableLiveDate.postValue((result as Result.Error<BonusResponse>).error)
            }
        }
    }

    /**
     * Compares nullable values, so it is also true while both are null, such as before any
     * response, and for used 3 with limit 3.
     */
    fun isWatchedVideosLimitMet() =
        _watchAVideoMutableLiveDate.value?.used == _watchAVideoMutableLiveDate.value?.limit

    fun getRewardedVideosPoint(): Int {
        // Falls back to 1 point while no videos item or pointsPerEach value has been received.
        return _watchAVideoMutableLiveDate.value?.pointsPerEach ?: 1
    }
}
