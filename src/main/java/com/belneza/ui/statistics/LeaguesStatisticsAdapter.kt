/*
 * Shows leagues and teams as selectable rows, each with a name, logo, checkmark and separator. The
 * selected row is kept as an index into itemsList. The first bind sets it from
 * selectedFavoriteLeagueId, a row click moves it and redraws the old and new rows, and
 * getSelectedItem reads it back. Row type comes from the item's runtime class, so any item that is
 * not a League is bound as a Team.
 */
package com.belneza.ui.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellLeagueStatisticsFilterBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.League
import com.belneza.vo.Team

class LeaguesStatisticsAdapter(
    private val selectedFavoriteLeagueId: String?
) : BaseRecyclerViewAdapter<Any?, BaseViewHolder>() {

    /**
     * Index of the checked row, or -1 while no id has matched and no row has been clicked;
     * getSelectedItem returns null in that state.
     */
    private var selectedItem = -1

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CellLeagueStatisticsFilterBinding.inflate(inflater, parent, false))
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any?, position: Int) {
        val binding = holder.viewBinding as CellLeagueStatisticsFilterBinding
        // Runs on every bind but only scans until an index is found, so the favorite id is matched
        // once items are present.
        setSelectedItem()
        when (getItemViewType(position)) {
            LEAGUE -> {
                val league = currentItem as League

                // The lambda captures the position at bind time; rows are rebound when the
                // selection moves, which keeps checkmarks in step.
                binding.root.setOnClickListener { updateSelectedPos(position) }
                binding.tvName.text = league.name
                binding.ivLogo.loadImage(binding.root.context, url = league.logo)
                binding.ivSelected.show(position == selectedItem)
                // The separator is hidden only under the final row.
                binding.separator.show(!isLastItem(position))
            }
            TEAM -> {
                currentItem as Team

                binding.root.setOnClickListener { updateSelectedPos(position) }
                binding.tvName.text = currentItem.name
                // An empty id marks the "top 50" entry, which uses a local icon
                if (currentItem.id == "") {
                    // The local icon is set only when the drawable resolves; otherwise ivLogo
                    // keeps whatever it showed before.
                    if (UiUtils.getDrawable(binding.root.context, R.drawable.ic_top_50_player_goal) != null) {
                        binding.ivLogo.setImageResource(R.drawable.ic_top_50_player_goal)
                    }
                } else {
                    binding.ivLogo.loadImage(binding.root.context, url = currentItem.logoUrl)
                }
                binding.ivSelected.show(position == selectedItem)
                binding.separator.show(!isLastItem(position))
            }
        }
    }

    /**
     * Scans the whole list without stopping, so the last item whose id equals
     * selectedFavoriteLeagueId wins. For example, [Team, League id "7", League] with favorite "7"
     * gives index 1. If nothing matches, the index stays -1 and the scan repeats on the next bind.
     */
    private fun setSelectedItem() {
        if (selectedItem == -1) {
            itemsList.forEachIndexed { index, obj ->
                if (obj is League) {
                    if (obj.id == selectedFavoriteLeagueId) {
                        selectedItem = index
                    }
                } else {
                    obj as Team
                    if (obj.id == selectedFavoriteLeagueId) {
                        selectedItem = index
                    }
                }
            }
        }
    }

    /**
     * Reads position 0 as a Team, so callers rely on the list starting with a Team item.
     */
    fun getTop50Team(): Team {
        return itemsList[0] as Team
    }

    /**
     * Both the previous and the new row are redrawn so the old checkmark hides and the new one
     * shows. For example, moving from 2 to 5 rebinds rows 2 and 5.
     */
    private fun updateSelectedPos(position: Int) {
        val prevPos = selectedItem
        selectedItem = position
        notifyItemChanged(prevPos)
        notifyItemChanged(selectedItem)
    }

    fun getSelectedItem(): Any? {
        return if (selectedItem != -1)
            getItem(selectedItem)
        else
            null
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is League -> LEAGUE
            else -> TEAM
        }
    }

    companion object {
        private const val LEAGUE = 0
        private const val TEAM = 1
    }
}
