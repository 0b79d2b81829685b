/*
 * Binds a profile's followed teams to list rows, each showing the team name and logo. Tapping a
 * row passes the team id to onTeamClick. Tapping the unfollow icon passes the row's item to the
 * listener, but the adapter does not change anything itself at that point. The caller reports the
 * outcome through updateFollowingTeam. When isUserCurrentUser is true, that call removes the row;
 * otherwise it updates the item's isFollowing flag.
 */
package com.belneza.ui.profile.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellProfileTeamBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.FavoriteTeams

class ProfileTeamsAdapter(
    private var isUserCurrentUser: Boolean,
    private val onFollowUnFollowItemClickListener: OnItemClickListener<FavoriteTeams>,
    private val onTeamClick: (String) -> Unit,
) : BaseRecyclerViewAdapter<FavoriteTeams, BaseViewHolder>() {

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val binding = CellProfileTeamBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: FavoriteTeams,
        position: Int,
    ) {
        // The cast relies on every holder coming from getItemViewHolder, which always wraps a
        // CellProfileTeamBinding.
        val binding = holder.viewBinding as CellProfileTeamBinding
        binding.tvTeamName.text = currentItem.team.name
        binding.ivTeamLogo.loadImage(
            binding.root.context,
            currentItem.team.logoUrl,
            R.drawable.ic_team_flag_place_holder_28dp
        )
        setupFollowUnFollowBtn(binding, currentItem)

        binding.root.setOnClickListener {
            onTeamClick(currentItem.team.id)
        }
    }

    private fun setupFollowUnFollowBtn(
        binding: CellProfileTeamBinding,
        currentItem: FavoriteTeams,
    ) {
        // The listener is set again on every bind. This way a recycled row reports the item it
        // currently shows, not an earlier one.
        binding.ivUnfollow.setOnClickListener {
            onFollowUnFollowItemClickListener.onItemClick(binding.ivUnfollow, currentItem)
        }
    }

    fun getItemList() = itemsList

    fun updateFollowingTeam(followedTeamId: String?, isFollowing: Boolean) {
        // A null id, or an id with no matching team, does nothing.
        followedTeamId?.let { id ->
            getUserIndex(id)?.let { teamIndex ->
                if (isUserCurrentUser) {
                    // The same index is used for the removal and the notification, so the list
                    // data and the displayed rows stay aligned.
                    itemsList.removeAt(teamIndex)
                    notifyItemRemoved(teamIndex)
                } else {
                    itemsList[teamIndex].isFollowing = isFollowing
                    notifyItemChanged(teamIndex)
                }
            }
        }
    }

    /**
     * A linear scan that returns the first matching index. If the list holds duplicate team ids,
     * only the first is updated.
     */
    private fun getUserIndex(followedUserId: String): Int? {
        itemsList.forEachIndexed { index, user ->
            if (user.team.id == followedUserId) {
                return index
            }
        }
        return null
    }

    fun updateIsUserCurrentUser(isUserCurrentUser: Boolean) {
        // Rows already bound are not redrawn. The new value only decides how later
        // updateFollowingTeam calls behave.
        this.isUserCurrentUser = isUserCurrentUser
    }
}
