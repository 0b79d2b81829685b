/*
 * Holds sign-up state: a lazily created country list, the chosen country, and a country fetch run
 * on the IO dispatcher. The short `signUp` adds the chosen country's id and delegates to the
 * inherited `signUp`.
 */
package com.belneza.ui.signup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belneza.api.Result
import com.belneza.repositories.auth.AuthRepository
import com.belneza.ui.base.AuthViewModel
import com.belneza.vo.Country
import kotlinx.coroutines.Dispatchers

class SignUpViewModel(
  app: Application,
  authRepository: AuthRepository
) : AuthViewModel(app, authRepository) {

  val countriesList: ArrayList<Country> by lazy { arrayListOf() }

  var selectedCountry: Country? = null

  var countriesListResultLiveData: LiveData<Result<List<Country>>>? = null

  fun loadCountriesList() {
    // Each call builds a new LiveData, so observers must attach after calling this. It emits
    // `Loading(true)`, `Loading(false)`, then `Success` or `Error`.
    countriesListResultLiveData = liveData(Dispatchers.IO) {
      emit(Result.Loading(true))
      val result = authRepository.fetchCountriesList()
      emit(Result.Loading(false))
      if (result.isSuccess()) {
        val countries = (result as Result.Success).data?.data?.countries!!
        emit(Result.Success(countries))
      } else {
        val error = (result as Result.Error).error
        emit(Result.Error(error))
      }
    }
  }

  fun signUp(name: String, email: String, password: String, deviceId: String, fcmToken: String) {
    // `selectedCountry` must be set first. A null country or id throws here.
    val countryId = selectedCountry?.id!!
    signUp(name, email, password, deviceId, countryId, fcmToken)
  }
}
