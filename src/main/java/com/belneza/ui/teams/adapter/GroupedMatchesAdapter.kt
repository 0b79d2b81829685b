/*
 * Displays matches grouped under their league. Each group row holds its own nested LeaguesAdapter,
 * which is fed that group's matches and shares the outer click listener. updateMatchesList appends
 * rather than replaces, so groups build up across calls and only the newly added range is
 * announced.
 */
package com.belneza.ui.teams.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.responses.teams.GroupedMatchesItem
import com.belneza.databinding.ItemGroupedMatchesLayoutBinding
import com.belneza.ui.allmatches.LeaguesAdapter
import com.belneza.utils.recyclerview.OnItemClickListener

class GroupedMatchesAdapter(private val listener: OnItemClickListener<Any>) :
    RecyclerView.Adapter<GroupedMatchesAdapter.GroupedMatchesViewHolder>() {

    private var matchesList = ArrayList<GroupedMatchesItem>()

    fun updateMatchesList(newMatchesList: List<GroupedMatchesItem>) {
        // The insert starts at the old size. For example, 5 existing groups plus 3 new ones are
        // reported as positions 5 to 7.
        val oldListSize = matchesList.size
        matchesList.addAll(newMatchesList)
        notifyItemRangeInserted(oldListSize, newMatchesList.size)
    }

    inner class GroupedMatchesViewHolder(val binding: ItemGroupedMatchesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(groupedMatchesItem: GroupedMatchesItem) {
            // A new nested adapter is created on every bind, so a recycled row does not keep the
            // matches of its previous group.
            val leaguesAdapter = LeaguesAdapter(listener, fromTeams = true)
            binding.matchesRecycler.adapter = leaguesAdapter

            binding.league = groupedMatchesItem.league
            groupedMatchesItem.matches?.let {
                // A group with null matches gets an empty nested list.
                leaguesAdapter.appendList(it)
            }
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedMatchesViewHolder {
        val binding = ItemGroupedMatchesLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupedMatchesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return matchesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: GroupedMatchesViewHolder, position: Int) {
        matchesList?.get(position)?.let {
            holder.bind(it)
        }
    }


}
