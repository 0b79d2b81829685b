/*
 * Unlike the other replies, it extends no BaseResponse, and its purchase payload is non-null.
 */
package com.belneza.api.responses

import com.belneza.vo.purchase.Purchase

data class PurchaseResponse(
    val data : PurchaseResponseData
)  {

    data class PurchaseResponseData(
        val purchase: Purchase
    )
}
