/*
 * Renders the squad as groups, each one a cell with a title and a nested list of players. The
 * single click callback is handed down to every nested SquadListPlayerAdapter. A nested adapter
 * and its layout manager are created once per view holder. Binding only replaces the nested
 * adapter's data, so recycled cells reuse them.
 */
package com.belneza.ui.fantazy.createSquad.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.belneza.databinding.CellSquadListBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.FantasySquad
import com.belneza.vo.fantasy.SquadMember

class SquadListAdapter(private val onPlayerClicked: (selectedPlayer: SquadMember) -> Unit) :
    BaseRecyclerViewAdapter<FantasySquad, BaseViewHolder>() {

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: FantasySquad,
        position: Int
    ) {
        // The cast relies on every holder coming from getItemViewHolder below.
        val binding = holder.viewBinding as CellSquadListBinding
        binding.tvTitle.text = binding.root.context.getString(currentItem.titleResId)
        (binding.rvPlayers.adapter as SquadListPlayerAdapter).updateList(currentItem.fantasyPlayers ?: emptyList())
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellSquadListBinding.inflate(inflater, parent, false).apply {
            rvPlayers.adapter = SquadListPlayerAdapter(onPlayerClicked = onPlayerClicked)
            rvPlayers.layoutManager = LinearLayoutManager(root.context)
        }
        return BaseViewHolder(binding)
    }

}
