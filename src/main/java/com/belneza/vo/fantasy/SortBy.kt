/*
 * Lists the sort options, each paired with the Android string resource id for its displayed label.
 */
package com.belneza.vo.fantasy

import com.belneza.R

/**
 * Enum item representing the sort type
 */
enum class SortBy(val stringResId: Int) {
    PRICE(R.string.bottom_sheet_dialog_fragment_sort_by_price),
    SELECTED(R.string.bottom_sheet_dialog_fragment_sort_by_most_selected),
    POINTS(R.string.bottom_sheet_dialog_fragment_sort_by_points)
}
