/*
 * Shows gameweeks as buttons labelled with their number and highlights one selected gameweek. The
 * selection index starts at -1 and is reset to the CURRENT gameweek whenever the list is replaced.
 * A click moves the selection and reports the gameweek number and id to the caller.
 * isFromPlayerProfile picks both the layout that is inflated and the binding that bindCurrentItem
 * casts to, so the two must stay in agreement.
 */
package com.belneza.ui.fantazy.commonAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.CellGameweekPlayerProfileBinding
import com.belneza.databinding.CellGameweekPlayersPointsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.Gameweek
import com.belneza.vo.fantasy.GameweekStatus

import kotlin.properties.Delegates

class GameWeekCellAdapter(
    private val isFromPlayerProfile: Boolean = false,
    private val onGameWeekSelected: (Int, String) -> Unit
) :
    BaseRecyclerViewAdapter<Gameweek, BaseViewHolder>(ArrayList()) {

    /**
     * Setting the index redraws only the old and new rows. An out-of-range new value is still
     * stored but nothing is redrawn, so -1 (no CURRENT gameweek) leaves no row selected.
     */
    private var selectedGameWeekIndex: Int by Delegates.observable(-1){
            _, old , new ->
        if (new < 0 || new >= itemsList.size) return@observable
        notifyItemChanged(new)
        notifyItemChanged(old)
    }

    override fun updateList(newList: List<Gameweek>) {
        super.updateList(newList)
        selectedGameWeekIndex = itemsList.indexOfFirst { it.status == GameweekStatus.CURRENT }
    }
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Gameweek, position: Int) {
        if (isFromPlayerProfile) {
            val bindingItem = holder.viewBinding as CellGameweekPlayerProfileBinding
            bindingItem.btnGameWeek.text = bindingItem.root.context.getString(R.string.cell_gameweek_number, currentItem.index)
            bindingItem.btnGameWeek.setOnClickListener {
                // The selection comes from the 1-based gameweek index, so gameweek 3 selects
                // position 2. It matches the clicked row only when list positions follow the index
                // order. A null index selects position 0 and reports 0.
                selectedGameWeekIndex = currentItem.index?.minus(1) ?: 0
                onGameWeekSelected(currentItem.index?: 0, currentItem.id)
            }
            // This is checked on every bind, so the notifyItemChanged calls in the observer
            // refresh the highlight.
            bindingItem.btnGameWeek.isSelected = position == selectedGameWeekIndex
        } else {
            val bindingItem = holder.viewBinding as CellGameweekPlayersPointsBinding
            bindingItem.btnGameWeek.text = bindingItem.root.context.getString(R.string.cell_gameweek_number, currentItem.index)
            bindingItem.btnGameWeek.setOnClickListener {
                selectedGameWeekIndex = currentItem.index?.minus(1) ?: 0
                onGameWeekSelected(currentItem.index?: 0, currentItem.id)
            }
            bindingItem.btnGameWeek.isSelected = position == selectedGameWeekIndex
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // viewType is ignored, so every row uses the layout chosen by isFromPlayerProfile.
        return if (isFromPlayerProfile) {
            BaseViewHolder(CellGameweekPlayerProfileBinding.inflate(inflater
                , parent, false))
        } else {
            BaseViewHolder(CellGameweekPlayersPointsBinding
                .inflate(inflater, parent, false))
        }
    }
}
