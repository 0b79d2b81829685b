/*
 * Lists player statistics with a rank column, and lets one row at a time expand into a nested list
 * of that player's matches. A tap stores expandedPosition and rebinds the affected rows. If the
 * player's matches are not loaded, the row shows a loading indicator and onExpandPlayerListener
 * receives the position and player id; the caller later passes the matches back through
 * updatePlayerLastXMatches. isFirstTimeLoad marks that rebind so the list is shown without the
 * expand animation. Collapses animate only for rows that the attached LinearLayoutManager reports
 * as visible.
 */
package com.belneza.ui.statistics.playersstatistics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellPlayerStatisticsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.AnimationUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.PlayerStatistics
import com.belneza.vo.PlayerStatisticsMatches

class PlayersStatisticsAdapter(
    private val recyclerView: RecyclerView,
    private var isTop50Selected: Boolean,
    private val onExpandPlayerListener: (Int, String) -> Unit
) : BaseRecyclerViewAdapter<PlayerStatistics, BaseViewHolder>(arrayListOf()) {

    /**
     * Assigned from each newly inflated row. It is lateinit, so reading it before any holder
     * exists throws.
     */
    private lateinit var context: Context

    /**
     * Adapter position of the single expanded row, or NO_EXPANDED_POSITION (-1) when no row is
     * expanded.
     */
    private var expandedPosition = NO_EXPANDED_POSITION

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Set by updatePlayerLastXMatches and cleared by the next expanded bind.
     */
    private var isFirstTimeLoad: Boolean = false

    /**
     * Set when a tap expands a row so only the next expanded bind scrolls to it.
     */
    private var shouldScrollToExpanded: Boolean = false

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: PlayerStatistics, position: Int) {
        val viewBinding = holder.viewBinding as CellPlayerStatisticsBinding

        viewBinding.setVariable(BR.playerStatistics, currentItem)

        viewBinding.setVariable(BR.lastPosition, isLastItem(position))
        viewBinding.setVariable(BR.isTop50Selected, isTop50Selected)
        // Applies the bound variables now rather than on the next frame, so the manual view
        // changes below act on current views.
        viewBinding.executePendingBindings()

        setPlayerImage(viewBinding, currentItem)

        setRootPadding(viewBinding, position)

        // Rank comes from list position, so position 0 shows 1.
        viewBinding.tvRank.text = (position + 1).toString()

        // Recycled holders may still show another row's spinner or matches, so every non-expanded
        // bind resets them.
        if (position != expandedPosition) {
            UiUtils.hideViews(arrayOf(viewBinding.pbLoading))
            collapse(position, viewBinding)
        } else {
            showExpandedData(viewBinding, currentItem)
            // Scrolls once after a tap so an expanded row, whose match list makes it taller, comes into view.
            if (shouldScrollToExpanded) {
                shouldScrollToExpanded = false
                recyclerView.smoothScrollToPosition(position)
            }
        }

        viewBinding.root.setOnClickListener {
            if (expandedPosition == position) {
                expandedPosition = NO_EXPANDED_POSITION
                notifyItemChanged(position)
            } else {
                val previousExpandedPosition = expandedPosition
                expandedPosition = position
                shouldScrollToExpanded = true
                // Example: row 2 is expanded and row 5 is tapped. expandedPosition becomes 5 and
                // row 2 is rebound collapsed. Row 5 is rebound now only if its matches are cached;
                // otherwise it gets the highlight and spinner until its matches arrive.
                if (previousExpandedPosition != NO_EXPANDED_POSITION) {
                    notifyItemChanged(previousExpandedPosition)
                }
                if (currentItem.playerStatisticsMatches == null) {
                    viewBinding.root.background =
                        UiUtils.getDrawable(context, R.color.blue_grey_900_opacity_30)
                    AnimationUtils.toggleDetailsView(viewBinding.pbLoading, true)
                } else {
                    notifyItemChanged(expandedPosition)
                }
            }
            // This check follows both branches, so any tap on a row whose matches are null calls
            // the listener.
            if (currentItem.playerStatisticsMatches == null) onExpandPlayerListener(position, currentItem.id)
        }
    }

    private fun showExpandedData(
        viewBinding: CellPlayerStatisticsBinding,
        currentItem: PlayerStatistics
    ) {
        viewBinding.root.background = UiUtils.getDrawable(context, R.color.blue_grey_900_opacity_30)
        UiUtils.hideViews(arrayOf(viewBinding.pbLoading))
        // Cached matches animate open. Freshly loaded matches replace the spinner directly, and
        // the flag is then cleared.
        if (!isFirstTimeLoad) {
            currentItem.playerStatisticsMatches?.let { expand(viewBinding, it) }
        } else {
            currentItem.playerStatisticsMatches?.let { updatePlayerStatisticsMatchesList(viewBinding, it) }
            UiUtils.showViews(viewBinding.rvPlayerStatisticsMatches)
            isFirstTimeLoad = false
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A null layout manager yields null; any type other than LinearLayoutManager fails the
        // cast.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager?
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        layoutManager = null
    }

    private fun setPlayerImage(viewBinding: CellPlayerStatisticsBinding, currentItem: PlayerStatistics) {
        viewBinding.ivPlayer.loadImage(
            imageUrl = currentItem.imgUrl,
            placeholderDrawable = UiUtils.writeTextOnDrawable(
                R.drawable.ic_player_placeholder_white,
                currentItem.number.toString(),
                viewBinding.root.context
            ),
            isCircular = true
        )
    }

    private fun expand(viewBinding: CellPlayerStatisticsBinding, playerStatisticsMatches: List<PlayerStatisticsMatches>) {
        AnimationUtils.toggleDetailsView(viewBinding.rvPlayerStatisticsMatches, true)
        updatePlayerStatisticsMatchesList(viewBinding, playerStatisticsMatches)
    }

    private fun collapse(position: Int, viewBinding: CellPlayerStatisticsBinding) {
        // Off-screen rows are hidden directly instead of animated.
        val isItemVisible = isItemVisible(position)
        if (isItemVisible) {
            AnimationUtils.toggleDetailsView(viewBinding.rvPlayerStatisticsMatches, false)
        } else {
            UiUtils.hideViews(arrayOf(viewBinding.rvPlayerStatisticsMatches))
        }
        viewBinding.root.background = UiUtils.getDrawable(context, android.R.color.transparent)
    }

    private fun isItemVisible(position: Int): Boolean {
        // With no layout manager both bounds are 0, so only position 0 counts as visible.
        val firstVisiblePosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisiblePosition: Int = layoutManager?.findLastVisibleItemPosition() ?: 0
        return position in firstVisiblePosition..lastVisiblePosition
    }

    /**
     * The cast holds because initGamesRecycleView gives every row this adapter type.
     */
    private fun updatePlayerStatisticsMatchesList(
        viewBinding: CellPlayerStatisticsBinding,
        playerStatisticsMatches: List<PlayerStatisticsMatches>
    ) {
        (viewBinding.rvPlayerStatisticsMatches.adapter as PlayerStatisticsMatchesAdapter)
            .updateList(playerStatisticsMatches)
    }

    private fun setRootPadding(viewBinding: CellPlayerStatisticsBinding, position: Int) {
        // Unlike match rows, only the last player row gets 5dp bottom padding.
        if (isLastItem(position)) viewBinding.root.setPadding(0, 0, 0, UiUtils.getDimen(context, R.dimen.dimen_5dp).toInt())
        else viewBinding.root.setPadding(0, 0, 0, 0)
    }

    private fun initGamesRecycleView(viewBinding: CellPlayerStatisticsBinding) {
        viewBinding.rvPlayerStatisticsMatches.apply {
            // Each holder gets its nested adapter once, at creation; binds only replace that
            // adapter's list.
            adapter = PlayerStatisticsMatchesAdapter(arrayListOf())
            layoutManager = LinearLayoutManager(this@PlayersStatisticsAdapter.context)
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewBinding = CellPlayerStatisticsBinding.inflate(inflater, parent, false)
        context = viewBinding.root.context
        initGamesRecycleView(viewBinding)
        return BaseViewHolder(viewBinding)
    }

    fun updatePlayerLastXMatches(position: Int, playerStatisticsMatches: List<PlayerStatisticsMatches>) {
        // Stores a copy on the item, so later taps find the matches cached and skip the listener.
        // A position outside itemsList changes no item.
        itemsList.getOrNull(position)?.playerStatisticsMatches = ArrayList(playerStatisticsMatches)
        isFirstTimeLoad = true
        notifyItemChanged(position)
    }

    fun updateTop50Selected(isTop50Selected: Boolean) {
        // Only stores the flag; rows show it on their next bind.
        this.isTop50Selected = isTop50Selected
    }

    fun resetExpandedPos(isNewRatePlayersList: Boolean) {
        // When the flag is false, the old expanded position is kept.
        if (isNewRatePlayersList) expandedPosition = NO_EXPANDED_POSITION
    }

    companion object {
        private const val NO_EXPANDED_POSITION = -1
    }
}
