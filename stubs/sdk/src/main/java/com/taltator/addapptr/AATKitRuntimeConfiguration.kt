// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

class AATKitRuntimeConfiguration {

    var isConsentRequired: Boolean = true

    var consent: Consent? = null

    private var useGeoLocation: Boolean = false

    fun setUseGeoLocation(useGeoLocation: Boolean) {
        this.useGeoLocation = useGeoLocation
    }
}
