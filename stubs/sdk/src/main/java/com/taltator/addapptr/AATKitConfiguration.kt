// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

import android.app.Application

class AATKitConfiguration(val application: Application) {

    var isConsentRequired: Boolean = true

    var delegate: AATKit.Delegate? = null
}
