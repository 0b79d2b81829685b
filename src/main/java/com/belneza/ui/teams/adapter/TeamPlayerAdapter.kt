/*
 * Shows a squad that mixes Player objects and plain position headings, using one RecyclerView and
 * a single row layout. Each row switches between its player section and its position section
 * depending on the item's type; setSquadData replaces the list and redraws everything.
 */
package com.belneza.ui.teams.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.databinding.ItemTeamPlayerLayoutBinding
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.vo.Player

class TeamPlayerAdapter : RecyclerView.Adapter<TeamPlayerAdapter.TeamPlayerViewHolder>() {

    /**
     * Holds Player items and String headings in display order.
     */
    private var squad: List<Any?>? = null

    fun setSquadData(squad: List<Any>) {
        this.squad = squad
        notifyDataSetChanged()
    }

    /**
     * ViewHolder for the item in the list.
     * @param binding an instance of the generated binding class [ItemTeamPlayerLayoutBinding].
     */
    inner class TeamPlayerViewHolder(val binding: ItemTeamPlayerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamPlayerViewHolder {
        val binding = ItemTeamPlayerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamPlayerViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: TeamPlayerViewHolder, position: Int) {
        val item = squad?.get(position)
        val binding = holder.binding
        if (item is Player) {
            with(binding) {
                // Both sections are shown or hidden on every bind because the same layout is
                // recycled between players and headings.
                binding.playerLayout.show(true)
                binding.positionLayout.hide()
                // data binding variable id of the player
                setVariable(BR.player, item)
                executePendingBindings()
            }
        } else {
            with(binding) {
                binding.playerLayout.hide()
                binding.positionLayout.show(true)
                // Every item that is not a Player is treated as a heading, and its text is written
                // directly rather than through data binding.
                binding.tvPlayerPosition.text = item as String
            }
        }
    }

    override fun getItemCount(): Int = squad?.size ?: 0

}
