/*
 * Binds a feed card's match data into a gradient match layout with a fixed 150 dp row height. Taps
 * are sent to the callback with the card bound most recently.
 */
package com.belneza.ui.communitychat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.api.responses.community.CardsItem
import com.belneza.databinding.CellMatchCardGradientBinding
import com.belneza.utils.UiUtils
import com.belneza.utils.hide

class MatchCardHolder(
    val binding: CellMatchCardGradientBinding,
    private val onCardClick: (cardsItem: CardsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var cardsItem: CardsItem? = null

    init {
        // The listener is set once per holder and reads cardsItem when tapped, so clicks before
        // the first bind do nothing.
        binding.root.setOnClickListener {
            cardsItem?.let {
                onCardClick(it)
            }
        }
    }

    fun bind(cardsItem: CardsItem) {
        this.cardsItem = cardsItem
        setMatchCardHeight()

        // These calls run on every bind, whether or not the card has match data.
        binding.clMatchData.hide()
        binding.tvAwayTeamScoringPlayers.hide()
        binding.tvHomeTeamScoringPlayers.hide()

        cardsItem.match?.let {
            binding.setVariable(BR.match, it)

            binding.executePendingBindings()
        }
    }

    private fun setMatchCardHeight() {
        val layoutParams = itemView.layoutParams
        layoutParams.height = UiUtils.dpToPx(itemView.context, 150)
        itemView.layoutParams = layoutParams
    }


}
