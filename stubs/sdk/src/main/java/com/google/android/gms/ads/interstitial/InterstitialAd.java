// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * An interstitial ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public abstract class InterstitialAd {

    private static boolean fillNextLoad;

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        if (fillNextLoad) {
            fillNextLoad = false;
            InterstitialAd ad = new LocalInterstitialAd();
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
            return;
        }
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(noFill));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    public abstract void show(Activity activity);

    private static final class LocalInterstitialAd extends InterstitialAd {

        private final ResponseInfo responseInfo = new ResponseInfo(null);
        private FullScreenContentCallback fullScreenContentCallback;

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            this.fullScreenContentCallback = fullScreenContentCallback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        }

        @Override
        public void show(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        }
    }
}
