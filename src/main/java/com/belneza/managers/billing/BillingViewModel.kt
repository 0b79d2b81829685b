/*
 * Connects BillingManager to the UI through LiveData. init registers this model as the manager's
 * listener and then initializes the manager, so it must run before any purchase. purchaseProduct
 * posts a loading state and starts the manager call in a coroutine. The manager answers through
 * the OnBillingListener callbacks, which update billingUiState, products and purchased. A success
 * also refreshes the purchased list, and the UI calls didHandleSuccessState to clear the state
 * once it has handled it.
 */
package com.belneza.managers.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.launch

class BillingViewModel(application: Application, private val billingManager: BillingManager) :
    AndroidViewModel(application), OnBillingListener {

    private val _products = MutableLiveData<List<SkuDetails>>()
    private val _purchased = MutableLiveData<List<Purchase>>()
    val products: MutableLiveData<List<SkuDetails>>
        get() = _products

    val purchased: MutableLiveData<List<Purchase>>
        get() = _purchased

    /**
     * Starts as null; the callbacks build new states by copying the current value, so while the
     * value is null they post null.
     */
    private val _billingUiState = MutableLiveData<BillingUiState>(null)
    val billingUiState: LiveData<BillingUiState>
        get() = _billingUiState

    fun init() {
        // The listener is set before initialize so that callbacks raised during initialization
        // reach this model.
        billingManager.setListener(this)
        billingManager.initialize()
    }

    fun purchaseProduct(
        productType: String,
        activity: Activity,
        onSuccessListener: (() -> Unit)? = null
    ) {
        // Loading shows before the purchase coroutine starts; a success, error or cancel callback
        // turns it off.
        _billingUiState.postValue(BillingUiState(isLoading = true))
        viewModelScope.launch {
            billingManager.purchaseProduct(
                productType,
                activity,
                onSuccessListener
            )
        }
    }

    fun getPurchasedProducts() {
        viewModelScope.launch {
            billingManager.getPurchasedProducts()
        }
    }

    override fun onBillingSuccess(transactionId: String, purchaseTime: Long, purchaseToken: String) {
        // Keeps the other fields, turns loading off and records the purchase details.
        _billingUiState.postValue(
            _billingUiState.value?.copy(
                isLoading = false,
                isSuccess = BillingUiState.BillingPurchaseUiState(
                    transactionId = transactionId,
                    purchaseTime = purchaseTime,
                    purchaseToken = purchaseToken
                )
            )
        )
        Log.d("com.test.billing", "onBillingSuccess transactionId -> $transactionId purchaseTime -> $purchaseTime")
        // Reloads purchases so that purchased includes the new one.
        getPurchasedProducts()
    }

    override fun onBillingError(messageResId: Int) {
        val application = getApplication<Application>()
        // The resource text is used only for the log; the UI state carries no message.
        val message = application.applicationContext.getString(messageResId)
        _billingUiState.postValue(_billingUiState.value?.copy(isLoading = false))
        Log.d("com.test.billing", "onBillingError message -> $message")
    }

    override fun onUserCancelled() {
        _billingUiState.postValue(_billingUiState.value?.copy(isLoading = false))
        Log.d("com.test.billing", "onUserCancelled")
    }

    override fun onFetchProductsDetails(skuDetailsList: HashMap<String, SkuDetails>) {
        Log.e("com.test.billing", "onFetchProductsDetails skuDetailsList -> $skuDetailsList")
        // Keeps only the map's values and drops the SKU keys; the order follows the HashMap.
        _products.postValue(skuDetailsList.values.toMutableList())
    }

    override fun onFetchPurchasedProducts(purchasesList: List<Purchase>) {
        Log.e("com.test.billing", "onFetchPurchasedProducts purchasesList -> $purchasesList")
        _purchased.postValue(purchasesList)
    }

    /**
     * Posting null clears both the success and loading state for observers.
     */
    fun didHandleSuccessState() { _billingUiState.postValue(null) }
}
