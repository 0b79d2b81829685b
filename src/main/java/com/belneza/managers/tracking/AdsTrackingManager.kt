/*
 * Sends ad lifecycle events to Amplitude. initAmplitudeInstance creates one shared client and sets
 * its user ID. trackAdState builds a Segment Properties map with the page name, timestamp, ad
 * type, ad ID and device info, plus optional user, revenue, failure and response fields, then
 * tracks it on an IO coroutine. Events sent before initAmplitudeInstance runs are dropped, because
 * the client is still null.
 */
package com.belneza.managers.tracking

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.facebook.devicerequests.internal.DeviceRequestsHelper
import com.belneza.R
import com.belneza.managers.PreferencesManager
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.unity3d.ads.core.extensions.toMap
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdsTrackingManager {
    /**
     * Null until initAmplitudeInstance runs; every use goes through a safe call, so tracking does
     * nothing before then.
     */
    internal var amplitude: Amplitude? = null
    private const val USER_ID = "User ID"

    private const val REVENUE_AMOUNT = "Amount of money generated"
    private val ADs_TYPE = "Ad type"
    private val FAILED_LOAD_REASON = "Reason"
    const val AD_ID = "adID"

    fun trackAdState(
        context: Context,
        adsState: ADsState,
        pageName: String,
        adsType: AdsType,
        revenue: String? = null,
        failedReason: String? = null,
        responseInfo: String? = null,
        adId: String = "",
    ) {
        val eventProperties = Properties()
        // Uses the matching screen's value when getScreenByName finds one, and otherwise the raw
        // page name.
        eventProperties.putValue(
            "page_name",
            TrackingManager.getScreenByName(pageName)?.value ?: pageName
        )
        eventProperties.putValue("time_stamp", Date(System.currentTimeMillis()))
        eventProperties.putValue(ADs_TYPE, adsType.value)
        eventProperties.putValue(AD_ID, adId)
        eventProperties.putValue("device_info", DeviceRequestsHelper.getDeviceInfo())
        // When no user is cached, the User ID property is left out.
        val user = PreferencesManager(context).getCachedUser()

        user?.id?.let { eventProperties.putValue(USER_ID, it) }
        revenue?.let { eventProperties.putValue(REVENUE_AMOUNT, it) }
        failedReason?.let { eventProperties.putValue(FAILED_LOAD_REASON, it) }
        responseInfo?.let { eventProperties.putValue("ResponseInfo", it) }

        // Each call launches a fresh coroutine on the IO dispatcher. The Segment user ID, if
        // present, replaces the Amplitude user ID before the event is sent.
        CoroutineScope(Dispatchers.IO).launch {
            Analytics.with(context)?.analyticsContext?.traits()?.userId()
                ?.let { userId ->
                    amplitude?.setUserId(userId)
                }
            amplitude?.track(
                adsState.value,
                eventProperties.toJsonObject().toMap()
            )

        }
    }

    fun initAmplitudeInstance(context: Context, deviceId: String?, userId: String) {

        // The null check keeps repeat calls from building a second client; later calls only update
        // the user ID.
        if (amplitude == null) {
            val configuration =
                Configuration(
                    apiKey = context.getString(R.string.AMPLITUDE_API_KEY),
                    context = context, deviceId = deviceId
                )

            amplitude = Amplitude(configuration)
        }
        amplitude?.setUserId(userId)

    }
}
