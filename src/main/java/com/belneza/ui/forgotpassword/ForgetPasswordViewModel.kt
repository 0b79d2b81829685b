/*
 * Sends a password-reset request for an email address and reports its progress and outcome through
 * one LiveData. Observers see Loading(true), then Loading(false), then either Success with the
 * response or Error with its error.
 */
package com.belneza.ui.forgotpassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(app: Application, private val authRepository: AuthRepository) :
    BaseViewModel(app) {
    /**
     * One LiveData carries both the loading state and the result, so observers must handle every
     * Result type.
     */
    private var _resetPasswordResultLiveData = MutableLiveData<Result<BaseResponse>>()
    val resetPasswordResultLiveData: LiveData<Result<BaseResponse>>
        get() = _resetPasswordResultLiveData

    fun resetPassword(email: String) {
        // The work runs on the IO dispatcher, so every update uses postValue, which hands the
        // value to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _resetPasswordResultLiveData.postValue(Result.Loading(true))
            val resetPasswordRequestResult = authRepository.resetPassword(email)
            // Loading is cleared before the outcome is posted, so observers can hide progress
            // before showing the result.
            _resetPasswordResultLiveData.postValue(Result.Loading(false))
            if (resetPasswordRequestResult.isSuccess()) {
                // This cast assumes any result that is not a success is a Result.Error.
                _resetPasswordResultLiveData.postValue(
                    Result.Success((resetPasswordRequestResult as Result.Success<BaseResponse>).data)
                )
            } else {
                _resetPasswordResultLiveData.postValue(
                    Result.Error((resetPasswordRequestResult as Result.Error<BaseResponse>).error)
                )
            }
        }
    }
}
