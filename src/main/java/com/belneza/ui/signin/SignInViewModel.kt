/*
 * Runs an email and password login through AuthRepository and publishes the outcome as one-shot
 * Events on a LiveData. A Loading(true) and Loading(false) pair surrounds the call, followed by a
 * Success with the user or an Error.
 */
package com.belneza.ui.signin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.AuthResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignInViewModel(app: Application, private val authRepository: AuthRepository) : BaseViewModel(app) {

    val authResultLiveData: MutableLiveData<Event<Result<User>>> = MutableLiveData()

    fun login(email: String, password: String, deviceId: String) {
        // Work runs on the IO dispatcher, so every update uses postValue; values posted before the
        // main thread delivers them can collapse, and an observer may see only the latest one.
        viewModelScope.launch(Dispatchers.IO) {
            authResultLiveData.postValue(Event(Result.Loading(true)))
            val result = authRepository.login(email, password, deviceId)
            authResultLiveData.postValue(Event(Result.Loading(false)))

            if (result.isSuccess()) {
                // The cast depends on isSuccess() being true only for Result.Success; a null
                // response or user yields Success(null).
                authResultLiveData.postValue(Event(Result.Success((result as Result.Success<AuthResponse>).data?.data?.user)))
            } else {
                authResultLiveData.postValue(Event(Result.Error((result as Result.Error<AuthResponse>).error)))
            }
        }
    }
}
