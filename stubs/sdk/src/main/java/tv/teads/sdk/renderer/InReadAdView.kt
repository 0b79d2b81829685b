// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk.renderer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class InReadAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
