/*
 * Binds each match row of a player's statistics. The row object goes to the layout's binding
 * variable, and the team view gets a 14dp team logo at its start, with a placeholder until the
 * logo loads. Rows are inflated as CellPlayerStatisticsMatchesBinding and wrapped in
 * BaseViewHolder, and bindCurrentItem casts the holder's binding back to that type.
 */
package com.belneza.ui.statistics.playersstatistics

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellPlayerStatisticsMatchesBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DrawableGravity
import com.belneza.utils.UiUtils
import com.belneza.utils.loadDrawable
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.PlayerStatisticsMatches

class PlayerStatisticsMatchesAdapter(playerStatisticsMatches: ArrayList<PlayerStatisticsMatches>) :
    BaseRecyclerViewAdapter<PlayerStatisticsMatches, BaseViewHolder>(playerStatisticsMatches) {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: PlayerStatisticsMatches, position: Int) {
        val viewBinding = holder.viewBinding as CellPlayerStatisticsMatchesBinding

        // The playerStatisticsMatches binding variable receives the match row.
        viewBinding.setVariable(BR.playerStatisticsMatches, currentItem)

        viewBinding.tvTeam.loadDrawable(
            drawableUrl = currentItem.team.logoUrl,
            sizeResId = R.dimen.dimen_14dp,
            gravity = DrawableGravity.START,
            placeholderResId = R.drawable.ic_team_flag_place_holder_14dp
        )

        setRootPadding(viewBinding, position)
    }

    private fun setRootPadding(viewBinding: CellPlayerStatisticsMatchesBinding, position: Int) {
        // Every row except the last gets a 5dp bottom gap, so spacing appears only between rows.
        // With three matches, positions 0 and 1 get 5dp and position 2 gets none. Both branches
        // set padding because recycled holders keep their old values.
        if (isLastItem(position)) viewBinding.root.setPadding(0, 0, 0, 0)
        else viewBinding.root.setPadding(
            0,
            0,
            0,
            UiUtils.getDimen(viewBinding.root.context, R.dimen.dimen_5dp).toInt()
        )
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val viewBinding = CellPlayerStatisticsMatchesBinding.inflate(inflater, parent, false)
        return BaseViewHolder(viewBinding)
    }
}
