/*
 * Checks that an opened screen and a received push message reach Segment's Firebase and Amplitude
 * integrations under their names, and that Customer.io records the delivery. Callbacks capture
 * each integration once Segment reports it ready; the test then navigates, feeds a push to the
 * messaging service, and polls until both integrations have seen the screen name and the event.
 */
package com.belneza.notifications

import com.belneza.R
import com.belneza.TestBackend
import com.belneza.firebase.FirebaseMessagingService
import com.belneza.startAtHome
import com.google.firebase.messaging.RemoteMessage
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import io.customer.sdk.CustomerIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun openedScreensAndTrackedActionsReachTheAnalyticsStandInsByTheirNames() = TestBackend.use {
        val main = startAtHome()
        var firebase: FirebaseIntegration? = null
        var amplitude: AmplitudeIntegration? = null
        // These callbacks may run after this line, so the integrations are read only inside the
        // wait below, where null simply means not yet.
        Analytics.with(main).onIntegrationReady("Firebase", Analytics.Callback<FirebaseIntegration> { firebase = it })
        Analytics.with(main).onIntegrationReady("Amplitude", Analytics.Callback<AmplitudeIntegration> { amplitude = it })
        main.navController.navigate(R.id.gameRulesFragment)
        val push = RemoteMessage.Builder("belneza")
            .addData("title", "Goal").addData("CIO-Delivery-ID", "delivery-3").addData("CIO-Delivery-Token", "device-3").build()
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(push)
        TestBackend.waitUntil {
            listOf(firebase?.screens, amplitude?.screens).all { it?.contains("How It Works?") == true } &&
                listOf(firebase?.trackedEvents, amplitude?.trackedEvents).all { it?.contains("Push Notification Received") == true }
        }
        // The single metric combines the delivery state with the CIO-Delivery-ID sent in the
        // message.
        assertEquals(listOf("delivered delivery-3"), CustomerIO.instance().trackedMetrics)
    }
}
