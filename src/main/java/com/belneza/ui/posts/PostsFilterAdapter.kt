/*
 * Shows the selectable event filters for the posts list as a strip of cells, with one cell marked
 * selected. The adapter keeps the selected position itself and starts from the value passed to the
 * constructor. A tap on a cell that is not selected first moves the selection, then reports the
 * tapped event to the click listener. Both the old and the new cell are rebound, so each one
 * redraws its selected state and its height.
 */
package com.belneza.ui.posts

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.CellPostsFiltersBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Event

/**
 * selectedFilter is an adapter position, and 0 is the first event. resetSelectedEvent returns it
 * to 0.
 */
class PostsFilterAdapter(private var selectedFilter: Int = 0,selectEventListener: OnItemClickListener<Event>
) : BaseRecyclerViewAdapter<Event, BaseViewHolder>(arrayListOf(), selectEventListener) {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Event, position: Int) {
        val binding = holder.viewBinding as CellPostsFiltersBinding
        binding.root.isSelected = selectedFilter == position
        // The third argument is true only for the general event whose id is "ALL_EVENT". Other
        // general events still pass isGeneralOpinion as true.
        binding.tvEvent.text = UiUtils.getEventText(
            binding.tvEvent.context,
            currentItem,
            (currentItem.isGeneralEvent() && currentItem.id == "ALL_EVENT"),

            isGeneralOpinion = currentItem.isGeneralEvent(),
            eventsDrawable = Event.getEventDrawable(currentItem.type)
        )

        /**
         * The selected item gets a larger minimum height than the unselected ones.
         */
        val eventDimen = if (selectedFilter == position) R.dimen.dimen_33dp else R.dimen.dimen_29dp
        binding.llEvent.minimumHeight = UiUtils.getDimen(binding.root.context, eventDimen).toInt()
        binding.root.setOnClickListener {
            // Taps on the cell that is already selected are ignored, so no reload is triggered.
            // The click handler captures the position from bind time.
            if (position != selectedFilter) {
                updateSelectedEvent(position)
                // The selection is updated before the listener runs, so a listener that calls
                // getSelectedFilterPos already gets the tapped position.
                clickListener?.onItemClick(binding.root, currentItem)
            }
        }
    }

    fun resetSelectedEvent() {
        // moving selection on first event
        updateSelectedEvent(0)
    }

    /**
     * The old index must be notified before selectedFilter is overwritten, or it is lost. For
     * example, with 0 selected and a tap on 2, the adapter notifies 0, sets the selection to 2,
     * then notifies 2. When both rebind, they read the new value 2.
     */
    private fun updateSelectedEvent(position: Int) {
        // deselect previous
        notifyItemChanged(selectedFilter)
        // select new item
        selectedFilter = position
        notifyItemChanged(position)
    }

    fun getSelectedFilterPos() = selectedFilter

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellPostsFiltersBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }
}
