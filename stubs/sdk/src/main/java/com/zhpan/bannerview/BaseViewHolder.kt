// Stand-in for BannerViewPager (not served by any registry): only the members this app calls.
package com.zhpan.bannerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewById(id: Int): V? {
        val cached = views.get(id)
        if (cached != null) return cached as V
        val view = itemView.findViewById<V>(id) ?: return null
        views.put(id, view)
        return view
    }
}
