// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LocalFullScreenAd;

/**
 * An interstitial ad. No network is reached, so a load ends in no fill, unless a test's own call
 * fillNextLoad() has the next load give an ad made here.
 */
public class InterstitialAd extends LocalFullScreenAd {

    private static boolean fillNextLoad;

    private InterstitialAd() {
    }

    /** Test-only: the next load gives an ad; shown, it reports shown, an impression and dismissed. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        load(fillNextLoad ? new InterstitialAd() : null, loadCallback);
        fillNextLoad = false;
    }

    public void show(Activity activity) {
        // The activity is unused and no screen is shown; only the callbacks are posted.
        showToItsEnd(null);
    }
}
