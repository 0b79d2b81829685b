/*
 * Shows a list of team standings, drawing each row from the standing's league and passing the
 * whole standing item back through the click callback. Callers replace the data with
 * addLeaguesList, which redraws every row; the count stays zero until then.
 */
package com.belneza.ui.teams.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.responses.teams.TeamStandingITem
import com.belneza.databinding.ItemCompetitionStatLayoutBinding
import com.belneza.vo.League

class CompetitionStatsAdapter(private val onClick: (TeamStandingITem) -> Unit) :
    RecyclerView.Adapter<CompetitionStatsAdapter.CompetitionStatsViewHolder>() {

    private var standings: List<TeamStandingITem>? = null

    fun addLeaguesList(leagues: List<TeamStandingITem>) {
        this.standings = leagues
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionStatsViewHolder {
        val binding = ItemCompetitionStatLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompetitionStatsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionStatsViewHolder, position: Int) {
        standings?.get(position)?.let {
            // Rows whose standing has no league are left unbound, so a recycled holder keeps
            // showing whatever league it displayed before.
            it.league?.let { leage ->
                holder.bind(leage)
            }

        }
    }

    override fun getItemCount(): Int = standings?.size ?: 0

    inner class CompetitionStatsViewHolder(val binding: ItemCompetitionStatLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(league: League) {
            binding.league = league
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener {
                // Both the row and the forward icon look up the item by layoutPosition when
                // clicked and pass the same standing to onClick.
                standings?.get(layoutPosition)?.let {
                    onClick(it)
                }
            }

            binding.iconForward.setOnClickListener {
                standings?.get(layoutPosition)?.let {
                    onClick(it)
                }
            }
        }
    }

}
