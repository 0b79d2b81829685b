// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

import android.os.Handler
import android.os.Looper

/**
 * An in-read placement. No network is reached, so every request is answered on the main thread
 * with onFailToReceiveAd.
 */
class InReadAdPlacement internal constructor(private val pid: Int) {

    fun requestAd(adRequestSettings: AdRequestSettings, listener: InReadAdViewListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onFailToReceiveAd("No fill for placement $pid")
        }
    }
}
