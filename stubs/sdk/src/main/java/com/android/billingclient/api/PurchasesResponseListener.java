// Stand-in for Play Billing (com.android.billingclient:billing): only the members this app calls. No store is reached.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
