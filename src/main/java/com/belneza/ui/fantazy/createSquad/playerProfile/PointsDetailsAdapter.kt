/*
 * Fills each row of a gameweek points breakdown list. A PointsDetails item supplies a points
 * figure and a value, both formatted through localize, and its PointsType picks the label string
 * from resources. There is one row layout, so getItemViewHolder always builds a
 * CellGameweekPointsDetailsBinding and bindCurrentItem casts back to it.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellGameweekPointsDetailsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.localize
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.PointsDetails
import com.belneza.vo.fantasy.PointsType

class PointsDetailsAdapter : BaseRecyclerViewAdapter<PointsDetails, BaseViewHolder>() {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: PointsDetails, position: Int) {
        (holder.viewBinding as CellGameweekPointsDetailsBinding).apply {
            tvPoints.text = currentItem.points.localize()
            // This when is used as an expression and has no else branch, so it must cover every
            // PointsType; adding a constant to that type will not compile until it is given a
            // label here.
            tvPointsTitle.text = when (currentItem.itemType) {
                PointsType.MINS_PLAYED -> root.context.getString(R.string.point_details_type_minutes_played)
                PointsType.GOAL_SCORED -> root.context.getString(R.string.point_details_type_goals_scored)
                PointsType.ASSIST -> root.context.getString(R.string.point_details_type_assists)
                PointsType.CLEAN_SHEET -> root.context.getString(R.string.point_details_type_clean_sheet)
                PointsType.SAVES -> root.context.getString(R.string.point_details_type_saves)
                PointsType.PEN_SAVE -> root.context.getString(R.string.point_details_type_penalty_saved)
                PointsType.PEN_MISS -> root.context.getString(R.string.point_details_type_penalty_missed)
                PointsType.BEST_PLAYER -> root.context.getString(R.string.point_details_type_best_player)
                PointsType.GOALS_CONCEDED -> root.context.getString(R.string.point_details_type_goals_conceded)
                PointsType.YELLOW_CARD -> root.context.getString(R.string.point_details_type_yellow_cards)
                PointsType.RED_CARD -> root.context.getString(R.string.point_details_type_red_cards)
                PointsType.OWN_GOAL -> root.context.getString(R.string.point_details_type_own_goals)
            }
            tvValues.text = currentItem.value.localize()

        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing parent with attachToParent false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to it.
        return BaseViewHolder(CellGameweekPointsDetailsBinding.inflate(inflater, parent, false))
    }
}
