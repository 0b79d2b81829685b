// Stand-in for Play Billing (com.android.billingclient:billing): only the members this app calls. No store is reached.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
