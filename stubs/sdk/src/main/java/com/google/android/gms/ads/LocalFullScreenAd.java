// Stand-in for Google Mobile Ads (not served by any registry): what its full-screen ads (app open, interstitial, rewarded) share here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The state an interstitial or rewarded ad made here keeps, and the load and show they share. */
public abstract class LocalFullScreenAd {

    /**
     * Its loaded adapter is always null, where the SDK names the adapter that filled the ad.
     */
    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * The listener is dropped here, where the SDK's ads report each paid event to it.
     */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    /** Answers a load on the main thread: with the ad, or, with none, no fill (no network is reached). */
    public static <T> void load(T ad, AdLoadCallback<T> loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (ad != null) {
            main.post(() -> loadCallback.onAdLoaded(ad));
        } else {
            LoadAdError noFill = LoadAdError.noFill();
            main.post(() -> loadCallback.onAdFailedToLoad(noFill));
        }
    }

    /** Shows the ad to its end: shown, an impression, the reward where it earns one, dismissed. */
    protected void showToItsEnd(Runnable reward) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (reward != null) reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
