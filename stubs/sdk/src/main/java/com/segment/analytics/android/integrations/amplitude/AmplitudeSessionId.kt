// Stand-in for the Segment Amplitude integration (not served by any registry): only the members this app calls.
package com.segment.analytics.android.integrations.amplitude

import com.segment.analytics.Middleware

/** Source middleware; it passes every event on unchanged. */
class AmplitudeSessionId : Middleware {

    override fun intercept(chain: Middleware.Chain) {
        // The SDK's middleware adds the Amplitude session id to each event; none is added here.
        chain.proceed(chain.payload())
    }
}
