/*
 * Shows each Player as a data-bound row: getItemViewHolder inflates the row layout, and
 * bindCurrentItem hands the player to the binding, loads the photo with a placeholder built from
 * the shirt number, and shows the separator on every row except the last.
 */
package com.belneza.ui.fantazy.roundMatches

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellFantasyPlayerInfoBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Player

class PlayersListAdapter : BaseRecyclerViewAdapter<Player, BaseViewHolder>() {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Player, position: Int) {
        // This cast holds only because getItemViewHolder builds every holder from
        // CellFantasyPlayerInfoBinding.
        val binding = holder.viewBinding as CellFantasyPlayerInfoBinding
        binding.setVariable(BR.playerInfo, currentItem)
        setPlayerImage(binding, currentItem)
        // Each bind passes a value for the last row and for every other row, so a reused row never
        // keeps an old separator state.
        binding.separator.show(!isLastItem(position))
    }

    private fun setPlayerImage(binding: CellFantasyPlayerInfoBinding, currentItem: Player) {
        // The placeholder shows the number as text, so number 7 draws "7" on the white player
        // drawable.
        binding.ivPhoto.loadImage(
            currentItem.imgUrl,
            UiUtils.writeTextOnDrawable(
                R.drawable.ic_player_placeholder_white,
                currentItem.number.toString(),
                binding.root.context
            ),
            true
        )
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellFantasyPlayerInfoBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }
}
