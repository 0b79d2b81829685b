/*
 * Logs this device out through AuthRepository on an IO coroutine and reports progress and outcome
 * as one-shot Event values. Observers receive Loading(true), then Loading(false), then either a
 * Success holding the server's meta message or the repository's Error.
 */
package com.belneza.ui.accountsettings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.repositories.auth.AuthRepository
import com.belneza.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutViewModel(
        app: Application,
        private val authRepository: AuthRepository
) : BaseViewModel(app) {

    val logoutResultLiveData: LiveData<Event<Result<String>>>
        get() = _logoutResultLiveData

    private val _logoutResultLiveData = MutableLiveData<Event<Result<String>>>()

    fun logout(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _logoutResultLiveData.postValue(Event(Result.Loading(true)))
            val resultStatus = authRepository.logout(deviceId)
            // Loading is switched off before the result is checked, so this happens on both the
            // success path and the error path.
            _logoutResultLiveData.postValue(Event(Result.Loading(false)))
            if (resultStatus.isSuccess()) {
                (resultStatus as Result.Success).data?.meta?.message?.let { message ->
                    _logoutResultLiveData.postValue(Event(Result.Success(message)))
                }
            } else {
                _logoutResultLiveData.postValue(Event(Result.Error((resultStatus as Result.Error).error)))
            }
        }
    }
}
