// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {

    private final String adapterClassName;

    AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public String toString() {
        // Only the adapter name is given here, where the SDK's JSON also has latency and more.
        return "{ \"Adapter\": \"" + adapterClassName + "\" }";
    }
}
