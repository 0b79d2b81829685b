// Stand-in for Play Billing (com.android.billingclient:billing): only the members this app calls. No store is reached.
package com.android.billingclient.api;

public class BillingFlowParams {

    private SkuDetails skuDetails;

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            // Builds without SKU details; Play Billing's build() throws if none is set.
            return params;
        }
    }
}
