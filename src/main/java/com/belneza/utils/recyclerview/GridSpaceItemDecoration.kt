/*
 * Adds spacing between grid cells. Each column gap is split across the two neighbouring cells, so
 * the outer edges get none. The split is mirrored when the stored language is Arabic, and every
 * row after the first gets a top gap. The dimension resources are read once, at construction.
 */
package com.belneza.utils.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.preferences.LocalePreferences
import com.belneza.utils.UiUtils

class GridSpaceItemDecoration(
    private val context: Context,
    spaceInBetweenRowsRes: Int,
    spaceInBetweenColumnsRes: Int
) : RecyclerView.ItemDecoration() {

    private val spaceInBetweenRows = UiUtils.getDimen(context, spaceInBetweenRowsRes).toInt()
    private val spaceInBetweenColumns = UiUtils.getDimen(context, spaceInBetweenColumnsRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val itemPosition = parent.getChildAdapterPosition(view)
        val totalSpanCount = getTotalSpanCount(parent)
        // The column is the position modulo the span count, which assumes each item fills exactly
        // one span.
        val column = itemPosition % totalSpanCount

        val currentLangCode = LocalePreferences(context).getCurrentLanguage()
        val arabicLangCode = LocalePreferences.SupportedLanguage.ARABIC.languageCode

        if (currentLangCode != arabicLangCode) {
            // Example with 3 spans and 30px: columns 0, 1 and 2 get left offsets 0, 10 and 20 and
            // right offsets 20, 10 and 0. Each adjacent pair then sums to 30, and the outer edges
            // stay at 0.
            outRect.left = spaceInBetweenColumns * column / totalSpanCount
            outRect.right =
                spaceInBetweenColumns - (column + 1) * spaceInBetweenColumns / totalSpanCount
        } else {
            // The right-to-left case swaps the two offsets, so the first column's zero edge lands
            // on the right.
            outRect.left =
                spaceInBetweenColumns - (column + 1) * spaceInBetweenColumns / totalSpanCount
            outRect.right = spaceInBetweenColumns * column / totalSpanCount
        }

        // Items in the first row get no top offset; later rows are pushed down by the row spacing.
        if (itemPosition >= totalSpanCount) {
            outRect.top = spaceInBetweenRows
        }
    }

    /**
     * Any layout manager other than a grid counts as one column, so column is always 0 and both
     * side offsets come out as 0.
     */
    private fun getTotalSpanCount(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else {
            1
        }
    }
}
