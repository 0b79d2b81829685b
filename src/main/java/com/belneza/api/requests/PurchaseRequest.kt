/*
 * Pairs a nullable PurchaseType with optional in-app purchase details that default to null.
 */
package com.belneza.api.requests

import com.belneza.vo.purchase.PurchaseType

data class PurchaseRequest(
    val type: PurchaseType?,
    val inAppPurchaseObject: InAppPurchaseObject? = null
) {
    /**
     * Only purchaseTime is non-null; orderId and purchaseToken may be absent.
     */
    data class InAppPurchaseObject(
        val orderId: String?,
        val purchaseTime: Long,
        val purchaseToken: String?
    )
}
