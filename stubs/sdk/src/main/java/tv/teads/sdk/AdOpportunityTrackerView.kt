// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdOpportunityTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
