/*
 * Loads the about-us list from AboutUsRepository on an IO coroutine and publishes each state
 * through one LiveData, and also keeps a one-way flag the screen can set. Observers see
 * Loading(true) first, then either a Success carrying only the unwrapped AboutUs list or the
 * repository's Error.
 */
package com.belneza.ui.aboutus

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.repositories.aboutus.AboutUsRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.AboutUs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameRulesViewModel(
        app: Application,
        private val aboutUsRepository: AboutUsRepository
) : BaseViewModel(app) {

    val aboutUsResultLiveData: LiveData<Result<List<AboutUs>>>
        get() = _aboutUsResultLiveData

    val isFirstTimeToReachBottom: Boolean
        get() = _isFirstTimeToReachBottom


    private val _aboutUsResultLiveData = MutableLiveData<Result<List<AboutUs>>>()
    /**
     * Starts false and only setIsFirstTimeToTrue changes it; nothing here sets it back, so it
     * stays true for the rest of this view model's life.
     */
    private var _isFirstTimeToReachBottom: Boolean = false

    fun setIsFirstTimeToTrue() {
        _isFirstTimeToReachBottom = true
    }

    fun fetchAboutUsList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine runs on Dispatchers.IO, off the main thread, which is why every update
            // uses postValue rather than assigning the value directly.
            _aboutUsResultLiveData.postValue(Result.Loading(true))

            val resultStatus = aboutUsRepository.fetchAboutUsList()
            if (resultStatus.isSuccess()) {
                // The success payload is nested two levels deep (data, then data.aboutUs), and
                // only that innermost list is passed to observers.
                val aboutUs = (resultStatus as Result.Success).data?.data?.aboutUs!!
                _aboutUsResultLiveData.postValue(Result.Success(aboutUs))
            } else {
                _aboutUsResultLiveData.postValue(Result.Error((resultStatus as Result.Error).error))
            }
        }
    }
}
