package com.belneza.vo.purchase

/**
 * A purchase as the server recorded it; purchaseTime is in milliseconds.
 */
data class Purchase(
    val id: String,
    val type: PurchaseType?,
    val orderId: String?,
    val purchaseTime: Long?,
    val purchaseToken: String?,
    val userId: String?
)
