// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

import android.app.Application

object AATKit {

    private var configuration: AATKitConfiguration? = null
    private var runtimeConfiguration: AATKitRuntimeConfiguration? = null

    interface Delegate {

        fun aatkitObtainedAdRules(fromTheServer: Boolean)

        fun aatkitUnknownBundleId()
    }

    /** No ad rules are fetched (no network), so the delegate is never called. */
    @JvmStatic
    fun init(configuration: AATKitConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun reconfigure(configuration: AATKitRuntimeConfiguration) {
        // Only stored; AATKit applies a runtime configuration, such as consent, to its ad
        // networks.
        runtimeConfiguration = configuration
    }

    /** Null until init() has run, as in the SDK. */
    @JvmStatic
    fun createStickyBannerPlacement(name: String, size: BannerPlacementSize): StickyBannerPlacement? {
        val application: Application = configuration?.application ?: return null
        return StickyBannerPlacement(application, name, size)
    }
}
