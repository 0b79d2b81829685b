/*
 * Binds each ranking entry to a cell showing rank, points, user name and picture, plus a follow
 * toggle for users other than the current one. Taps on the row or the button go to the listener
 * supplied by the caller; binding changes no follow state itself. After a follow request,
 * updateFollowingUser writes the new state into the matching item and redraws only that row.
 */
package com.belneza.ui.rankingslist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellRankingBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.utils.show
import com.belneza.vo.Rankings

class RankingsListAdapter(
  private var currentUserId: String,
  private val onFollowersClickListener: OnFollowersClickListener
) : BaseRecyclerViewAdapter<Rankings, BaseViewHolder>(ArrayList()) {

  override fun getItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder {
    val itemBinding = CellRankingBinding.inflate(inflater, parent, false)
    return BaseViewHolder(itemBinding)
  }

  override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Rankings, position: Int) {
    val cellRankingBinding = holder.viewBinding as CellRankingBinding
    // The current user's row swaps the follow button for the you label, while every other row gets
    // the button wired up.
    val isCurrentUser = currentUserId == currentItem.user.id
    if (isCurrentUser) {
      cellRankingBinding.btnFollowUnFollow.hide(View.INVISIBLE)
      cellRankingBinding.tvYou.show()
    } else {
      cellRankingBinding.btnFollowUnFollow.show()
      cellRankingBinding.tvYou.hide()
      setupFollowUnFollow(cellRankingBinding, currentItem)
      // Rows of users not yet followed are marked selected, matching the button state set in
      // setupFollowUnFollow.
      cellRankingBinding.clMain.isSelected = !currentItem.isFollowing
    }
    setUser(cellRankingBinding, currentItem)
    setRanking(cellRankingBinding, currentItem)
    cellRankingBinding.clMain.setOnClickListener {
      onFollowersClickListener.onUserNameClick(currentItem.user)
    }
    // The last row hides its separator; INVISIBLE keeps the view's space in the layout.
    cellRankingBinding.separator.visibility =
      if (isLastItem(position)) View.INVISIBLE else View.VISIBLE
  }

  private fun setupFollowUnFollow(
    cellRankingBinding: CellRankingBinding,
    currentItem: Rankings
  ) {
    // Followed users get the unfollow text and others the follow text; either way a tap only
    // reports the user and leaves the change to the listener.
    val text: Int = if (currentItem.isFollowing) {
      R.string.cell_ranking_btn_follow_un_follow_un_follow
    } else {
      R.string.cell_ranking_btn_follow_un_follow_follow
    }
    cellRankingBinding.btnFollowUnFollow.isSelected = !currentItem.isFollowing
    cellRankingBinding.btnFollowUnFollow.text = cellRankingBinding.root.context.getString(text)
    cellRankingBinding.btnFollowUnFollow.setOnClickListener {
      onFollowersClickListener.onFollowUserClick(currentItem.user)
    }
  }

  private fun setUser(cellRankingBinding: CellRankingBinding, currentItem: Rankings) {
    cellRankingBinding.tvUserName.text = currentItem.user.name
    cellRankingBinding.ivUser.loadImage(
      currentItem.user.picture,
      UiUtils.getDrawable(
        cellRankingBinding.root.context,
        R.drawable.ic_user_profile_flag_place_holder_36
      ),
      true
    )
  }

  private fun setRanking(
    cellRankingBinding: CellRankingBinding,
    currentItem: Rankings
  ) {
    val ctx: Context = cellRankingBinding.root.context
    val rank = StringBuilder(currentItem.rank.toString())
    val goldColor: Int
    // Ranks 1 to 3 get the royal orange points colour and all others neutral; for example, rank 2
    // is orange and rank 4 is neutral.
    when (currentItem.rank) {
      1L, 2L, 3L -> {
        goldColor = R.color.royal_orange
      }
      else -> {
        goldColor = R.color.neutral_300
      }
    }
    cellRankingBinding.tvRank.text = rank
    // Points are passed as a string into the format resource.
    cellRankingBinding.tvPoints.text =
      ctx.getString(
        R.string.rankings_list_adapter_tv_points,
        currentItem.points.toString()
      )
    cellRankingBinding.tvPoints.setTextColor(UiUtils.getColor(ctx, goldColor))
  }

  /**
   * A null id does nothing, and so does an id that is not in the list.
   */
  fun updateFollowingUser(followedUserId: String?, isFollowing: Boolean) {
    if (followedUserId != null) {
      getUserIndex(followedUserId)?.let {
        // The item is changed in place and only its position is rebound.
        itemsList[it].isFollowing = isFollowing
        notifyItemChanged(it)
      }
    }
  }

  private fun getUserIndex(followedUserId: String): Int? {
    var index: Int? = null
    // A linear scan that returns the first matching position, or null when none matches.
    for ((i, item) in itemsList.withIndex()) {
      if (item.user.id == followedUserId) {
        index = i
        break
      }
    }
    return index
  }
}
