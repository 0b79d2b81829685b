/*
 * Binds each GoalStatistics item into a goal-statistics cell of a RecyclerView list. The base
 * adapter holds the items and calls getItemViewHolder to inflate a cell and bindCurrentItem to
 * fill it. Binding fills the cell's data-binding variables first, then sets the player image,
 * score, rank, assist label and match date directly on the views. The top-50 flag is passed in at
 * construction and replaced through updateTop50Selected.
 */
package com.belneza.ui.statistics.goalsstatistics

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellGoalStatisticsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.GoalStatistics

class GoalsStatisticsAdapter(goalStatistics: ArrayList<GoalStatistics>, private var isTop50Selected: Boolean) :
    BaseRecyclerViewAdapter<GoalStatistics, BaseViewHolder>(goalStatistics) {

    private lateinit var context: Context

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellGoalStatisticsBinding.inflate(inflater, parent, false)
        context = binding.root.context
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: GoalStatistics, position: Int) {
        // Each holder comes from getItemViewHolder, so its binding is always a
        // CellGoalStatisticsBinding.
        with(holder.viewBinding as CellGoalStatisticsBinding) {
            goalStatistics = currentItem
            lastPosition = isLastItem(position)
            // Applies the new variables at once, so a recycled cell does not show the previous
            // item's values until the next frame.
            executePendingBindings()

            setPlayerImage(this, currentItem)
            tvScoreHome.text = currentItem.match.homeScore.toString()
            tvScoreAway.text = "- ${currentItem.match.awayScore}"
            // Rank is taken from the list position, so index 0 shows "1" and index 9 shows "10".
            tvRank.text = (position + 1).toString()
            // The assist label is only shown when the goal has an assist player.
            if (currentItem.assistPlayer == null) {
                UiUtils.hideViews(tvAssistBy)
            } else {
                UiUtils.showViews(tvAssistBy)
            }
            tvMatchTime.text = DateUtils.formatDate(currentItem.match.matchTime, "dd MMM", false)
        }
    }

    private fun setPlayerImage(binding: CellGoalStatisticsBinding, currentItem: GoalStatistics) {
        // The fallback image is the white player placeholder with the shirt number drawn on it, or
        // "0" when the player or number is null.
        binding.ivPlayer.loadImage(currentItem.player?.imgUrl,
            UiUtils.writeTextOnDrawable(R.drawable.ic_player_placeholder_white, currentItem.player?.number?.toString() ?: "0",
                binding.root.context
            ) as Drawable,
            true
        )
    }

    fun updateTop50Selected(isTop50Selected: Boolean) {
        this.isTop50Selected = isTop50Selected
    }
}
