/*
 * Purchase screen state: a loading flag and, after a successful purchase, its transaction details
 * in isSuccess.
 */
package com.belneza.managers.billing

data class BillingUiState(
    val isLoading: Boolean = false,
    val isSuccess: BillingPurchaseUiState? = null,
) {
    data class BillingPurchaseUiState(
        val transactionId: String,
        val purchaseTime: Long,
        val purchaseToken: String,
    )
}
