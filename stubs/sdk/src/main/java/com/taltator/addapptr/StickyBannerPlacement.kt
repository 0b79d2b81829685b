// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

/**
 * A banner slot with a fixed view. No network is reached, so each reload is answered on the main
 * thread with onNoAd and the view stays empty.
 */
class StickyBannerPlacement internal constructor(
    context: Context,
    private val name: String,
    private val size: BannerPlacementSize
) : Placement {

    var listener: StickyBannerPlacementListener? = null

    val placementView: View = FrameLayout(context)

    fun startAutoReload() {
        // One onNoAd per call, whereas AATKit keeps reloading the banner on a timer.
        Handler(Looper.getMainLooper()).post {
            listener?.onNoAd(this)
        }
    }
}
