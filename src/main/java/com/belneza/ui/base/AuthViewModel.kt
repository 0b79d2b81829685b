/*
 * Runs email login, social login, sign-up and guest login through AuthRepository on the IO
 * dispatcher and publishes each outcome as a one-shot Event on LiveData. Email login reports on
 * its own LiveData through handleLoginResponse, while the other three flows share a second
 * LiveData through handleResponse. Each flow posts Loading(true), waits for the repository, posts
 * Loading(false), then posts either a Success carrying the user or an Error. A shared flag, set
 * before the handler runs, decides whether handleResponse sends a sign-up tracking event.
 */
package com.belneza.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.analytics.SegmentManager
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.api.responses.AuthResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.utils.UiUtils
import com.belneza.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AuthViewModel(
    val app: Application,
    protected val authRepository: AuthRepository
) : BaseViewModel(app) {

    /**
     * Each flow writes this just before calling its handler. Only handleResponse reads it; email
     * login sets it to true, but handleLoginResponse never checks it.
     */
    private var isNotSocialAccount = false

    private val _authResultLiveData = MutableLiveData<Event<Result<User>>>()
    private val _authLoginResultLiveData = MutableLiveData<Event<Result<User>>>()

    val authResultLiveData: MutableLiveData<Event<Result<User>>> get() = _authResultLiveData
    val authLoginResultLiveData: MutableLiveData<Event<Result<User>>> get() = _authLoginResultLiveData

    fun login(email: String, password: String, deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _authLoginResultLiveData.postValue(Event(Result.Loading(true)))
            isNotSocialAccount = true
            val response = authRepository.login(email, password, deviceId)
            handleLoginResponse(response)
        }
    }

    private fun handleLoginResponse(response: Result<AuthResponse>) {
        _authLoginResultLiveData.postValue(Event(Result.Loading(false)))
        if (response.isSuccess) {
            // The cast relies on isSuccess being true only for Result.Success. The user sits two
            // levels down, so a null at any level posts Success(null).
            val user = (response as Result.Success).data?.data
            _authLoginResultLiveData.postValue(Event(Result.Success(user?.user)))
        } else {
            _authLoginResultLiveData
                .postValue(Event(Result.Error((response as Result.Error).error)))
        }
    }

    fun loginUsingSocialAccount(
        name: String, email: String, socialId: String, socialToken: String,
        deviceId: String, profilePicUrl: String?, socialProvider: SocialLoginSocialProvider
    ) {
        // The country ISO is read on the calling thread before the coroutine starts, then passed
        // to the repository with the other social fields.
        val countryIso = UiUtils.getCountryIso(app.applicationContext)
        viewModelScope.launch(Dispatchers.IO) {
            _authResultLiveData.postValue(Event(Result.Loading(true)))
            val response = authRepository.loginUsingSocialAccount(
                name, email, countryIso, socialId, socialToken,
                deviceId, profilePicUrl, socialProvider
            )
            // Set to false so that handleResponse skips the sign-up tracking event for social
            // logins.
            isNotSocialAccount = false
            handleResponse(response)
        }
    }

    fun signUp(
        name: String, email: String, password: String,
        deviceId: String, countryId: String, fcmToken: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _authResultLiveData.postValue(Event(Result.Loading(true)))
            val response = authRepository
                .signUp(name, email, countryId, password, deviceId, fcmToken)
            isNotSocialAccount = true
            handleResponse(response)
        }
    }

    fun loginAsGuest(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _authResultLiveData.postValue(Event(Result.Loading(true)))
            val response = authRepository.loginAsGuest(deviceId)
            isNotSocialAccount = true
            handleResponse(response)
        }
    }

    private fun handleResponse(response: Result<AuthResponse>) {
        // Loading(false) is posted before the outcome, so observers get the end of loading ahead
        // of the result or error.
        _authResultLiveData.postValue(Event(Result.Loading(false)))
        if (response.isSuccess) {
            val user = (response as Result.Success).data?.data
            _authResultLiveData.postValue(Event(Result.Success(user?.user)))

            // Social logins are not tracked as sign-ups
            if (isNotSocialAccount) {
                // Sends the event named by SIGNED_UP_SUCCESSFULLY with the user's properties,
                // leaving out country. This runs after both email sign-up and guest login.
                SegmentManager.track(SIGNED_UP_SUCCESSFULLY, SegmentManager.getUserPropsWithoutCountry(user?.user).toMutableList())
            }
        } else {
            _authResultLiveData
                .postValue(Event(Result.Error((response as Result.Error).error)))
        }
    }

    companion object{
        /**
         * Event name passed to SegmentManager.track after a sign-up or guest login succeeds.
         */
        const val SIGNED_UP_SUCCESSFULLY = "Signed Up"
    }
}
