// Stand-in for the Segment Firebase integration (com.segment.analytics.android.integrations:firebase): only the members this app calls.
package com.segment.analytics.android.integrations.firebase

import com.segment.analytics.android.integrations.RecordingIntegration
import com.segment.analytics.integrations.Integration

/** Kept, not sent to Firebase: see RecordingIntegration. */
class FirebaseIntegration private constructor() : RecordingIntegration<FirebaseIntegration>() {

    override fun getUnderlyingInstance(): FirebaseIntegration = this

    companion object {

        @JvmField
        val FACTORY: Integration.Factory = factory("Firebase", ::FirebaseIntegration)
    }
}
