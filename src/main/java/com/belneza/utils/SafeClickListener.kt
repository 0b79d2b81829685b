/*
 * Wraps a click callback so that clicks within defaultInterval milliseconds (1500 by default) of
 * the last accepted click are ignored, timed with elapsedRealtime; ignored clicks do not restart
 * the interval.
 */
package com.belneza.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1500, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
