// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads;

/** Load result of a full-screen ad. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
