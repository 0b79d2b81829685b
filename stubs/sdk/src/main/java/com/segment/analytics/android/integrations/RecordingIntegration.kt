// Stand-in for the Segment integrations this app uses (Firebase, Amplitude): what they share here.
package com.segment.analytics.android.integrations

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload
import java.util.Collections

/**
 * Segment creates an integration only when its project settings enable the integration's key.
 * Nothing is sent on: the names of the events and screens it is given are kept, for a test to
 * read (Analytics.onIntegrationReady gives a test the integration itself).
 */
abstract class RecordingIntegration<T> : Integration<T>() {

    val trackedEvents: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val screens: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Only the event name is kept, where the SDK's integrations also pass its properties on.
     */
    override fun track(track: TrackPayload) {
        trackedEvents.add(track.event())
    }

    override fun screen(screen: ScreenPayload) {
        screens.add(screen.name().orEmpty())
    }

    companion object {

        /** The factory Segment asks for the integration under its settings key. */
        fun factory(key: String, create: () -> Integration<*>): Integration.Factory = object : Integration.Factory {

            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = create()

            override fun key(): String = key
        }
    }
}
