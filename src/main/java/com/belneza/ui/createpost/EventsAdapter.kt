/*
 * Shows a match's events in a RecyclerView, one CellEventBinding per row, and passes a tapped
 * event to the listener given at construction. updateList and clearAllItems replace or empty the
 * base class's itemsList and then notify the adapter.
 */
package com.belneza.ui.createpost

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellEventBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Event

class EventsAdapter(selectEventListener: OnItemClickListener<Event>) :
    BaseRecyclerViewAdapter<Event, BaseViewHolder>(ArrayList(), selectEventListener) {

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val cellEventBinding = CellEventBinding.inflate(inflater, parent, false)
        return BaseViewHolder(cellEventBinding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Event, position: Int) {
        val binding = holder.viewBinding as CellEventBinding

        // Set on every bind, so a recycled row's listener always receives the event now in that
        // row.
        binding.root.setOnClickListener {
            clickListener?.onItemClick(binding.root, currentItem)
        }

        binding.tvEvent.text = UiUtils.getEventText(
            context = binding.tvEvent.context,
            currentItem = currentItem,
            isGeneralOpinion = currentItem.isGeneralEvent(),
            eventsDrawable = if (currentItem.isGeneralEvent()) R.drawable.ic_general_white else Event.getEventDrawable(
                currentItem.type
            )
        )

        binding.setVariable(BR.lastItem, isLastItem(position))

        // Applies lastItem at once rather than on the next frame, so a recycled row does not
        // briefly show its old value.
        binding.executePendingBindings()

    }

    override fun updateList(newList: List<Event>) {
        // Read before clear, otherwise the removal notice would cover zero items.
        val oldSize = itemCount
        itemsList.clear()
        itemsList.addAll(newList)

        val listSize = itemCount

        // Reports the previous items as removed and the whole new list as inserted at position 0.
        notifyItemRangeRemoved(0, oldSize)
        // For example, 3 old and 5 new items notify removal of 0..2, insertion of 0..4 and a
        // change over 0..4.
        notifyItemRangeInserted(0, itemCount)
        notifyItemRangeChanged(0, listSize)
    }

    override fun clearAllItems() {
        // Read before clearing, so the notices cover the rows that were shown.
        val listSize = itemCount

        itemsList.clear()

        notifyItemRangeRemoved(0, listSize)
        notifyItemRangeChanged(0, listSize)
    }
}
