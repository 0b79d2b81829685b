/*
 * Shows a list of players as rows in which at most one row has its checkbox selected, tracked by a
 * single stored position. The base adapter takes the list and click listener, calls
 * getItemViewHolder to inflate each cell and bindCurrentItem to fill it, while updateSelectedPos
 * and clearSelectedItem change the stored position and rebind only the affected rows.
 */
package com.belneza.ui.commonAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellPlayerSelectionTeamBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.formatDecimal
import com.belneza.utils.isNullOrZero
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Player

import java.util.ArrayList

class PlayerSelectionTeamAdapter(players : ArrayList<Player>,
                                 onItemClickListener: OnItemClickListener<Player>,
                                 private var selectedPos :Int = UNSELECTED_POS
                                 ) : BaseRecyclerViewAdapter<Player,BaseViewHolder>(players,onItemClickListener) {

    companion object{
        /**
         * Minus one matches no row index, so no checkbox is marked.
         */
        const val UNSELECTED_POS = -1
    }

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Player,
        position: Int
    ) {
        with(holder.viewBinding as CellPlayerSelectionTeamBinding){
            setVariable(BR.player, currentItem)
            setVariable(BR.isLastItem, isLastItem(position))
            // A null or zero world rating shows "N/A" instead of a formatted number.
            tvPlayerTotalRatings.text = root.context.getString(R.string.all_users_rating, if(currentItem.worldRate.isNullOrZero()) "N/A" else currentItem.worldRate.formatDecimal())
            setPlayerImage(this, currentItem)
            checkbox.isSelected = selectedPos == position
        }
    }

    private fun setPlayerImage(
        binding: CellPlayerSelectionTeamBinding,
        currentItem: Player
    ) {
        // The placeholder drawable has the player's number written on it.
        binding.ivPlayer.loadImage(currentItem.imgUrl, UiUtils.writeTextOnDrawable(R.drawable.ic_shape_player_placeholder, currentItem.number.toString(), binding.root.context))
    }

    fun updateSelectedPos(position: Int){
        val prePos = selectedPos
        selectedPos = position
        // Both rows are rebound so the old checkbox clears and the new one sets, for example
        // moving from row 2 to row 5 refreshes rows 2 and 5.
        notifyItemChanged(prePos)
        notifyItemChanged(selectedPos)
    }

    fun clearSelectedItem(){
        val prePos = selectedPos
        selectedPos = UNSELECTED_POS
        // Only the row that was selected needs rebinding.
        notifyItemChanged(prePos)
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellPlayerSelectionTeamBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }
}
