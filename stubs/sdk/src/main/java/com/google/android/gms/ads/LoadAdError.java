// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // The cause is dropped here, unlike the SDK, which passes it on to AdError.
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** Null when no ad network answered, as with every request here. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The answer every request gets here: no network is reached, so no ad fills. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }
}
