/*
 * Shows a paged list of communities as data-bound cards and reports taps through onCommunityClick.
 * getItem can return null for a row not yet loaded, so binding and click handling both skip nulls.
 * The comparator tells DiffUtil which rows are the same community.
 */
package com.belneza.ui.communitychat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.R
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.CommunityType
import com.belneza.databinding.ItemCommunityChatLayoutBinding

class CommunityChatAdapter(private val onCommunityClick: (CommunitiesItem) -> Unit) :
    PagingDataAdapter<CommunitiesItem, CommunityChatAdapter.CommunityHolder>(Community_COMPARATOR) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityHolder {
    val binding =
        ItemCommunityChatLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    return CommunityHolder(binding)
  }

  override fun onBindViewHolder(holder: CommunityHolder, position: Int) {
    val currentItem = getItem(position)

    if (currentItem != null) {
      holder.bind(currentItem)
    }
  }

  inner class CommunityHolder(val binding: ItemCommunityChatLayoutBinding) :
      RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setOnClickListener {
        // The listener is set once per holder, so the item is looked up at tap time; NO_POSITION
        // means the row has no current adapter position.
        if (layoutPosition != RecyclerView.NO_POSITION) {
          val currentItem = getItem(layoutPosition)
          if (currentItem != null) {
            onCommunityClick(currentItem)
          }
        }
      }
    }

    fun bind(communitiesItem: CommunitiesItem) {
      binding.apply {
        // data-binding variable id of the layout's item
        binding.setVariable(BR.community, communitiesItem)

        // A null type is passed as an empty string; only CUSTOM gets the custom background, and
        // every other result gets the standard card.
        val communityType = CommunityType.fromValue(communitiesItem.type ?: "")
        if (communityType == CommunityType.CUSTOM) {
          binding.communityItemLayout.setBackgroundResource(R.drawable.custom_community_bg)
        } else {
          binding.communityItemLayout.setBackgroundResource(R.drawable.community_card_bg)
        }
        // Applies the binding now so a recycled row does not briefly show the previous community.
        executePendingBindings()
      }
    }
  }

  /**
   * Rows match by id, and their contents are compared with equals to decide whether to rebind.
   */
  object Community_COMPARATOR : DiffUtil.ItemCallback<CommunitiesItem>() {
    override fun areItemsTheSame(oldItem: CommunitiesItem, newItem: CommunitiesItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CommunitiesItem, newItem: CommunitiesItem) =
        oldItem == newItem
  }
}
