// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

import android.content.Context

object TeadsSDK {

    fun createInReadPlacement(context: Context, pid: Int): InReadAdPlacement {
        return InReadAdPlacement(pid)
    }
}
