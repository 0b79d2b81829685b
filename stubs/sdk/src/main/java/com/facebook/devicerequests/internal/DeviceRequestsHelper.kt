/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook.devicerequests.internal

import android.os.Build
import org.json.JSONObject

object DeviceRequestsHelper {
    /** The device's model and Android version, as JSON text. */
    @JvmStatic
    fun getDeviceInfo(): String =
        JSONObject().put("device", Build.MODEL).put("model", Build.MODEL).put("android", Build.VERSION.RELEASE).toString()
}
