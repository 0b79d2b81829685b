package com.belneza.manager.ad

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

class AppOpenAdManager(context: Context, private val adId: String) {

    companion object {

        private const val TAG = "AppOpenAdManager"
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
    private var loadTime: Long = 0

    private val customAdListener = CustomAdListener(context, "Sample App", AdsType.OPEN_APP_AD, adId)
    private val adsPreferences = AdsPreferences(context)

    /**
     * Load ad.
     */
    fun loadAd(context: Context) {
        // Turning ads off stops both loading and the do-not-show countdown below.
        if (!adsPreferences.showAds) return

        // At most one load runs at a time, and a loaded ad that is still fresh is never replaced.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        // Skip loading while the do-not-show counter is still positive
        if (adsPreferences.doNotShowAdsCounter > 0) {
            // Each skipped load spends one unit of the counter. A counter of 2 skips two load
            // calls and lets the third one through.
            adsPreferences.doNotShowAdsCounter =  adsPreferences.doNotShowAdsCounter- 1
            return
        }

        // The flag is set before the asynchronous load starts, so a second call made before the
        // callback arrives returns early.
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        customAdListener.onAdRequest()
        AppOpenAd.load(context, adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = Date().time
                    Log.d(TAG, "onAdLoaded : $ad")
                    customAdListener.onAdLoaded()
                }

                // The failed ad is not retried here. The next load only happens when
                // showAdIfAvailable or a dismiss calls loadAd again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    customAdListener.onAdFailedToLoad(loadAdError)
                }
            })
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // With loadTime still 0, the difference is the full epoch time, so the age check fails. In
        // practice appOpenAd is null then anyway.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, 4 hours is 14,400,000 ms. An ad loaded 14,400,001 ms ago counts as expired.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Check if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // Ads older than four hours count as unavailable, and a new load is allowed to replace
        // them.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    fun showAdIfAvailable(activity: Activity) {
        showAdIfAvailable(
            activity,
            object : OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    // Nothing to do.
                }
            }
        )
    }

    /**
     * Show the ad if one isn't already showing.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // The listener is still called, so callers waiting on it can continue when ads are off.
        if (!adsPreferences.showAds) {
            Log.d(TAG, "The ads is disabled.")
            // If the app open is disabled, we won't show it
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }
        Log.d(TAG, "Will show ad.")

        // The callback must be attached before show(), or dismiss and failure events would be
        // lost.
        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {

                // Clearing the ad and the showing flag before loadAd lets that load proceed. A
                // shown ad cannot be shown again.
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    Log.d(TAG, "onAdDismissedFullScreenContent.")
                    customAdListener.onAdClosed()
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Set the reference to null so isAdAvailable() returns false.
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
        // Set before show(), so a foreground event that arrives during display is ignored.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

}
