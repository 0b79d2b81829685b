/*
 * Sends a nickname update through AuthRepository in a coroutine on the IO dispatcher. The outcome
 * goes out through one LiveData in this order: Loading(true), Loading(false), then either Success
 * with the user or Error.
 */
package com.belneza.ui.editnickname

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

class EditNicknameViewModel(
    app: Application,
    private val authRepository: AuthRepository
) : BaseViewModel(app) {
    private val _userResponse = MutableLiveData<Result<User>>()
    val userResponse: LiveData<Result<User>> = _userResponse

    fun updateUserNickname(userId: String, name: String) {
        // postValue is used because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _userResponse.postValue(Result.Loading(true))
            val response = authRepository.updateUserNickname(userId, name)
            _userResponse.postValue(Result.Loading(false))
            // On success the user is taken out of the nested response; any other result is passed
            // on as an Error carrying its error.
            _userResponse.postValue(
                when (response) {
                    is Result.Success -> Result.Success(
                        response.data?.data?.user!!
                    )

                    else -> Result.Error((response as Result.Error<AuthResponse>).error)
                }
            )
        }
    }
}
