/*
 * Keeps a loaded interstitial ad and shows it on request, with both steps gated by the showAds
 * preference. loadAd requests an ad; on success it stores the ad and attaches a full-screen
 * callback. showAd shows the stored ad, or starts a load if none is ready. Once an ad is dismissed
 * or fails to show, it is dropped and a new load begins, so an ad is normally ready for the next
 * call.
 */
package com.belneza.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belneza.preferences.AdsPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdProvider(private val context: Context, private val adId: String) {

    /**
     * showAds is checked at the start of both loadAd and showAd, so turning it off stops loading
     * and showing without recreating this provider.
     */
    private val adsPreferences = AdsPreferences(context)

    /**
     * Null while no ad is ready; it is set by a successful load and cleared after a load failure,
     * a dismissal or a failure to show.
     */
    private var ad: InterstitialAd? = null

    /**
     * Each call starts a new request even when an ad is already held; a later success replaces the
     * stored ad.
     */
    fun loadAd() {
        if (!adsPreferences.showAds) return

        val adRequest = AdRequest.Builder().build()

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                Log.d("InterstitialAdProvider", "onAdLoaded : $interstitialAd")
                ad = interstitialAd

                // The callback is attached only after ad is set, because addFullScreenCallback
                // works on the stored field and does nothing while it is null.
                addFullScreenCallback()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                Log.e("interstitial.ad", "ad failed to load: ${error.message}")
                ad = null
            }
        }
        InterstitialAd.load(context, adId, adRequest, adLoadCallback)
    }

    private fun addFullScreenCallback() {
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e("interstitial.ad", "add failed ${adError.message}")
                ad = null
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // The shown ad is released and a replacement is requested right away, so the next
                // showAd can find one ready.
                ad = null
                loadAd()
            }
        }
    }

    fun showAd(activity: Activity) {
        if (!adsPreferences.showAds) return

        // With no ready ad, nothing is shown on this call; the load it starts makes an ad
        // available for a later call.
        if (ad == null) {
            Log.e("interstitial.ad", "ad is not loaded")
            loadAd()
            return
        }
        ad?.show(activity)
    }
}
