/*
 * Shows a list of players as selectable cells, with at most one highlighted at a time. Each cell
 * binds the player and a last-item flag through data binding. It loads the player's image as a
 * circle, with a placeholder drawn with the shirt number. A cell's root layout is marked selected
 * when its position equals selectedPos. updateSelectedPos and clearSelectedItem change that one
 * index and rebind only the rows whose highlight changes.
 */
package com.belneza.ui.firstplayertoscore.firstplayertoscoreteam

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellFirstPlayerToScoreTeamBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Player

class FirstPlayerToScoreTeamAdapter(
    players: ArrayList<Player>,
    onItemClickListener: OnItemClickListener<Player>,
    private var selectedPos: Int = UNSELECTED_POS
) : BaseRecyclerViewAdapter<Player, BaseViewHolder>(players, onItemClickListener) {

    companion object {
        /**
         * Sentinel for no selection; no adapter position can equal it because positions start at
         * zero.
         */
        const val UNSELECTED_POS = -1
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Player, position: Int) {
        (holder.viewBinding as CellFirstPlayerToScoreTeamBinding).apply {

            setVariable(BR.player, currentItem)
            setVariable(BR.lastItem, isLastItem(position))

            setPlayerImage(this, currentItem)

            // Selection is recomputed on every bind, so a recycled view does not keep an old
            // highlight.
            clMain.isSelected = selectedPos == position
        }
    }

    private fun setPlayerImage(binding: CellFirstPlayerToScoreTeamBinding, currentItem: Player) {
        binding.ivPlayer.loadImage(
            imageUrl = currentItem.imgUrl,
            placeholderDrawable = UiUtils.writeTextOnDrawable(
                R.drawable.ic_player_placeholder_white,
                currentItem.number.toString(),
                binding.root.context
            ),
            isCircular = true
        )
    }

    /**
     * Both the old and the new row are refreshed: moving from 2 to 5 rebinds row 2 to clear its
     * highlight and row 5 to set it.
     */
    fun updateSelectedPos(position: Int) {
        val oldSelectedPos = selectedPos
        selectedPos = position

        notifyItemChanged(oldSelectedPos)
        notifyItemChanged(selectedPos)
    }

    /**
     * Only the old row needs a rebind, since no row matches UNSELECTED_POS afterwards.
     */
    fun clearSelectedItem() {
        val oldSelectedPos = selectedPos
        selectedPos = UNSELECTED_POS

        notifyItemChanged(oldSelectedPos)
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder =
        BaseViewHolder(CellFirstPlayerToScoreTeamBinding.inflate(inflater, parent, false))
}
