/*
 * Keeps one rewarded ad for a page and loads a new one only when none is held. It reports request,
 * load, failure, click, impression, close and paid events to one CustomAdListener. Paid events are
 * also turned into ad-revenue records sent to Adjust. haveAd and showAd both start a load when
 * nothing is held, so callers can keep asking. A held ad is shown with a reward callback that runs
 * the caller's lambda, and dismissal clears the ad and loads the next one.
 */
package com.belneza.utils.adsprovider

import android.app.Activity
import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdProvider(
    private val context: Context,
    private val adId: String,
    pageName: String,
) {
    val customAdListener =
        CustomAdListener(
            context,
            pageName,
            AdsType.REWARDED,
            adId
        )

    private var mRewardedAd: RewardedAd? = null

    fun loadRewardedAd() {
        // The null check only skips loading while an ad is held. The field stays null until
        // onAdLoaded, so it does not tell whether a load is already running.
        if (mRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            customAdListener.onAdRequest()

            RewardedAd.load(
                context,
                adId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError?.message)
                        mRewardedAd = null
                        customAdListener.onAdFailedToLoad(adError)
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.d(TAG, "Ad was loaded : $rewardedAd")
                        mRewardedAd = rewardedAd
                        addFullScreenContentCallback()
                        customAdListener.setResponseInfo(rewardedAd.responseInfo)
                        customAdListener.onAdLoaded()
                        mRewardedAd?.setOnPaidEventListener(customAdListener)

                        // This replaces the paid listener set just above on the same ad. It still
                        // forwards the event to customAdListener, then builds and sends an Adjust
                        // revenue record.
                        mRewardedAd?.setOnPaidEventListener { adValue: AdValue ->
                            Log.d(TAG, "Ad value : ${adValue.toString()}")
                            customAdListener.onPaidEvent(adValue)
                            val adapterResponseInfo =
                                mRewardedAd?.responseInfo?.loadedAdapterResponseInfo
                            val adevent = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                            // valueMicros counts millionths of the currency unit, so 2,500,000
                            // micros becomes 2.5 in adValue.currencyCode.
                            adevent.setRevenue(
                                adValue.valueMicros.toDouble() / 1000000,
                                adValue.currencyCode
                            )
                            // The network name comes from the adapter that served the ad. It is
                            // null when no loaded adapter response info is present.
                            adevent.setAdRevenueNetwork(adapterResponseInfo?.adapterClassName)
                            Log.d(TAG, "AdRevenue : $adevent")
                            Adjust.trackAdRevenue(adevent)
                        }
                    }
                })
        }
    }

    private fun addFullScreenContentCallback() {
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
                customAdListener.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mRewardedAd = null
                loadRewardedAd()
                customAdListener.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                // No reload starts here; the next haveAd or showAd call starts one.
                mRewardedAd = null
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
                customAdListener.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                customAdListener.onAdLoaded()
            }
        }
    }

    fun haveAd(): Boolean {
        // The result reflects the state before loading begins, so a call that finds no ad returns
        // false even though a load has just started.
        val adNotAvailable = mRewardedAd == null
        if (adNotAvailable)
            loadRewardedAd()
        return !adNotAvailable
    }

    fun showAd(activity: Activity, onUserEarned: () -> Unit) {
        if (mRewardedAd == null) {
            Log.e(TAG, "Rewarded Ads is not loaded")
            loadRewardedAd()
        } else {
            // onUserEarned runs only inside this reward callback, not on dismissal or on a failure
            // to show.
            mRewardedAd?.show(activity) { rewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                Log.d(TAG, "User earned the reward.")
                Log.d(TAG, "rewardAmount : $rewardAmount rewardType : $rewardType")
                onUserEarned()
            }
        }
    }

    companion object {
        private const val TAG = "RewardedAdProvider"
    }
}
