/*
 * Immutable snapshot of the brand-details screen: loading flag, optional coupon, optional error.
 */
package com.belneza.ui.marketPlace.brandDetails

import com.belneza.api.ResultException
import com.belneza.vo.Coupon

data class BrandDetailsUiState(
    val isLoading: Boolean,
    val coupon: Coupon? = null,
    val error: ResultException? = null
)
