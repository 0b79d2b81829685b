/*
 * Binds follow relationships into recycled cells, each showing a user with a follow or unfollow
 * button. The current user's own row hides the button and shows a "you" label only when the
 * adapter is built with showYouText. Row and button taps go to the listener with that row's user.
 * After a follow response, rows are found by user id and then redrawn in place or removed. The
 * current user id can change on reload, and this decides which row counts as the user's own.
 */
package com.belneza.ui.followers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellFollowBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.vo.Follows

class FollowsAdapter(
    private val showYouText: Boolean = false,
    private var currentUserId: String,
    private val onFollowersClickListener: OnFollowersClickListener
) : BaseRecyclerViewAdapter<Follows, BaseViewHolder>() {
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellFollowBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Follows, position: Int) {
        val binding = holder.viewBinding as CellFollowBinding
        // Compared on every bind, so a changed current user id takes effect for rows bound after
        // the change.
        if (currentUserId == currentItem.user.id) {
            if (showYouText) {
                binding.tvYou.show()
            } else {
                binding.tvYou.hide()
            }
            binding.btnFollowUnFollow.hide()
        } else {
            binding.tvYou.hide()
            binding.btnFollowUnFollow.show()
            updateFollowUnFollowButton(binding, currentItem)
        }
        // Listeners are set again on each bind because a recycled view still holds the previous
        // item's listeners.
        binding.clMain.setOnClickListener { onFollowersClickListener.onUserNameClick(currentItem.user) }
        binding.btnFollowUnFollow.setOnClickListener { onFollowersClickListener.onFollowUserClick(currentItem.user) }
        // Data binding variable ids: last-item flag and the bound item
        binding.setVariable(BR.lastPosition, isLastItem(position))
        binding.setVariable(BR.follower, currentItem)
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the old item.
        binding.executePendingBindings()
    }

    private fun updateFollowUnFollowButton(binding: CellFollowBinding, currentItem: Follows) {
        // A user not yet followed gets an accent-colored follow label; a followed user gets a grey
        // unfollow label.
        val colorRes = if (!currentItem.isFollowing) R.color.colorAccent else R.color.light_slate_grey
        val textRes =
            if (!currentItem.isFollowing) R.string.fragment_profile_btn_follow_un_follow_follow else R.string.fragment_profile_btn_follow_un_follow_unfollow
        binding.btnFollowUnFollow.text = binding.root.context.getString(textRes)
        binding.btnFollowUnFollow.setTextColor(UiUtils.getColor(binding.root.context, colorRes))
    }

    /**
     * Nothing happens when the id is null or no row holds that user.
     */
    fun updateFollowerUser(followedUserId: String?, isFollowing: Boolean) {
        followedUserId?.let {
            getUserIndex(followedUserId)?.let {
                itemsList[it].isFollowing = isFollowing
                notifyItemChanged(it)
            }
        }
    }

    fun updateFollowingUser(followedUserId: String?, currentUserId: String, isFollowing: Boolean) {
        followedUserId?.let {
            val userIndex = getUserIndex(followedUserId)
            userIndex?.let {
                // If the given user matches the adapter's current user, the row is removed no
                // matter what isFollowing says. Otherwise only its follow state changes and the
                // row is redrawn.
                if (this.currentUserId == currentUserId) {
                    itemsList.removeAt(it)
                    notifyItemRemoved(it)
                } else {
                    itemsList[it].isFollowing = isFollowing
                    notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Linear scan that returns the first row whose user id matches, or null. With duplicate users,
     * only the first row is found.
     */
    private fun getUserIndex(followedUserId: String): Int? {
        itemsList.forEachIndexed { index, users ->
            if (users.user.id == followedUserId) {
                return index
            }
        }
        return null
    }

    /**
     * Rows already on screen are not rebound by this; the caller clears the items before
     * refetching.
     */
    fun updateCurrentUserId(currentUserId: String) {
        this.currentUserId = currentUserId
    }
}
