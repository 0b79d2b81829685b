/*
 * Callbacks through which billing results reach a listener such as BillingViewModel: a purchase
 * success with its transaction details, an error as a string resource id, a user cancel, and
 * fetched product details and purchases.
 */
package com.belneza.managers.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface OnBillingListener {
    fun onBillingSuccess(transactionId: String, purchaseTime: Long, purchaseToken: String)
    fun onBillingError(messageResId: Int)
    fun onUserCancelled()
    fun onFetchProductsDetails(skuDetailsList: HashMap<String, SkuDetails>)
    fun onFetchPurchasedProducts(purchasesList: List<Purchase>)
}
