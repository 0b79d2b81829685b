/*
 * Shows a community's cards in one horizontal list, each as a match, news or transfer holder.
 * getItemViewType picks the kind from the card's fields, and onCreateViewHolder builds the
 * matching holder with the shared click callback. onBindViewHolder then dispatches by holder
 * class. Lists arrive through submitList and are diffed with Card_COMPARATOR.
 */
package com.belneza.ui.communitychat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.responses.community.CardsItem
import com.belneza.databinding.CellMatchCardGradientBinding
import com.belneza.databinding.ItemCommunityNewsCardLayoutBinding
import com.belneza.databinding.ItemCommunityTransferCardLayoutBinding
import com.belneza.ui.communitychat.adapter.holder.MatchCardHolder
import com.belneza.ui.communitychat.adapter.holder.NewsCardHolder
import com.belneza.ui.communitychat.adapter.holder.TransferCardHolder

/**
 * The cards on top of a community's feed: a match, a news or a transfer card each, chosen by the
 * part of the card the server filled in.
 */
class CommunityCardsAdapter(private val onCardClick: (CardsItem) -> Unit) :
    ListAdapter<CardsItem, RecyclerView.ViewHolder>(Card_COMPARATOR) {

  override fun getItemViewType(position: Int): Int {
    val card = getItem(position)
    // Order matters here. A card with both a match and news is a match card, and a card with
    // neither is treated as a transfer card.
    return when {
      card.match != null -> MATCH_CARD
      card.news != null -> NEWS_CARD
      else -> TRANSFER_CARD
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      MATCH_CARD -> MatchCardHolder(CellMatchCardGradientBinding.inflate(inflater, parent, false), onCardClick)
      NEWS_CARD -> NewsCardHolder(ItemCommunityNewsCardLayoutBinding.inflate(inflater, parent, false), onCardClick)
      else -> TransferCardHolder(ItemCommunityTransferCardLayoutBinding.inflate(inflater, parent, false), onCardClick)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val card = getItem(position)
    // Dispatch is by holder class, which follows the view type chosen for the same position.
    when (holder) {
      is MatchCardHolder -> holder.bind(card)
      is NewsCardHolder -> holder.bind(card)
      is TransferCardHolder -> holder.bind(card)
    }
  }

  /**
   * The card shown at the given position of the horizontal list, or null when the list has none
   * there.
   */
  fun getItemByVisiblePosition(position: Int): CardsItem? =
      if (position in 0 until itemCount) getItem(position) else null

  /**
   * Cards are matched by id and redrawn when the data-class equality differs.
   */
  object Card_COMPARATOR : DiffUtil.ItemCallback<CardsItem>() {
    override fun areItemsTheSame(oldItem: CardsItem, newItem: CardsItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardsItem, newItem: CardsItem) =
        oldItem == newItem
  }

  companion object {
    /**
     * Compared only inside this adapter, so the values just have to differ.
     */
    private const val MATCH_CARD = 0
    private const val NEWS_CARD = 1
    private const val TRANSFER_CARD = 2
  }
}
