/*
 * Runs the password change request for ChangePasswordFragment on a background coroutine. It
 * publishes progress and outcome through one LiveData of Result. The fragment calls changePassword
 * after local validation and observes changePasswordResultLiveData for Loading, Success or Error.
 */
package com.belneza.ui.changepassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.AuthResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
        app: Application,
        private val authRepository: AuthRepository
): BaseViewModel(app) {

    /**
     * Only this class writes the mutable holder, and observers get the read-only view below.
     */
    private var _changePasswordResultLiveData = MutableLiveData<Result<User?>>()
    val changePasswordResultLiveData: LiveData<Result<User?>> get() = _changePasswordResultLiveData

    fun changePassword(
            oldPassword: String,
            newPassword: String,
            confirmPassword: String
    )  {
        // Work runs on the IO dispatcher, so every update uses postValue, because setValue may
        // only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _changePasswordResultLiveData.postValue(Result.Loading(true))
            val result = authRepository.changePassword(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                    confirmPassword = confirmPassword
            )
            // Loading(false) is posted before the outcome, so progress ends in both the success
            // and error branches.
            _changePasswordResultLiveData.postValue(Result.Loading(false))
            if (result.isSuccess()) {
                // A null at any step along data, data and user yields Success(null).
                val user = (result as Result.Success<AuthResponse>).data?.data?.user
                _changePasswordResultLiveData.postValue(Result.Success(user))
            } else {
                _changePasswordResultLiveData.postValue(Result.Error((result as Result.Error<AuthResponse>).error))
            }
        }
    }
}
