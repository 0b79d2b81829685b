/*
 * Adds a scroll listener that enables this list's nested scrolling only while it cannot scroll
 * further up. On every scroll event it passes that at-top state to the optional callback.
 */
package com.belneza.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.handleRecyclerviewScroll(otherHandler: (isTopRecyclerView: Boolean) -> Unit = {}) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val canScrollUp = recyclerView.canScrollVertically(-1)
            val isTopRecyclerView = !canScrollUp

            recyclerView.isNestedScrollingEnabled = isTopRecyclerView

            otherHandler(isTopRecyclerView)
        }
    })
}
