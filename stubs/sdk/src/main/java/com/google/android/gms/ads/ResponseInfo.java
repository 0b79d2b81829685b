// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/** Which adapter answered a request. */
public final class ResponseInfo {

    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }

    @Override
    public String toString() {
        // Only the loaded adapter is given here, where the SDK's JSON also lists the response ID
        // and every adapter that answered.
        return "{ \"Loaded Adapter Response\": " + loadedAdapterResponseInfo + " }";
    }
}
