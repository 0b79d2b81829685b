/*
 * Generic callback that passes the tapped view and its bound item.
 */
package com.belneza.utils.recyclerview

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, item: T)
}
