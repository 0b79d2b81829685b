// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A rewarded ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public abstract class RewardedAd {

    private static boolean fillNextLoad;

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression, the reward and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        if (fillNextLoad) {
            fillNextLoad = false;
            RewardedAd ad = new LocalRewardedAd();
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

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);

    private static final class LocalRewardedAd extends RewardedAd {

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
        public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
                onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        }
    }
}
