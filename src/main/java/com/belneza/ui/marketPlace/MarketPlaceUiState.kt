/*
 * Immutable snapshot of the marketplace screen: a loading flag plus optional error, coupons,
 * highlighted coupons and categories.
 */
package com.belneza.ui.marketPlace

import com.belneza.api.ResultException
import com.belneza.vo.HighlightedCoupon
import com.belneza.vo.MarketCategory

/**
 * Only isLoading is required; every other field defaults to null when omitted.
 */
data class MarketPlaceUiState(
    val isLoading: Boolean,
    val error: ResultException? = null,
    val coupons: List<Any>? = null,
    val highlightedCoupons: List<HighlightedCoupon>? = null,
    val categories: List<MarketCategory>? = null
)
