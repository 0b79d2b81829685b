/*
 * Lists a post's topics as tags through a ListAdapter. Submitted lists are diffed with
 * Topic_COMPARATOR, and each TopicHolder puts the topic's value into its label.
 */
package com.belneza.ui.communitychat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.requests.community.CommunityTopicItem
import com.belneza.databinding.ItemCommunityPostTagBinding

/**
 * The topics of a post, one tag each, showing the topic's text.
 */
class TopicsAdapter :
    ListAdapter<CommunityTopicItem, TopicsAdapter.TopicHolder>(Topic_COMPARATOR) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
    val binding =
        ItemCommunityPostTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    return TopicHolder(binding)
  }

  override fun onBindViewHolder(holder: TopicHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class TopicHolder(val binding: ItemCommunityPostTagBinding) :
      RecyclerView.ViewHolder(binding.root) {

    fun bind(topic: CommunityTopicItem) {
      // value is the only field shown; the other fields count only for the diff.
      binding.tvEventName.text = topic.value
    }
  }

  /**
   * Topics are matched by type and id and redrawn when the data-class equality differs.
   */
  object Topic_COMPARATOR : DiffUtil.ItemCallback<CommunityTopicItem>() {
    /**
     * Type is part of the identity, so two topics with the same id but different types are
     * separate rows.
     */
    override fun areItemsTheSame(oldItem: CommunityTopicItem, newItem: CommunityTopicItem) =
        oldItem.type == newItem.type && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CommunityTopicItem, newItem: CommunityTopicItem) =
        oldItem == newItem
  }
}
