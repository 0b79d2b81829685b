/*
 * Declares one suspend call that reports a purchase by type, transaction id, time and token,
 * returning a Result.
 */
package com.belneza.repositories.purchase

import com.belneza.api.Result
import com.belneza.api.responses.PurchaseResponse
import com.belneza.vo.purchase.PurchaseType

interface PurchaseRepository {
    suspend fun purchase(
        type: PurchaseType?,
        transactionId: String?,
        purchaseTime: Long,
        purchaseToken: String?
    ): Result<PurchaseResponse>
}
