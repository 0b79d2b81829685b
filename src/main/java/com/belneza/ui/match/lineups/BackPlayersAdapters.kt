/*
 * Shows substitute players as rows that pair a home player with an away player, where either side
 * may be null. For each row, bindCurrentItem passes both players and a last-row flag into the
 * data-binding layout. It then hides a side's name and number when that player has no name, writes
 * the names, and finally calls setIconIn to attach card and substitution icons to each name view.
 */
package com.belneza.ui.match.lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellBackupPlayerBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.setImageSpan
import com.belneza.utils.show
import com.belneza.vo.HasCard
import com.belneza.vo.Player

class BackPlayersAdapters(
    players: ArrayList<Pair<Player?, Player?>>
) : BaseRecyclerViewAdapter<Pair<Player?, Player?>, BaseViewHolder>(players) {

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Pair<Player?, Player?>,
        position: Int
    ) {
        (holder.viewBinding as CellBackupPlayerBinding).apply {
            // Data binding variable ids: home player, away player, last-item flag
            setVariable(BR.player, currentItem.first)
            setVariable(BR.awayPlayer, currentItem.second)
            setVariable(BR.lastPosition, isLastItem(position))
            // Visibility depends on the name alone: a null player or an empty name hides both the
            // name and the number view on that side.
            tvPlayerNameHome.show(!currentItem.first?.name.isNullOrEmpty())
            tvPlayerNumberHome.show(!currentItem.first?.name.isNullOrEmpty())
            tvPlayerNameAway.show(!currentItem.second?.name.isNullOrEmpty())
            tvPlayerNumberAway.show(!currentItem.second?.name.isNullOrEmpty())
            tvPlayerNameHome.text = currentItem.first?.name
            tvPlayerNameAway.text = currentItem.second?.name
            setIconIn(this, currentItem)
        }
    }

    private fun setIconIn(
        binding: CellBackupPlayerBinding,
        currentItem: Pair<Player?, Player?>
    ) {
        // A second yellow shows the same red icon as a straight red; no card, or a null player,
        // yields null, and that null is still passed in the icon list.
        val first = when (currentItem.first?.hasCard) {
            HasCard.YELLOW -> R.drawable.ic_yellow_card_rotated
            HasCard.RED, HasCard.SECOND_YELLOW -> R.drawable.ic_red_card_rotated
            else -> null
        }

        // A substituted-in player gets the card entry followed by the substitution marker;
        // otherwise only the card entry, possibly null, is passed.
        if (currentItem.first?.isSubstitutedIn == true)
            binding.tvPlayerNameHome.setImageSpan(binding.root.context, arrayListOf(
                first,
                R.drawable.ic_shape_player_in
            ))
        else binding.tvPlayerNameHome.setImageSpan(binding.root.context, arrayListOf(first))

        // The away side repeats the same mapping against the away name view.
        val second = when (currentItem.second?.hasCard) {
            HasCard.YELLOW -> R.drawable.ic_yellow_card_rotated
            HasCard.RED, HasCard.SECOND_YELLOW -> R.drawable.ic_red_card_rotated
            else -> null
        }

        if (currentItem.second?.isSubstitutedIn == true)
            binding.tvPlayerNameAway.setImageSpan(binding.root.context, arrayListOf(
                second,
                R.drawable.ic_shape_player_in
            ))
        else binding.tvPlayerNameAway.setImageSpan(binding.root.context, arrayListOf(second))
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return BaseViewHolder(CellBackupPlayerBinding.inflate(inflater, parent, false))
    }
}
