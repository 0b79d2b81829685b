// Stand-in for the Vungle (Liftoff) ads SDK (not served by any registry): only the members this app calls.
package com.vungle.ads

object VunglePrivacySettings {

    private var gdprOptIn: Boolean? = null
    private var gdprMessageVersion: String? = null

    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        // Only stored; Vungle applies this status to its ad requests.
        gdprOptIn = optIn
        gdprMessageVersion = consentMessageVersion
    }
}
