/*
 * Paginated coupon listing that also returns highlighted coupons and market categories in the same
 * payload.
 */
package com.belneza.api.responses

import com.belneza.vo.Coupon
import com.belneza.vo.HighlightedCoupon
import com.belneza.vo.MarketCategory

class CouponsListResponse : BaseResponse() {
    /**
     * The three lists sit in one object with the pagination fields inherited from PaginationData.
     */
    class CouponsListResponseData(
        val coupons: List<Coupon>,
        val highlightedCoupons: List<HighlightedCoupon>,
        val categories: List<MarketCategory>
    ) : PaginationData()

    var data: CouponsListResponseData? = null
}
