/*
 * Shows a paged list of community posts, or comments when isComments is true, by binding each
 * PostsItem into a data-bound row layout. Each holder attaches its click listeners once, in init,
 * and looks up its item through layoutPosition when a click happens, so a recycled holder acts on
 * the row it shows now. A like changes the icon and count on screen and changes the PostsItem
 * itself, but only after onLikeClick returns true. Follow state comes in through the outer
 * handleUserFollowButton, which updates every loaded post by that user and rebinds those rows.
 */
package com.belneza.ui.communitychat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.R
import com.belneza.api.responses.community.PostsItem
import com.belneza.databinding.ItemCommunityPostLayoutBinding
import com.belneza.managers.PreferencesManager
import com.belneza.utils.TextViewUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.formatNumber
import com.belneza.utils.hide
import com.belneza.utils.setSafeOnClickListener
import com.belneza.utils.show

/**
 * bind treats tvOpinion having exactly this maxLines as the expanded state, and then keeps the
 * show more/less toggle visible even when the text is not ellipsized.
 */
private const val MAX_TEXT_LINES_EXPANDED = 25

/**
 * onLikeClick returns whether the like went through; only a true result changes the like count and
 * the icon on screen.
 */
class CommunityPostsAdapter(
    private val context: Context,
    private val onPostClick: (PostsItem) -> Unit,
    private val isComments: Boolean = false,
    val onLikeClick: (PostsItem) -> Boolean,
    val followUser: (String) -> Unit,
    val onShareClick: (PostsItem) -> Unit,
) : PagingDataAdapter<PostsItem, CommunityPostsAdapter.CommunityPostHolder>(POST_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostHolder {
        val itemLayoutBinding: ItemCommunityPostLayoutBinding = ItemCommunityPostLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommunityPostHolder(itemLayoutBinding)
    }

    /**
     * getItem can return null, for example for a placeholder, and then the holder is not rebound
     * and keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: CommunityPostHolder, position: Int) {
        val post = getItem(position)
        if (post != null) {
            holder.bind(post)
        }
    }

    inner class CommunityPostHolder(val binding: ItemCommunityPostLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val topicsAdapter: TopicsAdapter by lazy {
            TopicsAdapter()
        }

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the holder is not tied to an adapter row, and
                // then the click is ignored.
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    val data = getItem(layoutPosition)
                    data?.let(onPostClick)
                }
            }

            binding.ivShare.setSafeOnClickListener {
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    val data = getItem(layoutPosition)
                    data?.let(onShareClick)
                }
            }
            binding.ivLike.setSafeOnClickListener {

                if (layoutPosition != RecyclerView.NO_POSITION) {
                    binding.ivLike.isSelected = !binding.ivLike.isSelected
                    val data = getItem(layoutPosition)
                    data?.let {
                        // handleLike reads userReaction before it flips it, so it must run only
                        // after the callback and only once per tap.
                        val isSuccess = onLikeClick(it)
                        if (isSuccess) handleLike(it)
                    }
                }
            }

            binding.btnFollowUnFollow.setSafeOnClickListener {
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    // Nothing happens if the post has no user or the user has no id.
                    getItem(layoutPosition)?.user?.id?.let { userId ->
                        followUser(userId)
                    }
                }
            }

        }

        private fun handleUserFollowButton(isFollowing: Boolean) {
            binding.btnFollowUnFollow.isSelected = isFollowing
            binding.btnFollowUnFollow.text = if (isFollowing) binding.root.context.getString(R.string.following)
            else binding.root.context.getString(R.string.follow)
        }

        /**
         * Changes the item in place. Example: userReaction true with reactionsCount 3 sets the
         * inactive icon and count 2, then sets userReaction to false. A null userReaction counts
         * as not liked, so a count of 0 becomes 1 and userReaction becomes true.
         */
        fun handleLike(it: PostsItem) {
            if (it.userReaction == true) {
                binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_inactive)
                it.reactionsCount = (it.reactionsCount ?: 0) - 1
                binding.tvLikesCount.text = (it.reactionsCount ?: 0).formatNumber()
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_active)
                it.reactionsCount = (it.reactionsCount ?: 0) + 1
                binding.tvLikesCount.text = (it.reactionsCount ?: 0).formatNumber()
            }

            // The count view is hidden when an unlike brings the count down to 0 or below.
            if ((it.reactionsCount ?: 0) > 0) binding.tvLikesCount.show()
            else binding.tvLikesCount.hide()

            // This flip must come after the branch above, because the branch decides the direction
            // from the old value.
            it.userReaction = !(it.userReaction ?: false)
        }

        fun bind(post: PostsItem) {
            // The data-binding variable is set first, and executePendingBindings at the end
            // applies the layout expressions right away, so the row does not bind late after
            // recycling.
            binding.setVariable(BR.post, post)

            post.createdAt?.let {
                UiUtils.setRelativeTimeSpanString(binding.tvCreatedAt, it)
            }

            // With no cached user or id, the follow button keeps the visibility it had on the
            // recycled row.
            PreferencesManager.getInstance(context).cachedUser?.id?.let { currentId ->
                if (currentId == post.user?.id) binding.btnFollowUnFollow.hide()
                else binding.btnFollowUnFollow.show()
            }

            // In comments mode the topics adapter is never attached to rcTags.
            if (isComments.not()) {
                binding.rcTags.adapter = topicsAdapter
                topicsAdapter.submitList(post.topics)
            }

            // A null userReaction shows the inactive icon here. Only an explicit true shows the
            // active one.
            if (post.userReaction == true) binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_active)
            else binding.ivLike.setImageResource(R.drawable.ic_thumbs_up_inactive)

            if ((post.commentsCount ?: 0) > 0) binding.tvCommentsCount.show()
            else binding.tvCommentsCount.hide()

            if ((post.reactionsCount ?: 0) > 0) binding.tvLikesCount.show()
            else binding.tvLikesCount.hide()

            if (post.text != null) {
                UiUtils.showViews(binding.llOpinion)
                binding.tvOpinion.text = post.text
                // Deferred until after layout, because the ellipsis check needs the measured line
                // count of the text.
                binding.tvOpinion.post {
                    val isExpanded = binding.tvOpinion.maxLines == MAX_TEXT_LINES_EXPANDED
                    if (TextViewUtils.isEllipsized(
                            binding.tvOpinion,
                            post.text
                        ) || isExpanded
                    ) {
                        // Text is cut off or already expanded, so the show more/less toggle is needed
                        binding.tvShowMoreLess.show()
                    } else {
                        binding.tvShowMoreLess.hide()
                    }
                }
            } else {
                UiUtils.hideViews(binding.llOpinion)
            }

            if (post.user?.isProUser == true) {
                binding.goldUserLayout.setBackgroundResource(R.drawable.circle_gold_bg)
                val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.icon_gold_user)
                binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                binding.goldUserLayout.setBackgroundResource(0)
                binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            if (isComments) {
                binding.ivComments.hide()
            } else {
                binding.ivComments.show()
            }

            // When isFollowing is null, the button keeps its selected state and text from the last
            // post this holder showed.
            post.user?.isFollowing?.let { handleUserFollowButton(it) }

            binding.executePendingBindings()
        }
    }

    /**
     * Goes through the loaded snapshot and skips null entries. It changes isFollowing on every
     * post by userId and calls notifyItemChanged for each one, so bind shows the new state.
     * Example: three loaded posts by the same user give three rebinds.
     */
    fun handleUserFollowButton(isFollowing: Boolean, userId: String) {
        snapshot().forEachIndexed { index, item ->
            if (item?.user?.id == userId) {
                item?.user?.isFollowing = isFollowing
                notifyItemChanged(index)
            }
        }
    }

    object POST_COMPARATOR : DiffUtil.ItemCallback<PostsItem>() {
        override fun areItemsTheSame(oldItem: PostsItem, newItem: PostsItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostsItem, newItem: PostsItem): Boolean {
            // Uses ==, which calls PostsItem's equals, to decide whether a row with the same id
            // needs to be rebound.
            return oldItem == newItem
        }
    }

}
