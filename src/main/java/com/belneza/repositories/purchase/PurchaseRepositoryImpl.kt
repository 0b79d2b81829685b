/*
 * Packs the purchase details into a PurchaseRequest, sends it through the API inside getResult,
 * and on success turns ads off in AdsPreferences before returning that same result.
 */
package com.belneza.repositories.purchase

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.PurchaseRequest
import com.belneza.api.responses.PurchaseResponse
import com.belneza.preferences.AdsPreferences
import com.belneza.vo.purchase.PurchaseType

class PurchaseRepositoryImpl(private val remoteDataSource: APIService,private val adsPreferences:AdsPreferences) : BaseDataSource(),
    PurchaseRepository {

    override suspend fun purchase(
        type: PurchaseType?,
        transactionId: String?,
        purchaseTime: Long,
        purchaseToken: String?
    ): Result<PurchaseResponse> {

        // Null ids or tokens go into the request as given; nothing here checks them.
        val inAppObject = PurchaseRequest.InAppPurchaseObject(transactionId, purchaseTime, purchaseToken)
        val request = PurchaseRequest(type, inAppObject)

        val result = getResult {
            remoteDataSource.purchase(request)
        }
        // Ads are turned off only when the call succeeds; a failed result leaves showAds
        // unchanged.
        if (result.isSuccess()) {
            adsPreferences.showAds = false
        }
        return result
    }
}
