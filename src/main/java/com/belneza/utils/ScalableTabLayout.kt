/*
 * Makes the tabs of a Material TabLayout share the measured width evenly by setting each tab
 * view's minimum width before TabLayout measures itself.
 */
package com.belneza.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout: TabLayout{

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabStrip = getChildAt(0) as ViewGroup
        val tabCount: Int = tabStrip.childCount
        if (tabCount > 0) {
            val clientWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Example: a width of 1000 over 3 tabs gives 333 each with a remainder of 1, so the
            // first tab gets 334 and the total is exactly 1000.
            var remaining = clientWidth % tabCount
            var dividedWidth = clientWidth / tabCount
            for (i in 0 until tabStrip.childCount) {
                val tabView: View = tabStrip.getChildAt(i)
                if (remaining > 0) {
                    tabView.minimumWidth = dividedWidth + 1
                    remaining--
                } else {
                    tabView.minimumWidth = dividedWidth
                }
            }
        }
        // Runs after the minimum widths are set, so this measure pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
