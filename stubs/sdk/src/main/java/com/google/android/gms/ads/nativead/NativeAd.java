// Stand-in for Google Mobile Ads (not served by any registry): only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad. No network is reached, so none is ever made here. */
public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
