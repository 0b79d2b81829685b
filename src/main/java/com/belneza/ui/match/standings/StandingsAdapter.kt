/*
 * Shows team standings rows in a RecyclerView through data binding and hands taps on a team name
 * to the caller. The base adapter creates holders through getItemViewHolder and fills them through
 * bindCurrentItem, which sets the row data, a last-row flag, a start icon and a click listener on
 * the team name.
 */
package com.belneza.ui.match.standings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellStandingsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.setDrawable
import com.belneza.vo.TeamStandings

class StandingsAdapter(standings: ArrayList<TeamStandings>, private val onTeamClick: (id: String?) -> Unit) :
    BaseRecyclerViewAdapter<TeamStandings, BaseViewHolder>(standings) {

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BaseViewHolder(CellStandingsBinding.inflate(inflater, parent, false))

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: TeamStandings, position: Int) {
        with(holder.viewBinding as CellStandingsBinding) {
            setVariable(BR.standing, currentItem)
            setVariable(BR.lastPosition, isLastItem(position))

            val context = root.context
            val teamVD = UiUtils.getDrawable(context, R.drawable.ic_team_flag_place_holder_14dp)
            tvTeamName.setDrawable(teamVD, DrawableGravity.START)
            // A new listener replaces the old one on each bind, so a recycled cell reports the id
            // of its current team, which may be null.
            tvTeamName.setOnClickListener {
                onTeamClick(currentItem.team.id)
            }
        }
    }
}
