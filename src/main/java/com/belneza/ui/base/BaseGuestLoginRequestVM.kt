/*
 * Runs social login through AuthRepository on the IO dispatcher and publishes the outcome on
 * authResultLiveData as one-shot Events. Each call posts Loading(true), then Loading(false), then
 * either Success with the user or Error. postValue keeps only the latest pending value, so an
 * observer may miss values posted in quick succession.
 */
package com.belneza.ui.base

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.api.responses.AuthResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.vo.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseGuestLoginRequestVM(app: Application, private val authRepository: AuthRepository) :
    BaseViewModel(app) {
    /**
     * The public getter returns this same mutable instance, so outside code can also post to it.
     */
    private var _authResultLiveData = MutableLiveData<Event<Result<User>>>()
    val authResultLiveData: MutableLiveData<Event<Result<User>>>
        get() = _authResultLiveData

    fun loginUsingSocialAccount(
        name: String,
        email: String,
        countryIsoCode: String,
        socialId: String,
        socialToken: String,
        deviceId: String,
        profilePicUrl: String?,
        socialProvider: SocialLoginSocialProvider
    ) {
        // The repository call runs inline in this coroutine, and postValue is needed because
        // setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _authResultLiveData.postValue(Event(Result.Loading(true)))
            handleResponse(
                authRepository.loginUsingSocialAccount(
                    name,
                    email,
                    countryIsoCode,
                    socialId,
                    socialToken,
                    deviceId,
                    profilePicUrl,
                    socialProvider
                )
            )
        }
    }

    private fun handleResponse(
        result: Result<AuthResponse>,
    ) {
        _authResultLiveData.postValue(
            Event(Result.Loading(false))
        )
        // The success payload may be null when the response or its data is missing, giving
        // Success(null). The casts assume that isSuccess means Result.Success and anything else is
        // Result.Error; a result of another type throws ClassCastException.
        if (result.isSuccess()) {
            val authResponse = (result as Result.Success).data
            val user: User? = authResponse?.data?.user
            _authResultLiveData.postValue(
                Event(Result.Success(user))
            )
        } else {
            _authResultLiveData.postValue(
                Event(Result.Error((result as Result.Error).error))
            )
        }
    }
}
