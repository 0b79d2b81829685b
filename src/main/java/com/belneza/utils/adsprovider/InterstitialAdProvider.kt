/*
 * Holds at most one interstitial ad for a page, loads it through the ads SDK, and forwards load,
 * failure, impression, click, close and paid events to one shared CustomAdListener. Showing takes
 * two steps: an ad must have loaded and triggerToShow must have set isTriggered. Without a loaded
 * ad, showAd starts a load. Without the trigger, it does nothing. After the ad is dismissed, the
 * reference is cleared and a new load starts at once, so the same provider can show again later.
 * loadAd and showAd both return early when the stored showAds preference is off.
 */
package com.belneza.utils.adsprovider

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdProvider(
    private val context: Context, private val adId: String, pageName: String
) {
    private var ad: InterstitialAd? = null
    /**
     * Set by triggerToShow and cleared only by resetAd; showAd does not clear it, so once set it
     * stays true for later loaded ads.
     */
    var isTriggered: Boolean = false
    private val adsPreferences: AdsPreferences = AdsPreferences(context)
    val customAdListener =
        CustomAdListener(
            context, pageName, AdsType.INTERSTITIAL, adId
        )

    fun loadAd() {
        // Returning before onAdRequest means no request is tracked and no load starts when ads are
        // disabled.
        if (!adsPreferences.showAds) return

        customAdListener.onAdRequest()
        val adRequest = AdRequest.Builder().build()
        val interstitialLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                Log.d("InterstitialAdProvider", "onAdLoaded : $interstitialAd")
                ad = interstitialAd
                // The callback is attached right after the field is stored, because
                // addFullScreenCallback hooks onto whatever ad currently holds.
                addFullScreenCallback()
                customAdListener.setResponseInfo(interstitialAd.responseInfo)
                customAdListener.onAdLoaded()
                ad?.setOnPaidEventListener(customAdListener)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("interstitial.ad", "ad failed to load: ${loadAdError.message}")
                ad = null
                customAdListener.onAdFailedToLoad(loadAdError)
            }
        }
        InterstitialAd.load(
            context, adId, adRequest, interstitialLoadCallback
        )
    }

    private fun addFullScreenCallback() {
        ad?.fullScreenContentCallback =
            object : com.google.android.gms.ads.FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.e("interstitial.ad", "add failed ${adError.message}")
                    ad = null
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // loadAd does not check ad, so clearing it first only makes showAd see "not
                    // loaded" until the new load calls onAdLoaded.
                    ad = null
                    loadAd()
                    customAdListener.onAdClosed()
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
    }

    fun showAd(activity: Activity) {
        if (!adsPreferences.showAds) return

        if (ad == null) {
            Log.e("interstitial.ad", "ad is not loaded")
            loadAd()
        } else {
            // A loaded ad that has not been triggered stays stored and unshown, and the call
            // returns silently.
            if (isTriggered) ad?.show(activity)
        }
    }

    fun resetAd() {
        // Drops the current ad without starting a load, so the next showAd will start one.
        ad = null
        disableAdShowing()
    }

    private fun disableAdShowing() {
        isTriggered = false
    }

    fun triggerToShow() {
        isTriggered = true
    }
}
