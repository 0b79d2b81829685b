/*
 * Forwards ad callbacks to the base AdListener and reports failed loads to ad tracking; of the
 * callbacks shown, only onAdFailedToLoad records anything.
 */
package com.belneza.manager.ad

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

class CustomAdListener(
    private val context: Context,
    private val pageName: String,
    private val adsType: AdsType,
    private var adId: String? = null
) : AdListener(), OnPaidEventListener {

    private var responseInfo: ResponseInfo? = null

    fun setResponseInfo(responseInfo: ResponseInfo) {
        this.responseInfo = responseInfo
    }

    /**
     * A null argument keeps the current id, so onAdRequest() with no argument leaves the
     * constructor's id in place for later failure reports.
     */
    fun onAdRequest(newAdId: String? = null) {
        newAdId?.let {
            this.adId = newAdId
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        // The page name is the screen mapped from the context's class simple name, or pageName
        // when no screen matches; a null adId is sent as an empty string.
        AdsTrackingManager.trackAdState(
            context = context,
            adsState = ADsState.AD_FAILED_TO_LOAD,
            pageName = TrackingManager.getScreenByName(context.javaClass.simpleName)?.value ?: pageName,
            adsType = adsType,
            adId = adId ?: "",
            failedReason = error.message,
            responseInfo = error.responseInfo?.toString()
        )
    }

    override fun onAdClosed() {
        super.onAdClosed()

    }

    override fun onAdClicked() {
        super.onAdClicked()

    }

    override fun onAdOpened() {
        super.onAdOpened()

    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onPaidEvent(value: AdValue) {
        val valueMicros = value.valueMicros
        val currencyCode = value.currencyCode
    }

}
