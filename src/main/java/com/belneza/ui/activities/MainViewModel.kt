/*
 * Holds the main screen's shared state and runs its server calls: token update, invitation,
 * profile totals, logout and the remove-ads purchase. Each call starts from a public method, runs
 * a repository call in viewModelScope and posts a Result, mostly wrapped in Event, to a LiveData
 * the screen observes. The ads flag is read from AdsPreferences at construction and then kept
 * current through a preference listener that is registered in init and removed in onCleared.
 */
package com.belneza.ui.activities

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.analytics.SegmentManager
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.requests.UserInvitationRequest
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PurchaseResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.purchase.PurchaseRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.purchase.Purchase
import com.belneza.vo.purchase.PurchaseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    app: Application,
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val purchaseRepository: PurchaseRepository,
    private val adsPreferences: AdsPreferences,
) : BaseViewModel(app),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object

    var selectedDate: String? = null
    /**
     * Set from an incoming deep link and read by userInvitation, which clears it once the request
     * finishes.
     */
    var deepLinkUserInvitation: UserInvitationRequest? = null

    /**
     * These start true for each new instance; nothing in this class sets them back.
     */
    var isFirstTimeOpenAllMatchesPagerScreen = true
    var isFirstTimeOpenFantasyHomeScreen = true
    var isFirstTimeOpenRankingsPagerScreen = true
    var isFirstTimeOpenProfilePagerScreen = true

    var selectedDateLiveData = MutableLiveData<Event<String>>()

    val currentSelectedTabPosition = MutableLiveData<Int>()

    var userPointsAndInvitations: MutableLiveData<Result<Pair<Long, Long>>> = MutableLiveData()

    private var _updateTokenResultLiveData = MutableLiveData<Result<String>>()
    val updateTokenResultLiveData: MutableLiveData<Result<String>> = _updateTokenResultLiveData

    private var _userInvitationResultLiveData = MutableLiveData<Event<Result<String>>>()
    val userInvitationResultLiveData: LiveData<Event<Result<String>>>
        get() = _userInvitationResultLiveData

    private var _logoutResultLiveData = MutableLiveData<Event<Result<String>>>()
    val logoutResultLiveData: LiveData<Event<Result<String>>>
        get() = _logoutResultLiveData

    private var _purchaseResultLiveData = MutableLiveData<Event<Result<Purchase>>>()
    val purchaseResultLiveData: LiveData<Event<Result<Purchase>>>
        get() = _purchaseResultLiveData

    /**
     * Seeded once from stored preferences; later changes come only through
     * onSharedPreferenceChanged.
     */
    private val _showAdsMutableLiveData = MutableLiveData(adsPreferences.getShowAds())
    val showAdsMutableLiveData: LiveData<Boolean>
        get() = _showAdsMutableLiveData

    init {
        // Pairs with the unregister call in onCleared, so the listener lives only as long as this
        // view model.
        adsPreferences.registerChangesListener(this)
    }

    fun updateSelectedDate(date: String) {
        selectedDateLiveData.value = Event(date)
    }

    /**
     * Runs on Dispatchers.IO, so results go out with postValue rather than setValue.
     */
    fun updateFcmToken(deviceId: String, fcmToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = authRepository.updateFcmToken(deviceId, fcmToken)
            if (result.isSuccess) {
                // A success with no meta message still posts Result.Success, carrying a null
                // message.
                val message = (result as Result.Success<BaseResponse>).data?.meta?.message
                _updateTokenResultLiveData.postValue(Result.Success(message))
            } else {
                _updateTokenResultLiveData.postValue(Result.Error((result as Result.Error<BaseResponse>).error))
            }
        }
    }

    fun userInvitation(deviceId: String?) {
        // Does nothing unless a deep-link invitation with a sender id is pending.
        if (deepLinkUserInvitation == null || deepLinkUserInvitation?.senderId == null) return
        // A null deviceId also returns early and leaves the pending invitation untouched, so a
        // later call with an id can still send it.
        deepLinkUserInvitation?.deviceId = deviceId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val invitation = deepLinkUserInvitation ?: return@launch
            val result = authRepository.userInvitation(invitation)
            // A success whose meta message is null posts nothing and skips tracking, but the
            // invitation is still cleared below.
            if (result.isSuccess) {
                (result as Result.Success<BaseResponse>).data?.meta?.message?.let { message ->
                    _userInvitationResultLiveData.postValue(Event(Result.Success(message)))
                    SegmentManager.trackInvitationSent()
                }
            } else {
                _userInvitationResultLiveData.postValue(Event(Result.Error((result as Result.Error<BaseResponse>).error)))
            }
            // Cleared after success or failure alike, so each deep link is sent at most once.
            deepLinkUserInvitation = null
        }
    }

    fun fetchUserPointsAndInvitations(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = usersRepository.fetchUserProfile(userId)
            if (result.isSuccess) {
                val profile = (result as Result.Success<UserProfileResponse>).data
                // Missing profile data falls back to zero; for example, a response with no data
                // posts Pair(0, 0).
                val points = profile?.data?.totalPoints ?: 0L
                val invitations = profile?.data?.remainingInvitations ?: 0L
                userPointsAndInvitations.postValue(Result.Success(Pair(points, invitations)))
            } else {
                userPointsAndInvitations.postValue(Result.Error((result as Result.Error<UserProfileResponse>).error))
            }
        }
    }

    fun logout(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading(true) and then Loading(false) are posted before the outcome. LiveData merges
            // postValue calls that arrive before the main thread runs, so observers may see only
            // the last of them.
            _logoutResultLiveData.postValue(Event(Result.Loading(true)))
            val result = authRepository.logout(deviceId)
            _logoutResultLiveData.postValue(Event(Result.Loading(false)))
            if (result.isSuccess) {
                (result as Result.Success<BaseResponse>).data?.meta?.message?.let { message ->
                    _logoutResultLiveData.postValue(Event(Result.Success(message)))
                }
            } else {
                _logoutResultLiveData.postValue(Event(Result.Error((result as Result.Error<BaseResponse>).error)))
            }
        }
    }

    fun purchase(transactionId: String, purchaseTime: Long, purchaseToken: String) {
        // Posted before the coroutine starts. This launch names no dispatcher, so it runs on
        // viewModelScope's default main dispatcher.
        _purchaseResultLiveData.postValue(Event(Result.Loading(true)))
        viewModelScope.launch {
            val result = purchaseRepository.purchase(
                PurchaseType.REMOVE_ADS,
                transactionId,
                purchaseTime,
                purchaseToken
            )
            _purchaseResultLiveData.postValue(Event(Result.Loading(false)))
            // A success whose response holds no purchase posts nothing after Loading(false).
            if (result.isSuccess) {
                (result as Result.Success<PurchaseResponse>).data?.data?.purchase?.let { purchase ->
                    _purchaseResultLiveData.postValue(Event(Result.Success(purchase)))
                }
            } else {
                _purchaseResultLiveData.postValue(Event(Result.Error((result as Result.Error<PurchaseResponse>).error)))
            }
        }
    }

    fun showAds(): Boolean {
        // Returns true, showing ads, while the value is null. That covers a listener update that
        // posted null.
        return _showAdsMutableLiveData.value ?: true
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only this preference key changes the ads flag; other keys are ignored.
        if (key == "show_add_key") {
            // Missing stored values read as true; a null preferences object posts null, which
            // showAds treats as true.
            _showAdsMutableLiveData.postValue(sharedPreferences?.getBoolean(key, true))
        }
    }

    override fun onCleared() {
        adsPreferences.unregisterChangesListener(this)
        super.onCleared()
    }
}
