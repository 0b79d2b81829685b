// Stand-in for Play Billing (com.android.billingclient:billing): only the members this app calls. No store is reached.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A store that offers every product asked for and answers each purchase unpaid (the flow ends as
 * cancelled), unless a test's own call payNextPurchase() lets the next purchase be paid.
 */
public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static boolean nextPurchasePaid;
    private static int orderCount;

    /** Test-only: the next billing flow ends paid, as if the user paid in the store. */
    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final List<Purchase> ownedPurchases = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Sets ready at once and always posts OK, where Play Billing connects to the store's
        // service asynchronously and can fail or later disconnect.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        // Every SKU asked for gets details, and the listener runs before this returns; Play
        // Billing answers later and leaves out SKUs the store doesn't offer.
        for (String sku : params.getSkusList()) skuDetailsList.add(new SkuDetails(sku, params.getSkuType()));
        listener.onSkuDetailsResponse(ok(), skuDetailsList);
    }

    /** The store's answer reaches the PurchasesUpdatedListener later, as after the store's own screen. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = nextPurchasePaid;
        nextPurchasePaid = false;
        mainHandler.post(() -> {
            if (!paid) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "Not paid"), null);
                return;
            }
            orderCount++;
            Purchase purchase = new Purchase("GPA.0000-" + orderCount, "purchase-token-" + orderCount,
                    System.currentTimeMillis(), new ArrayList<>(Collections.singletonList(params.getSkuDetails().getSku())));
            ownedPurchases.add(purchase);
            purchasesUpdatedListener.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) purchase.acknowledge();
        }
        listener.onAcknowledgePurchaseResponse(ok());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        for (Purchase purchase : new ArrayList<>(ownedPurchases)) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                ownedPurchases.remove(purchase);
                listener.onConsumeResponse(ok(), params.getPurchaseToken());
                return;
            }
        }
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"), params.getPurchaseToken());
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // Only in-app purchases are kept, so subscriptions always come back empty.
        listener.onQueryPurchasesResponse(ok(), SkuType.INAPP.equals(skuType) ? new ArrayList<>(ownedPurchases) : new ArrayList<>());
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds without enablePendingPurchases() or a listener; Play Billing's build() throws
            // in either case.
            return new BillingClient(listener);
        }
    }
}
