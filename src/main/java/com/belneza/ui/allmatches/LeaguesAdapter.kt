/*
 * Feeds a RecyclerView with a flat list of league headers, matches and three kinds of ad views,
 * choosing each row's type from the object's class. Headers can be collapsed: the match rows under
 * a collapsed header are removed from itemsList. Both the periodic refresh and paged appends
 * reapply that state, by header title or by the last header. The host forwards pause, resume and
 * destroy calls to the AdView rows.
 */
package com.belneza.ui.allmatches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellAllMatchesLeagueNameBinding
import com.belneza.databinding.CellInlineAdaptiveBannerContainerBinding
import com.belneza.databinding.CellMatchAllMatchesBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.ExpandableHeaderCell
import com.belneza.vo.Match
import com.google.android.gms.ads.AdView

import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.renderer.InReadAdView

/**
 * fromTeams only controls whether upcoming matches show their date label.
 */
class LeaguesAdapter(
    listener: OnItemClickListener<Any>,
    private val fromTeams: Boolean = false
) : BaseRecyclerViewAdapter<Any, BaseViewHolder>(ArrayList(), listener) {

    /**
     * Receives every item passed in, including match rows later dropped under collapsed headers,
     * and is cleared along with the displayed items.
     */
    private val originalList = mutableListOf<Any>()

    override fun getItemViewType(position: Int): Int {
        return getCurrentItemType(itemsList[position])
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        // Ad view types fall through here without any binding.
        when (getItemViewType(position)) {
            // numeric arguments are generated data binding variable ids
            HEADER_CELL_TYPE -> (holder.viewBinding as CellAllMatchesLeagueNameBinding).apply {
                val headerCell = currentItem as ExpandableHeaderCell
                setVariable(BR.title, headerCell.title)
                // collapseDetails is the inverse of the header's expanded flag.
                setVariable(BR.collapseDetails, !headerCell.expanded)
                hasPrize = headerCell.hasPrize
            }
            ITEM_CELL_TYPE -> (holder.viewBinding as CellMatchAllMatchesBinding).apply {
                val match = currentItem as Match
                setVariable(BR.match, currentItem)
                // Finished or live matches show the score, e.g. "2 - 1", while others show their
                // time value.
                tvScore.text =
                        if (match.finished || match.isLive) "${match.homeScore} - ${match.awayScore}"
                        else match.time
                // The live-minutes label is filled for every match, whatever its state.
                tvTime.text = root.context.getString(R.string.cell_match_card_live_status, match.passedMinutes)
                // The date appears only for matches that are neither finished nor live, and only
                // when the adapter was built with fromTeams.
                if (!match.finished && !match.isLive && fromTeams) {
                    tvDate.text = match.getDate(tvDate.context)
                    tvDate.show()
                } else {
                    tvDate.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            HEADER_CELL_TYPE -> BaseViewHolder(CellAllMatchesLeagueNameBinding.inflate(inflater, parent, false))
            // All three ad types share the inline banner container layout, and any other type gets
            // the match cell.
            BANNER_AD_CELL_TYPE, TEADS_TRACKER_AD_CELL_TYPE, TEADS_AD_CELL_TYPE ->
                BaseViewHolder(CellInlineAdaptiveBannerContainerBinding.inflate(inflater, parent, false))
            else -> BaseViewHolder(CellMatchAllMatchesBinding.inflate(inflater, parent, false))
        }
    }

    override fun clearAllItems() {
        super.clearAllItems()
        originalList.clear()
    }

    /**
     * Mutates the caller's list: each header whose title is collapsed right now gets expanded =
     * false, and the Match items right after it are deleted. For example, with "A" collapsed, [A,
     * m1, m2, B, m3] becomes [A, B, m3]. Titles not shown now keep the state they arrived with,
     * and with duplicate titles the last one's state wins.
     */
    fun updateListEveryXTime(newList: ArrayList<Any>) {
        originalList.clear()
        // The copy is taken before pruning, so originalList still holds the hidden matches.
        originalList.addAll(newList)
        val countHeadersMap = itemsList.mapNotNull { if (it is ExpandableHeaderCell) it.title to it.expanded else null }.toMap()
        // keep the current collapse/expand state of each header
        var index = 0
        while (index < newList.size) {
            val item = newList[index]
            if (item is ExpandableHeaderCell) {
                if (countHeadersMap.containsKey(item.title) && countHeadersMap[item.title] == false) {
                    item.expanded = false
                    index++
                    while (index < newList.size && getCurrentItemType(newList[index]) == ITEM_CELL_TYPE) {
                        newList.removeAt(index)
                    }
                    // Skips the outer index++ because index already points past the removed run.
                    continue
                }
            }
            index++
        }

        updateList(newList)
    }

    override fun appendList(newList: List<Any>) {
        // The last header is read before appending, since it is the header the new page's leading
        // matches continue under.
        val lastHeader = getLastHeaderItem(newList.isEmpty())
        super.appendList(newList)
        originalList.addAll(newList)
        // If that header is collapsed, the matches appended under it are removed at once.
        if (lastHeader != null && !lastHeader.expanded) {
            collapse(lastHeader)
        }
    }

    private fun getLastHeaderItem(isEmptyNewList: Boolean): ExpandableHeaderCell? {
        // Returns null only when the adapter is empty and the new page has items; otherwise it
        // scans back from the end for the nearest header.
        if (isEmptyNewList || itemsList.isNotEmpty()) {
            var index = itemCount
            while (index-- > 0) {
                if (itemsList[index] is ExpandableHeaderCell) {
                    return itemsList[index] as ExpandableHeaderCell
                }
            }
        }
        return null
    }

    /**
     * Removes rows after the header until the next header or banner ad, so Teads views are removed
     * like matches. index stays at headerIndex + 1 because each removal shifts the next row into
     * it. For example, a header at 3 followed by four matches and then a header gives a removal of
     * 4 rows notified from position 4.
     */
    private fun collapse(header: ExpandableHeaderCell) {
        val headerIndex = itemsList.indexOf(header)
        var index = headerIndex + 1
        var removeCount = 0
        while (index < itemCount) {
            if (getCurrentItemType(itemsList[index]) == HEADER_CELL_TYPE ||
                getCurrentItemType(itemsList[index]) == BANNER_AD_CELL_TYPE) {
                break
            }
            itemsList.removeAt(index)
            removeCount++
        }
        (itemsList.getOrNull(headerIndex) as? ExpandableHeaderCell)?.expanded = false
        notifyItemRangeRemoved(index, removeCount)
        notifyItemRangeChanged(index, removeCount)
    }

    /**
     * Any object that is not a Match or one of the ad view classes counts as a header, which
     * bindCurrentItem then casts to ExpandableHeaderCell.
     */
    private fun getCurrentItemType(currentItem: Any) = when (currentItem) {
        is Match -> ITEM_CELL_TYPE
        is AdView -> BANNER_AD_CELL_TYPE
        is AdOpportunityTrackerView -> TEADS_TRACKER_AD_CELL_TYPE
        is InReadAdView -> TEADS_AD_CELL_TYPE
        else -> HEADER_CELL_TYPE
    }

    fun removeAds() {
        // Only AdView rows are removed and Teads views stay; the whole list is redrawn because the
        // removed positions are not tracked.
        itemsList.removeAll { it is AdView }
        notifyDataSetChanged()
    }

    fun resumeAds() {
        // Lifecycle calls reach only the AdView items currently in itemsList.
        itemsList.filterIsInstance<AdView>().forEach(AdView::resume)
    }

    fun pauseAds() {
        itemsList.filterIsInstance<AdView>().forEach(AdView::pause)
    }

    fun destroyAds() {
        itemsList.filterIsInstance<AdView>().forEach(AdView::destroy)
    }

    companion object {
        /**
         * View type ids returned by getItemViewType; they only need to be distinct.
         */
        private const val HEADER_CELL_TYPE = 0
        private const val BANNER_AD_CELL_TYPE = 1
        private const val ITEM_CELL_TYPE = 2
        private const val TEADS_TRACKER_AD_CELL_TYPE = 3
        private const val TEADS_AD_CELL_TYPE = 4
    }
}
