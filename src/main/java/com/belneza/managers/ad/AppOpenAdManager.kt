/*
 * Loads, caches and shows a single app open ad, using the AppOpenAd SDK. The fields isLoadingAd,
 * appOpenAd, loadTime and isShowingAd are shared between loadAd, showAdIfAvailable and the SDK
 * callbacks, which change them asynchronously. AdsPreferences gates both paths: showAds off
 * disables loading and showing, and a positive doNotShowAdsCounter skips loads. Once an ad is
 * dismissed or fails to show, the reference is cleared and another load starts, so a fresh ad is
 * usually ready for the next foreground. Each request, load, failure, click, impression and close
 * is reported through CustomAdListener.
 */
package com.belneza.managers.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdManager(context: Context, adId: String) {

    /**
     * Set to true just before show and cleared only in the dismissed or failed-to-show callbacks;
     * while it is true, show calls return at once.
     */
    var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load; the zero default never counts, because
     * appOpenAd is still null then.
     */
    private var loadTime: Long = 0
    private var appOpenAd: AppOpenAd? = null
    /**
     * Blocks a second request while one is pending; either load callback clears it.
     */
    private var isLoadingAd = false

    private val adId: String

    /**
     * No ad id is passed, so the failure events from this listener carry an empty adId.
     */
    private val customAdListener = CustomAdListener(context, "Belneza App", AdsType.OPEN_APP_AD)
    private val adsPreferences = AdsPreferences(context)

    init {
        this.adId = adId
    }

    fun loadAd(context: Context) {
        if (!adsPreferences.showAds) {
            return
        }

        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        // Each eligible call consumes one unit and makes no request: with a counter of 2, the
        // first two such calls skip and the third loads. Calls rejected by the earlier checks do
        // not decrement it.
        if (adsPreferences.doNotShowAdsCounter > 0) {
            adsPreferences.doNotShowAdsCounter = adsPreferences.doNotShowAdsCounter - 1;
            return
        }

        // Set before the asynchronous load, so a repeat call made before a callback arrives
        // returns early.
        isLoadingAd = true
        val request = AdRequest.Builder().build()

        customAdListener.onAdRequest()

        AppOpenAd.load(
            context, adId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Starts the four-hour freshness window checked by isAdAvailable.
                    loadTime = Date().time

                    Log.d(TAG, "onAdLoaded : $ad")

                    customAdListener.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")

                    customAdListener.onAdFailedToLoad(loadAdError)
                }
            })
    }

    /**
     * With numHours 4 the limit is 14,400,000 ms: an ad loaded 3h59m ago passes, while one loaded
     * exactly 4h ago does not.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    private fun isAdAvailable(): Boolean {
        // A loaded ad counts as available only within four hours of loading.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Overload with a no-op completion listener, used by AppOpenAdHelper on foreground.
     */
    fun showAdIfAvailable(activity: Activity) {
        this.showAdIfAvailable(activity, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!adsPreferences.showAds) {
            // The disabled check comes first, so the listener still completes even if an ad
            // happens to be showing.
            Log.d(TAG, "The ads is disabled.")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        // Unlike the other early exits, this one never calls the listener passed in.
        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.")
            return
        }

        // Reports completion at once and starts a load so that a later call can show; loadAd's own
        // gates still apply.
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }


        Log.d(TAG, "Will show ad.")


        // Installed before show so that every event from this display is caught.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false

                Log.d(TAG, "onAdDismissedFullScreenContent.")

                // CustomAdListener only tracks closes for interstitial and rewarded types, so for
                // OPEN_APP_AD this records nothing.
                customAdListener.onAdClosed()

                // The listener fires before the reload starts, and the reload uses the same
                // activity as its context.
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                appOpenAd = null
                isShowingAd = false
                Log.d(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")

                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(TAG, "onAdShowedFullScreenContent.")
            }

            override fun onAdClicked() {
                super.onAdClicked()

                customAdListener.onAdClicked()
            }

            override fun onAdImpression() {
                super.onAdImpression()

                customAdListener.onAdImpression()
            }
        }
        // Set before show so that a re-entrant ON_START during display returns without showing
        // twice.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    companion object {
        private val TAG = "AppOpenAdManager"
    }
}
