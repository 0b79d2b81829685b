/*
 * Declares Retrofit endpoints for a paged coupon list and a single coupon by id. They return raw
 * Responses that BaseDataSource.getResult can wrap.
 */
package com.belneza.api

import com.belneza.api.responses.CouponResponse
import com.belneza.api.responses.CouponsListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponsService {

    /**
     * Paging uses limit and offset. Retrofit leaves out a null categoryId query parameter.
     */
    @GET("newCoupons")
    suspend fun getCoupons(@Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("categoryId") categoryId : String?): Response<CouponsListResponse>

    @GET("newCoupons/{couponId}")
    suspend fun getCoupon(
        @Path("couponId") couponId: String
    ): Response<CouponResponse>
}
