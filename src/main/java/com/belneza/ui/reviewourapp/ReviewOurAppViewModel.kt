/*
 * Submits feedback in the background and reports the outcome through one LiveData. It posts
 * Loading first, then either Success with the server's message or Error with the repository's
 * error.
 */
package com.belneza.ui.reviewourapp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.repositories.reviewourapp.ReviewOurAppRepository
import com.belneza.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewOurAppViewModel(
    app: Application,
    private val reviewOurAppRepository: ReviewOurAppRepository
) : BaseViewModel(app) {

    private var _reviewOurAppResultLiveData = MutableLiveData<Result<String>>()
    val reviewOurAppLiveData: LiveData<Result<String>>
        get() = _reviewOurAppResultLiveData


    fun reviewOurApp(message: String) {
        // The work runs on the IO dispatcher, so every update uses postValue, which is allowed off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _reviewOurAppResultLiveData.postValue(Result.Loading(true))
            val result = reviewOurAppRepository.reviewOurApp(message)
            if (result.isSuccess()) {
                // A missing response body, meta or message falls back to "", so Success always
                // carries a non-null string.
                val successMessage = (result as Result.Success<BaseResponse>).data?.meta?.message ?: ""
                _reviewOurAppResultLiveData.postValue(Result.Success(successMessage))
                // The analytics event is recorded only after a successful submission.
                SegmentManager.trackFeedbackSubmitted()
            } else {
                _reviewOurAppResultLiveData.postValue(Result.Error((result as Result.Error<BaseResponse>).error))
            }
        }

    }
}
