/*
 * Single-coupon response in which data is a constructor property that defaults to null.
 */
package com.belneza.api.responses

import com.belneza.vo.Coupon

data class CouponResponse(val data: CouponResponseData? = null) : BaseResponse() {

    /**
     * The coupon may itself be null even when data is present.
     */
    data class CouponResponseData(val coupon: Coupon?)
}
