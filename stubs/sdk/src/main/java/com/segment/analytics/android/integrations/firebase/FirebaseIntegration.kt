// Stand-in for the Segment Firebase integration (com.segment.analytics.android.integrations:firebase): only the members this app calls.
package com.segment.analytics.android.integrations.firebase

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload
import java.util.Collections

/**
 * Segment creates this only when its project settings enable "Firebase". Nothing is sent to
 * Firebase: the names of the events and screens it is given are kept, for a test to read
 * (Analytics.onIntegrationReady gives a test the integration itself).
 */
class FirebaseIntegration private constructor() : Integration<FirebaseIntegration>() {

    val trackedEvents: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val screens: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun getUnderlyingInstance(): FirebaseIntegration = this

    override fun track(track: TrackPayload) {
        trackedEvents.add(track.event())
    }

    override fun screen(screen: ScreenPayload) {
        screens.add(screen.name().orEmpty())
    }

    companion object {

        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {

            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> =
                FirebaseIntegration()

            override fun key(): String = "Firebase"
        }
    }
}
