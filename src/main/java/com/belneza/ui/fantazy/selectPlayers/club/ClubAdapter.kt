/*
 * Shows teams as tappable name cells and keeps the ids of the chosen teams in the mutable list
 * given at construction. Tapping a name adds or removes its id, then rebinds that row so its
 * selected state redraws. getNewList hands back that same list, so callers read the live
 * selection.
 */
package com.belneza.ui.fantazy.selectPlayers.club

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.databinding.CellClubBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Team

class ClubAdapter(private val selectedTeamsIds: MutableList<String> = ArrayList()) :
    BaseRecyclerViewAdapter<Team, BaseViewHolder>() {

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Team,
        position: Int
    ) {
        with(holder.viewBinding as CellClubBinding) {
            tvName.text = currentItem.name
            // The selected state comes only from membership in the id list, so rebinding after a
            // toggle is what updates the look.
            tvName.isSelected = currentItem.id in selectedTeamsIds

            // Handle item click
            tvName.setOnClickListener {
                if (currentItem.id in selectedTeamsIds) {
                    selectedTeamsIds.remove(currentItem.id)
                } else {
                    selectedTeamsIds.add(currentItem.id)
                }
                // The position is the one captured when the row was bound.
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellClubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    fun getNewList(): List<String> {
        // Returns the backing list itself rather than a copy, so later taps still change what the
        // caller holds.
        return selectedTeamsIds
    }
}
