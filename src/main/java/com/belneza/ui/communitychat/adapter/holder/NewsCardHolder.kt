/*
 * Shows a feed card's news item through data binding and reports row taps with the last bound
 * card.
 */
package com.belneza.ui.communitychat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.api.responses.community.CardsItem
import com.belneza.databinding.ItemCommunityNewsCardLayoutBinding

class NewsCardHolder(
    val binding: ItemCommunityNewsCardLayoutBinding,
    private val onCardClick: (cardsItem: CardsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var cardsItem: CardsItem? = null

    init {
        binding.root.setOnClickListener {
            cardsItem?.let {
                onCardClick(it)
            }
        }
    }

    fun bind(cardsItem: CardsItem) {
        this.cardsItem = cardsItem
        // If news is null, setVariable is skipped, so the binding keeps whatever news a recycled
        // row showed before.
        cardsItem.news?.let {
            binding.setVariable(BR.news, it)
            binding.executePendingBindings()
        }
    }


}
