/*
 * A generic RecyclerView adapter over a mutable list; subclasses create view holders and bind each
 * item. An optional click listener is attached through the BR.listener binding variable, or
 * through a row click when the layout has no such variable. Every list change calls
 * notifyDataSetChanged.
 */
package com.belneza.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belneza.BR
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener

/**
 * The adapter changes the list it is given in place, so outside changes to it need a notify call.
 */
abstract class BaseRecyclerViewAdapter<T, VH : BaseViewHolder>(
    val itemsList: ArrayList<T> = arrayListOf()
) :
    RecyclerView.Adapter<VH>() {

    constructor(itemsList: ArrayList<T>, clickListener: OnItemClickListener<T>) : this(itemsList) {
        this.clickListener = clickListener
    }

    /**
     * The initializer runs in the primary constructor before the secondary constructor's body, so
     * the listener set there is kept.
     */
    protected var clickListener: OnItemClickListener<T>? = null

    abstract fun getItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return getItemViewHolder(inflater, parent, viewType).also { holder ->
            // A row layout with no click listener variable still reports a tap on the row to the
            // listener; a click the subclass binds on the row itself replaces this one.
            if (clickListener != null && !holder.viewBinding.setVariable(BR.listener, clickListener)) {
                // The position is checked against NO_POSITION because a tap can arrive while the
                // row is being removed or rebound.
                holder.itemView.setOnClickListener { view ->
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { clickListener?.onItemClick(view, itemsList[it]) }
                }
            }
        }
    }

    abstract fun bindCurrentItem(holder: VH, currentItem: T, position: Int)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // When T is nullable, null items skip bindCurrentItem, but the listener and pending
        // bindings are still applied.
        itemsList[position]?.let {
            bindCurrentItem(holder, it, position)
        }
        // data binding variable id of the click listener
        holder.viewBinding.setVariable(BR.listener, clickListener)
        // Applies the bindings now rather than on the next frame, so the row shows its data in
        // this layout pass.
        holder.viewBinding.executePendingBindings()
    }

    override fun getItemCount() = itemsList.size

    fun isLastItem(position: Int): Boolean {
        // With 5 items, only position 4 returns true.
        return position == itemCount - 1
    }

    fun getItem(position: Int): T {
        return itemsList[position]
    }

    open fun updateList(newList: List<T>) {
        itemsList.clear()
        itemsList.addAll(newList)
        notifyDataSetChanged()
    }

    open fun appendList(newList: List<T>) {
        itemsList.addAll(newList)
        // Notifies the whole data set rather than just the inserted range.
        notifyDataSetChanged()
    }

    open fun clearAllItems() {
        itemsList.clear()
        notifyDataSetChanged()
    }
}
