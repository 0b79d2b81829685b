/*
 * Wraps the Play Billing client to sell one-time in-app products and report results to one
 * OnBillingListener. initialize must run first: it builds the client with this object as both the
 * purchase listener and the connection listener. A successful setup then loads the catalog
 * products and the already owned purchases in the background. purchaseProduct records the target
 * product id and an optional success callback, looks up that product's SkuDetails and opens the
 * purchase screen. The outcome arrives later in onPurchasesUpdated, which acknowledges new
 * purchases and reports success only for the recorded id.
 */
package com.belneza.managers.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.belneza.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(private val application: Application) : PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Created only in initialize, and every other method reads it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Must be set through setListener before setup finishes or a purchase result arrives, because
     * the callbacks use it without a check.
     */
    private lateinit var onBillingListener: OnBillingListener
    /**
     * Id of the product whose purchase is in progress. processPurchaseList matches purchases
     * against it and clears it on a match, so only one pending request is tracked at a time.
     */
    private var currentProductId: String? = null
    /**
     * Stored by purchaseProduct and cleared after it fires once. A later purchaseProduct call
     * replaces a callback that has not fired yet.
     */
    private var onSuccessListener: (() -> Unit)? = null

    /**
     * enablePendingPurchases lets the client accept purchases that complete later. startConnection
     * answers asynchronously through onBillingSetupFinished or onBillingServiceDisconnected.
     */
    fun initialize() {
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    fun setListener(onBillingListener: OnBillingListener) {
        this.onBillingListener = onBillingListener
    }

    /**
     * Always buys as the in-app product type. It returns once the purchase screen has been
     * requested, not when the purchase completes; completion is reported through
     * onPurchasesUpdated.
     */
    suspend fun purchaseProduct(
        productId: String,
        activity: Activity,
        onSuccessListener: (() -> Unit)? = null,
    ) {
        this.onSuccessListener = onSuccessListener
        startPurchase(productId, BillingClient.SkuType.INAPP, activity)
    }

    private suspend fun startPurchase(
        productId: String,
        @BillingClient.SkuType purchaseType: String,
        activity: Activity,
    ) {
        // Recorded before the lookup so the later purchase update can be matched to this request.
        currentProductId = productId
        val productRequest = fetchProducts(purchaseType, ArrayList<String>().apply {
            add(productId)
        })

        // If the lookup fails or returns nothing, no flow is launched and no listener is told.
        // Only the first detail is used, which corresponds to the single requested id.
        if (productRequest.isNullOrEmpty().not()) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(productRequest!![0])
                .build()
            Log.d("com.test.billing", "startPurchase responseCode -> ${launchBillingFlow(activity, flowParams)}")
        }
    }

    /**
     * Returns the raw response code from launching the purchase UI. A client that is not ready is
     * only logged; the launch is still attempted and its code is returned.
     */
    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (billingClient.isReady.not()) {
            Log.e("com.test.billing", "launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("com.test.billing", "launchBillingFlow: BillingResponse code -> $responseCode message -> $debugMessage")
        return responseCode
    }

    /**
     * Returns null when the response code is not OK or the list is absent. An OK result with an
     * empty list returns that empty list, which startPurchase treats like null.
     */
    private suspend fun fetchProducts(
        @BillingClient.SkuType skuType: String,
        skuList: List<String>,
    ): List<SkuDetails>? {
        val params = SkuDetailsParams.newBuilder()
            .setType(skuType)
            .setSkusList(skuList).build()
        // The suspending querySkuDetails extension runs on the IO dispatcher, and this function
        // resumes with its result.
        val skuDetailsResult = withContext(Dispatchers.IO) { billingClient.querySkuDetails(params) }
        val responseCode = skuDetailsResult.billingResult.responseCode
        val skuDetailsList = skuDetailsResult.skuDetailsList
        if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            Log.d("com.test.billing", "querySkuDetailsAsync skuType -> $skuType skuDetailsList -> $skuDetailsList")
            return skuDetailsList
        }
        return null
    }

    /**
     * Called by the client after each purchase flow. Codes not listed in the when, such as ERROR
     * or SERVICE_DISCONNECTED, are only logged.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("com.test.billing", "onPurchasesUpdated code -> $responseCode message -> $debugMessage purchases -> $purchases")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null or empty purchase list does nothing.
                if (purchases.isNullOrEmpty().not()) processPurchaseList(purchases!!)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i("com.test.billing", "onPurchasesUpdated: The user already owns this item")
                // An already owned item is reported with the same generic client message as a
                // configuration error.
                onBillingListener.onBillingError(R.string.error_client_message)
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                onBillingListener.onBillingError(R.string.error_client_message)
                Log.e("com.test.billing", "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i("com.test.billing", "onPurchasesUpdated: User canceled the purchase")
                onBillingListener.onUserCancelled()
            }
        }
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, fall through the when;
     * they are neither acknowledged nor reported.
     */
    private fun processPurchaseList(purchases: MutableList<Purchase>) {
        purchases.forEach { purchase ->
            Log.d("com.test.billing", "onPurchasesUpdated purchase -> $purchase")
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Any unacknowledged bought item is acknowledged, even one that is not the
                    // tracked product.
                    if (purchase.isAcknowledged.not()) acknowledgePurchase(purchase.purchaseToken)
                    // Example: with currentProductId X and a purchase whose skus are [X], success
                    // is reported and the id is cleared to null. Later purchases then never match,
                    // because skus holds no null.
                    if (purchase.skus.contains(currentProductId)) {
                        val orderId = purchase.orderId
                        // Reporting to the listener needs an order id; the local success callback
                        // still fires without one.
                        if (orderId != null) {
                            onBillingListener.onBillingSuccess(orderId, purchase.purchaseTime, purchase.purchaseToken)
                        }
                        currentProductId = null
                        onSuccessListener?.invoke()
                        onSuccessListener = null
                    }
                }
            }
        }
    }

    /**
     * The result is only logged, so callers are not told whether the acknowledgement succeeded.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        billingClient.acknowledgePurchase(params.build()) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d("com.test.billing", "onAcknowledgePurchaseResponse code -> $responseCode message -> $debugMessage")
        }
    }

    /**
     * Only an OK setup starts the initial loads. Within one coroutine the catalog query finishes
     * before the owned-purchases query starts, so the listener gets product details first.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.e("com.test.billing", "onBillingSetupFinished: code -> $responseCode message-> $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            GlobalScope.launch {
                querySkuDetails()
                getPurchasedProducts()
            }
        }
    }

    /**
     * A disconnect is only logged; nothing here starts a reconnection.
     */
    override fun onBillingServiceDisconnected() {
        Log.e("com.test.billing", "onBillingServiceDisconnected")
    }

    /**
     * Queries every id in BillingConstants.INAPP_SKUS_LIST and always reports a map keyed by
     * product id. The map is empty when the list is empty or the query fails.
     */
    suspend fun querySkuDetails() {
        val skuDetails = hashMapOf<String, SkuDetails>()
        Log.d("com.test.billing", "querySkuDetails: ${billingClient.isReady}")
        if (BillingConstants.INAPP_SKUS_LIST.isNotEmpty()) {
            val params = SkuDetailsParams.newBuilder()
                .setType(SkuType.INAPP)
                .setSkusList(BillingConstants.INAPP_SKUS_LIST)
            val skuDetailsResult = withContext(Dispatchers.IO) {billingClient.querySkuDetails(params.build()) }
            onSkuDetailsResponse(
                BillingConstants.INAPP_SKUS_LIST.size,
                skuDetailsResult.billingResult,
                skuDetailsResult.skuDetailsList,
                skuDetails
            )
        }
        onBillingListener.onFetchProductsDetails(skuDetails)
    }

    /**
     * Fills the caller's skuDetails map in place, and that map is what querySkuDetails reports.
     */
    private fun onSkuDetailsResponse(
        expectedSkuDetailsCount: Int,
        billingResult: BillingResult, skuDetailsList: List<SkuDetails>?,
        skuDetails: HashMap<String, SkuDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingResponseCode.OK -> {
                Log.i("com.test.billing", "onSkuDetailsResponse: $responseCode $debugMessage")
                if (skuDetailsList == null) {
                    Log.e(
                        "com.test.billing",
                        "onSkuDetailsResponse: " + "Expected ${expectedSkuDetailsCount}, " +
                                "Found null SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published " +
                                "in the Google Play Console. skuDetailsList $skuDetailsList"
                    )
                } else {
                    for (details in skuDetailsList) {
                        val sku = details.sku
                        skuDetails[sku] = details
                    }
                    // Example: requesting 3 ids and getting details for 2 logs Expected 3, Found
                    // 2, but the 2 found are still kept. Duplicate ids collapse into one map
                    // entry.
                    val count = skuDetails.size
                    if (count == expectedSkuDetailsCount)  Log.i("com.test.billing", "onSkuDetailsResponse: Found $count SkuDetails") else Log.e(
                        "com.test.billing",
                        "onSkuDetailsResponse: " + "Expected ${expectedSkuDetailsCount}, " +
                                "Found ${count} SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published " +
                                "in the Google Play Console. skuDetailsList $skuDetailsList"
                    )
                }
            }
            // Failures here and below are only logged, at different severities. The map stays
            // empty, and the listener still receives it.
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR
                -> Log.e(
                "com.test.billing",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.USER_CANCELED,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED
                -> Log.wtf(
                "com.test.billing",
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
        }
    }

    suspend fun consumePurchase() {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken("").build()
        val consumeResult = withContext(Dispatchers.IO) { billingClient.consumePurchase(params) }
        val responseCode = consumeResult.billingResult.responseCode
    }

    /**
     * Merges in-app purchases and then subscription purchases into one list. A failed query for
     * either type adds nothing to the list but does not stop the other query.
     */
    suspend fun getPurchasedProducts() {
        val resultList = mutableListOf<Purchase>()
        resultList.addAll(handleQueryPurchasedResult(billingClient.queryPurchasesAsync(SkuType.INAPP)))

        resultList.addAll(handleQueryPurchasedResult(billingClient.queryPurchasesAsync(SkuType.SUBS)))

        onBillingListener.onFetchPurchasedProducts(resultList)
    }

    /**
     * Returns an empty list for a non-OK response; otherwise keeps only purchases in the PURCHASED
     * state.
     */
    private fun handleQueryPurchasedResult(purchasesResult: PurchasesResult): ArrayList<Purchase> {
        val result = arrayListOf<Purchase>()
        if (purchasesResult.billingResult.responseCode == BillingResponseCode.OK) {
            purchasesResult.purchasesList.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) result.add(purchase)
            }
        }
        return result
    }
}
