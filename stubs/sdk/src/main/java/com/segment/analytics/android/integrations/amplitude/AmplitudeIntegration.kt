// Stand-in for the Segment Amplitude integration (not served by any registry): only the members this app calls.
package com.segment.analytics.android.integrations.amplitude

import com.segment.analytics.android.integrations.RecordingIntegration
import com.segment.analytics.integrations.Integration

/** Kept, not sent to Amplitude: see RecordingIntegration. */
class AmplitudeIntegration private constructor() : RecordingIntegration<AmplitudeIntegration>() {

    override fun getUnderlyingInstance(): AmplitudeIntegration = this

    companion object {

        @JvmField
        val FACTORY: Integration.Factory = factory("Amplitude", ::AmplitudeIntegration)
    }
}
