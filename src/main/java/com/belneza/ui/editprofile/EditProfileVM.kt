/*
 * Holds the user being edited and sends a name and picture update for that user through the users
 * repository on the IO dispatcher. Observers of updateUserProfileLiveData see Loading, then
 * Success with the returned user or Error.
 */
package com.belneza.ui.editprofile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Result
import com.belneza.api.responses.AuthResponse
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProfileVM(
    app: Application,
    private val usersRepository: UsersRepository
) : BaseViewModel(app) {
    /**
     * Must be set before updateUserProfile is called. After a successful update it is replaced by
     * the user from the response.
     */
    var user: User? = null

    private val _updateUserProfileLiveData = MutableLiveData<Result<User>>()
    val updateUserProfileLiveData: LiveData<Result<User>>
        get() = _updateUserProfileLiveData

    fun updateUserProfile(name: String, picture: String) {
        // Without a user or a user id nothing is posted, so observers never see a Loading state.
        if (user == null || user?.id == null) return
        val userId = user?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
                // postValue is needed because this block runs off the main thread. Observers
                // receive the value later on the main thread.
                _updateUserProfileLiveData.postValue(Result.Loading<User>(true))
                val profile = usersRepository.updateUserProfile(userId, name, picture)
                if (profile.isSuccess()) {
                    // This is null if the response holds no user, and Success then carries null.
                    user = (profile as Result.Success<AuthResponse>).data?.data?.user
                    _updateUserProfileLiveData.postValue(
                        Result.Success<User>(
                            user
                        )
                    )
                } else {
                    _updateUserProfileLiveData.postValue(
                        Result.Error<User>(
                            (profile as Result.Error<AuthResponse>).error
                        )
                    )
                }
            }

    }


}
