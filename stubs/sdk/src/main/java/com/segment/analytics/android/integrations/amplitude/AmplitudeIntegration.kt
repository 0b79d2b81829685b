// Stand-in for the Segment Amplitude integration (not served by any registry): only the members this app calls.
package com.segment.analytics.android.integrations.amplitude

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

/**
 * Segment creates this only when the project settings fetched from its servers enable
 * "Amplitude"; none are fetched here. It forwards nothing.
 */
class AmplitudeIntegration private constructor() : Integration<Void>() {

    companion object {

        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {

            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = AmplitudeIntegration()

            override fun key(): String = "Amplitude"
        }
    }
}
