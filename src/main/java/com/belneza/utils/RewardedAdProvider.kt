/*
 * Loads and shows a rewarded ad, and runs the caller's action when the user earns the reward.
 * loadRewardedAd sends a request only while no ad is held; on success it stores the ad and
 * attaches a full-screen callback. haveAd and showAd both start a load when no ad is ready, so
 * callers can check availability and try again later. After a dismissal the ad is dropped and
 * another is requested. After a failure to show it is dropped without a new request, and the next
 * haveAd or showAd call starts one.
 */
package com.belneza.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdProvider(private val context: Context, private val adId: String) {

    /**
     * Null means no ad is ready; haveAd reports this state, and every load call checks it first.
     */
    private var mRewardedAd: RewardedAd? = null

    fun loadRewardedAd() {
        // This guard keeps a held ad from being replaced; while a request is pending the field is
        // still null, so another call here sends another request.
        if (mRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                context,
                adId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.message)
                        mRewardedAd = null
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.d(TAG, "Ad was loaded : $rewardedAd")
                        mRewardedAd = rewardedAd

                        // Attached after the field is set, since the method works on the stored ad
                        // and does nothing while it is null.
                        addFullScreenContentCallback()
                    }
                }
            )
        }
    }

    private fun addFullScreenContentCallback() {
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.")
                // Once the ad is released the field is null, so loadRewardedAd passes its guard
                // and requests a new ad.
                mRewardedAd = null
                loadRewardedAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.")
                // The ad is dropped without reloading; the next haveAd or showAd call starts a new
                // request.
                mRewardedAd = null
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.")
            }
        }
    }

    /**
     * Returns whether an ad is ready; on false it also starts a load, so a later call can return
     * true.
     */
    fun haveAd(): Boolean = (mRewardedAd != null).also {
        if (!it) loadRewardedAd()
    }

    fun showAd(activity: Activity, onUserEarned: () -> Unit) {
        if (mRewardedAd == null) {
            Log.e(TAG, "Rewarded Ads is not loaded")
            loadRewardedAd()
            return
        }
        // The lambda runs only when the SDK reports that the user earned the reward, not merely
        // when the ad is shown; amount and type are logged but not passed to the caller.
        mRewardedAd?.show(activity) { rewardItem ->
            val rewardAmount = rewardItem.amount
            val rewardType = rewardItem.type
            Log.d(TAG, "User earned the reward.")
            Log.d(TAG, "rewardAmount : $rewardAmount rewardType : $rewardType")

            // here we allow user to get reward
            onUserEarned()
        }
    }

    companion object {
        private const val TAG = "RewardedAdProvider"
    }
}
