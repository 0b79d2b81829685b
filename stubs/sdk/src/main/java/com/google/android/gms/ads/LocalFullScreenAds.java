// Stand-in for Google Mobile Ads (not served by any registry): what its full-screen ads (app open, interstitial, rewarded) share here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LocalFullScreenAds {

    private LocalFullScreenAds() {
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

    /** Shows an ad to its end: shown, an impression, the reward where it earns one, dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (reward != null) reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
