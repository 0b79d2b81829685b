/*
 * Loads a coupon by id from CouponsRepository in viewModelScope and publishes progress as
 * BrandDetailsUiState through one LiveData. Every update copies the current value, so the seeded
 * state with isLoading false must stay in place; a null value would turn each copy into a posted
 * null.
 */
package com.belneza.ui.marketPlace.brandDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.api.Result
import com.belneza.api.responses.CouponResponse
import com.belneza.repositories.coupons.CouponsRepository
import kotlinx.coroutines.launch

class BrandDetailsViewModel(private val couponsRepository: CouponsRepository) :
    ViewModel() {

    private var _couponResulLiveData: MutableLiveData<BrandDetailsUiState> = MutableLiveData(
        BrandDetailsUiState(
            isLoading = false
        )
    )
    /**
     * Returns the mutable LiveData itself, so observers can also post to it.
     */
    val couponResulLiveData: MutableLiveData<BrandDetailsUiState>
        get() = _couponResulLiveData

    fun getCoupon(couponId: String) {
        viewModelScope.launch {
            // Sets the loading flag before the repository call; the copy keeps any earlier coupon
            // or error.
            _couponResulLiveData.postValue(
                _couponResulLiveData.value?.copy(
                    isLoading = true
                )
            )
            val result = couponsRepository.getCoupon(couponId)
            if (result.isSuccess()) {
                val response = (result as Result.Success<CouponResponse>).data
                val coupon = response?.data?.coupon

                // When the call succeeds but the response has no coupon, nothing is posted, so
                // isLoading stays true.
                if (coupon != null) {
                    _couponResulLiveData.postValue(
                        _couponResulLiveData.value?.copy(
                            isLoading = false,
                            coupon = coupon,
                            error = null
                        )
                    )
                }

            } else {
                // A failure clears the loading flag and sets the error but keeps any coupon shown
                // before.
                _couponResulLiveData.postValue(
                    _couponResulLiveData.value?.copy(
                        isLoading = false,
                        error = (result as Result.Error<CouponResponse>).error
                    )
                )
            }

        }
    }


}
