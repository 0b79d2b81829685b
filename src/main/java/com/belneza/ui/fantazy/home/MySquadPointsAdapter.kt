/*
 * Binds a list of GameweekPoint items to squad-points cells. Each row shows a rank number, the
 * player's photo, name, team and position label, and gameweek and total points. A tap passes the
 * season player's id and name to the callback. All rows share one gameweek number, which is stored
 * in the adapter and changed through updateCurrentGameweekIndex.
 */
package com.belneza.ui.fantazy.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellMySquadPointsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.localize
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.GameweekPoint
import com.belneza.vo.fantasy.SquadMemberPosition

class MySquadPointsAdapter(
    private val onPlayerClicked: (String?, String?) -> Unit,
) : BaseRecyclerViewAdapter<GameweekPoint, BaseViewHolder>() {

    /**
     * Shown in every row's gameweek label; it stays 1 until updateCurrentGameweekIndex is called.
     */
    private var currentGameweekIndex: Int = 1

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: GameweekPoint, position: Int) {
        val binding = holder.viewBinding as CellMySquadPointsBinding
        binding.root.setOnClickListener {
            onPlayerClicked(currentItem.member.seasonPlayer?.id, currentItem.member.seasonPlayer?.player?.name)
        }
        // The rank comes from the adapter position, so position 0 shows 1.
        binding.tvIndex.text = (position + 1).localize()
        binding.ivPlayer.loadImage(binding.root.context, currentItem.member.seasonPlayer?.player?.imgUrl, R.drawable.image_fantasy_player_placeholder, isCircular = true)
        binding.tvPlayerName.text = currentItem.member.seasonPlayer?.player?.name
        binding.tvTeamName.text = currentItem.member.seasonPlayer?.team?.name
        // Only G, A and D have their own labels, and any other value, including null, is labelled
        // midfielder; each label ends in " . " as a separator.
        binding.tvPlayerPosition.text = when (currentItem.member.seasonPlayer?.position) {
            SquadMemberPosition.G -> {
                binding.root.context.getString(R.string.goalkeeper) + " . "
            }
            SquadMemberPosition.A -> {
                binding.root.context.getString(R.string.forward) + " . "
            }
            SquadMemberPosition.D -> {
                binding.root.context.getString(R.string.defender) + " . "
            }
            else -> {
                binding.root.context.getString(R.string.midfielder) + " . "
            }
        }
        binding.tvGWLabel.text = binding.root.context.getString(R.string.cell_my_squad_points_tv_gw, currentGameweekIndex)
        binding.tvGW.text = currentItem.gameweekPoints.localize()
        binding.tvTotal.text = currentItem.totalPoints.localize()
    }

    /**
     * Only stores the number, so rows already on screen keep their old label until they are bound
     * again.
     */
    fun updateCurrentGameweekIndex(currentGameweekIndex: Int) {
        this.currentGameweekIndex = currentGameweekIndex
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(CellMySquadPointsBinding.inflate(inflater, parent, false))
    }

    /**
     * The id follows the row's slot, not the player in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a recycled holder is reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
