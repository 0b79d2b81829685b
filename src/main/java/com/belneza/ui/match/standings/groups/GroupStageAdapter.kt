/*
 * Renders a mixed list where HeaderCell items become group header rows and every other item is
 * treated as a TeamStandings row. getItemViewType classifies each item with an instance check,
 * getItemViewHolder inflates the binding for that type, and bindCurrentItem casts both the
 * holder's binding and the item back by the same type before filling the row. Tapping a team name
 * passes that team's id to the onTeamClick callback given to the constructor.
 */
package com.belneza.ui.match.standings.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellGroupStageHeaderBinding
import com.belneza.databinding.CellStandingsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.setDrawable
import com.belneza.utils.show
import com.belneza.vo.HeaderCell
import com.belneza.vo.TeamStandings

class GroupStageAdapter(
    groups: ArrayList<Any>, private val onTeamClick: (String) -> Unit
) : BaseRecyclerViewAdapter<Any, BaseViewHolder>(groups) {

    /**
     * View type ids shared by getItemViewType, getItemViewHolder and bindCurrentItem, so all three
     * must agree on them.
     */
    companion object {
        private const val HEADER_CELL_TYPE = 0
        private const val GROUP_STAGE_CELL_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only HeaderCell gets the header type; anything else falls to the standings type and is
        // later cast to TeamStandings.
        return if (itemsList[position] is HeaderCell) HEADER_CELL_TYPE else GROUP_STAGE_CELL_TYPE
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        when (getItemViewType(position)) {
            HEADER_CELL_TYPE -> {
                val binding = holder.viewBinding as CellGroupStageHeaderBinding
                binding.layoutHeaderStanding.gpStatisticsData.show()
                currentItem as HeaderCell
                // An empty title hides the title view; the else branch shows it again because a
                // recycled header may have been hidden by an earlier bind.
                if (currentItem.title.isEmpty()) {
                    binding.title.hide()
                } else {
                    binding.title.show()
                    binding.title.text = currentItem.title
                }

            }

            GROUP_STAGE_CELL_TYPE -> {
                setStanding(
                    holder.viewBinding as CellStandingsBinding,
                    currentItem as TeamStandings
                )
            }
        }
    }

    private fun setStanding(binding: CellStandingsBinding, teamStandings: TeamStandings) {
        // Data binding variable ids: standings item and "best third place" flag
        binding.setVariable(BR.standing, teamStandings)
        // True only when rank is exactly 4, e.g. rank 4 gives true and rank 3 gives false.
        binding.setVariable(BR.lastPosition, teamStandings.rank == 4)
        binding.root.context.run {
            val flagPlaceHolder =
                UiUtils.getDrawable(this, R.drawable.ic_team_flag_place_holder_14dp)
            binding.tvTeamName.setDrawable(flagPlaceHolder, DrawableGravity.START)
        }
        // Set on every bind so a recycled row reports the id of the team it currently shows.
        binding.tvTeamName.setOnClickListener {
            onTeamClick.invoke(teamStandings.team.id)
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            HEADER_CELL_TYPE -> {
                CellGroupStageHeaderBinding.inflate(inflater, parent, false)
            }

            else -> {
                CellStandingsBinding.inflate(inflater, parent, false)
            }
        }
        return BaseViewHolder(binding)
    }
}
