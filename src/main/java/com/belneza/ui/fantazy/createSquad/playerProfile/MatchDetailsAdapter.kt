/*
 * Binds each PlayerGameweekStats entry to a cell that shows the match header and a nested vertical
 * list of that match's points details. The match is pushed into both the cell's and the included
 * match layout's binding variables. The header then shows either the kickoff time or the current
 * score.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.BR
import com.belneza.databinding.CellGameweekMatchDetailsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.localize
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.PlayerGameweekStats

class MatchDetailsAdapter(private var pointsDetailsAdapter: PointsDetailsAdapter)
    :BaseRecyclerViewAdapter<PlayerGameweekStats, BaseViewHolder>(){
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) = BaseViewHolder(CellGameweekMatchDetailsBinding.inflate(inflater, parent, false))

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: PlayerGameweekStats, position: Int) {
        val binding = holder.viewBinding as CellGameweekMatchDetailsBinding
        // Each bind builds a fresh adapter for this cell's nested list and stores it in the field.
        pointsDetailsAdapter = PointsDetailsAdapter()
        // Data binding variable ids of the two layouts
        binding.setVariable(BR.match, currentItem.match)
        binding.layoutMatch.setVariable(BR.fantasyMatch, currentItem.match)
        // The players-count area of the shared match layout is not used in this cell.
        binding.layoutMatch.clPlayersNumber.show(false)
        // The kickoff time is shown only when the match is neither finished, live nor full time.
        // Otherwise the localized score is shown, e.g. homeScore 2 and awayScore 1 give "2 - 1".
        if (!currentItem.match.finished && !currentItem.match.isLive && !currentItem.match.isFullTime)
            binding.layoutMatch.tvMatchTime.text = currentItem.match.time
        else
            binding.layoutMatch.tvMatchTime.text = "${currentItem.match.homeScore.localize()} - ${currentItem.match.awayScore.localize()}"

        binding.rvPointsDetails.adapter = pointsDetailsAdapter
        binding.rvPointsDetails.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        // The rows are filled only after the adapter and layout manager are attached.
        pointsDetailsAdapter.updateList(currentItem.items)

    }
}
