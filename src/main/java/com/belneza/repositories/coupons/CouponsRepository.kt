/*
 * Declares suspend lookups for a coupon by id and for a page of coupons with an optional category
 * filter, each wrapped in Result.
 */
package com.belneza.repositories.coupons

import com.belneza.api.Result
import com.belneza.api.responses.CouponResponse
import com.belneza.api.responses.CouponsListResponse

interface CouponsRepository{
    suspend fun getCoupon(couponId:String): Result<CouponResponse>
    suspend fun getCoupons(page: Int, categoryId :String?): Result<CouponsListResponse>
}
