// Stand-in for Play Billing (com.android.billingclient:billing): only the members this app calls. No store is reached.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
