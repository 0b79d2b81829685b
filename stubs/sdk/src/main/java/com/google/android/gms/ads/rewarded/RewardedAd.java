// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LocalFullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public class RewardedAd extends LocalFullScreenAd {

    private static boolean fillNextLoad;

    private RewardedAd() {
    }

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression, the reward and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        load(fillNextLoad ? new RewardedAd() : null, loadCallback);
        fillNextLoad = false;
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showToItsEnd(() -> onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                // The reward is always 1 of "reward" here, where the SDK gives the amount and type
                // set for the ad unit, and the activity goes unused.
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        }));
    }
}
