/*
 * Converts page numbers into a limit and offset for the coupons service, and runs each service
 * call through the inherited getResult to build the Result.
 */
package com.belneza.repositories.coupons

import com.belneza.api.BaseDataSource
import com.belneza.api.CouponsService
import com.belneza.api.Result
import com.belneza.api.responses.CouponResponse
import com.belneza.api.responses.CouponsListResponse

class CouponsRepositoryImpl constructor(
    private val  couponsService: CouponsService
) :  BaseDataSource(), CouponsRepository {

    override suspend fun getCoupon(couponId: String): Result<CouponResponse> = getResult { couponsService.getCoupon(couponId) }
    override suspend fun getCoupons(page: Int, categoryId: String?): Result<CouponsListResponse> {
        val limit = PAGE_SIZE
        // Pages count from 1: page 1 gives offset 0, and page 3 gives 2 * PAGE_SIZE.
        val offest = (page - 1) * limit
        return getResult { couponsService.getCoupons(limit, offest, categoryId) }
    }
}
