/*
 * Makes a horizontal RecyclerView as tall as the tallest child it has ever measured. On each
 * measure pass it measures every attached child with an unbounded height and keeps the largest
 * result in biggestHeight. It then hands that value to RecyclerView as an exact height.
 */
package com.belneza.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DynamicHeightHorizontalRecyclerView(context: Context, attr: AttributeSet) : RecyclerView(context, attr) {
    private var biggestHeight = 0
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // Only children that are attached at that moment count; with none attached and nothing
        // measured before, the height stays exactly 0.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each child report its natural height instead of being clipped by
            // the parent's limit.
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > biggestHeight) {
                biggestHeight = h
            }
        }
        heightSpec = MeasureSpec.makeMeasureSpec(biggestHeight, MeasureSpec.EXACTLY)

        // The height is the tallest child measured so far; it never shrinks.
        super.onMeasure(widthSpec, heightSpec)
    }

}
