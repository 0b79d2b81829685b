/*
 * Forwards ad lifecycle events to AdsTrackingManager.trackAdState, acting both as an SDK
 * AdListener and as a paid-event listener. Each event names a screen, resolved by passing the
 * context's class simple name to TrackingManager.getScreenByName, with pageName used whenever that
 * lookup yields null. The adId is stored, can be replaced on each request, and is sent only with
 * load failures. Closing is tracked for interstitial and rewarded ads only.
 */
package com.belneza.managers.ad

import android.content.Context
import com.belneza.managers.tracking.ADsState
import com.belneza.managers.tracking.AdsTrackingManager
import com.belneza.managers.tracking.AdsType
import com.belneza.managers.tracking.TrackingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class CustomAdListener(private val context: Context,
                       private val pageName: String,
                       private val adsType: AdsType,
                       private var adId: String? = null) : AdListener(), OnPaidEventListener {

    private var responseInfo: ResponseInfo? = null

    fun setResponseInfo(responseInfo: ResponseInfo) {
        this.responseInfo = responseInfo
    }

    /**
     * A null newAdId keeps the previous id, so later failure events still report it.
     */
    fun onAdRequest(newAdId: String? = null) {
        newAdId?.let {
            this.adId = newAdId
        }
        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_REQUEST,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType,
        );
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_LOADED,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType
        );
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        // Failure events add the error message, the SDK response info as a string (or null), and
        // the adId, falling back to an empty string if none was ever set.
        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_FAILED_TO_LOAD,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType,
            failedReason = error.message,
            responseInfo = error.responseInfo?.toString(),
            adId = adId ?: ""
        );
    }

    override fun onAdClosed() {
        super.onAdClosed()

        // Other types, such as OPEN_APP_AD, produce no closed event.
        if(adsType == AdsType.INTERSTITIAL || adsType == AdsType.REWARDED) {
            AdsTrackingManager.trackAdState(
                context,
                ADsState.AD_CLOSED,
                TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
                adsType
            );
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()

        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_CLICKED,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType
        );
    }

    /**
     * Opening is not tracked.
     */
    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdImpression() {
        super.onAdImpression()

        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_IMPRESSION,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType
        );
    }

    /**
     * Revenue is reported as a decimal amount with its currency: 1,500,000 micros in USD becomes
     * "1.5 USD", and 250,000 becomes "0.25 USD". It is sent under the AD_REWARDED state.
     */
    override fun onPaidEvent(value: AdValue) {
        val revenuemicros = value.valueMicros
        val currencyCode = value.currencyCode

        AdsTrackingManager.trackAdState(
            context,
            ADsState.AD_REWARDED,
            TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType,
            "${revenuemicros / 1000000.0} ${value.currencyCode}"
        );


    }
}
