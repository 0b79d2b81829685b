// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LocalFullScreenAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * An interstitial ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public class InterstitialAd {

    private static boolean fillNextLoad;

    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        LocalFullScreenAds.load(fillNextLoad ? new InterstitialAd() : null, loadCallback);
        fillNextLoad = false;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    public void show(Activity activity) {
        LocalFullScreenAds.show(fullScreenContentCallback, null);
    }
}
