/*
 * Lets a subclass draw every MaterialSpinner row itself: getView hands each row straight to
 * getCustomView, and isLastPosition tells the subclass which shown row ends the list.
 */
package com.belneza.ui.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter

/**
 * MaterialSpinner adapter whose rows are laid out by the subclass in getCustomView. As in
 * MaterialSpinnerAdapter, the selected item is left out of the drop-down, so positions run over
 * the remaining items.
 */
abstract class BaseMaterialSpinnerAdapter<T>(context: Context, list: List<T>) : MaterialSpinnerAdapter<T>(context, list) {

    abstract fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getCustomView(position, convertView, parent)

    /**
     * True only for the final shown row. With three rows showing, count is 3 and only position 2
     * matches. On an empty adapter no valid position matches.
     */
    fun isLastPosition(position: Int) = position == count - 1
}
