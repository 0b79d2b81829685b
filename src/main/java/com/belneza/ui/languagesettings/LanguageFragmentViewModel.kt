/*
 * Sends a language change to LanguagesRepository on the IO dispatcher and reports it through one
 * LiveData. Observers first get Loading, then either Success carrying the requested code or Error
 * carrying the repository's error. postValue is used because the coroutine runs off the main
 * thread.
 */
package com.belneza.ui.languagesettings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.repositories.language.LanguagesRepository
import com.belneza.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class LanguageFragmentViewModel(
		application: Application,
		private val repo: LanguagesRepository) : BaseViewModel(application) {
	private val _onLanguageUpdated = MutableLiveData<Result<String>>()
	val onLanguageUpdated: MutableLiveData<Result<String>>
		get() = _onLanguageUpdated

	fun updateLanguage(deviceId: String?, language: String) {
		viewModelScope.launch(Dispatchers.IO) {
			_onLanguageUpdated.postValue(Result.Loading(true))
			val resource = repo.changeLanguage(deviceId ?: "", language)
			when {
				// Success carries the language that was asked for rather than anything read from
				// the response, and the fragment stores that value locally.
				resource.isSuccess() -> _onLanguageUpdated.postValue(Result.Success(language))
				else -> _onLanguageUpdated.postValue(Result.Error((resource as Result.Error<ResponseBody>).error))
			}
		}
	}
}
