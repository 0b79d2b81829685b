/*
 * An item decoration that reserves space under rows in getItemOffsets and paints the divider
 * drawable into that space in onDraw. A missing drawable gives no space and no drawing.
 */
package com.belneza.utils.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable between the rows of a vertical list (none after the last row); the
 * drawable's intrinsic height is the divider's height.
 */
class DividerItemDecoration(context: Context, dividerResId: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLastItem = parent.getChildAdapterPosition(view) == state.itemCount - 1
        // Only a bottom offset is set. For example, a 2 px drawable adds 2 px under every item
        // except the adapter's last.
        outRect.set(0, 0, 0, if (isLastItem) 0 else divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin. A child bottom of 100 with
            // margin 8 draws a 2 px divider from 108 to 110, across the padded width.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
