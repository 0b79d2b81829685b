/*
 * Shows each SortBy option as a row with a check mark on the one equal to the selection passed in
 * at construction, and reports taps through the callback. A tap on the selected row reports null,
 * and a tap on any other row reports that option. The selection is fixed for the adapter's
 * lifetime, so the check mark does not move when a row is tapped.
 */
package com.belneza.ui.fantazy.selectPlayers.sortBy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.databinding.CellSortByBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.show
import com.belneza.vo.fantasy.SortBy

class SortByAdapter(
    private val selectedSortBy: SortBy?,
    private val onNewSortBySelected: (SortBy?) -> Unit,
) : BaseRecyclerViewAdapter<SortBy, BaseViewHolder>() {

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellSortByBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: SortBy, position: Int) {
        // This cast holds only because getItemViewHolder always builds holders from
        // CellSortByBinding.
        val binding = holder.viewBinding as CellSortByBinding
        // When no selection was given (null), no row shows the check mark.
        binding.ivSelected.show(currentItem == selectedSortBy)
        binding.tvSortBy.text = binding.root.context.getString(currentItem.stringResId)
        binding.clMain.setOnClickListener {
            // Tapping the already selected option clears the selection
            if (currentItem == selectedSortBy) {
                onNewSortBySelected.invoke(null)
            } else {
                onNewSortBySelected.invoke(currentItem)
            }
        }
    }
}
