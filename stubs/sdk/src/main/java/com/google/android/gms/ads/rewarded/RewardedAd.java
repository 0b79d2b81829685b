// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LocalFullScreenAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A rewarded ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public class RewardedAd {

    private static boolean fillNextLoad;

    private final ResponseInfo responseInfo = new ResponseInfo(null);
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression, the reward and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        LocalFullScreenAds.load(fillNextLoad ? new RewardedAd() : null, loadCallback);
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

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        LocalFullScreenAds.show(fullScreenContentCallback, () -> onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        }));
    }
}
