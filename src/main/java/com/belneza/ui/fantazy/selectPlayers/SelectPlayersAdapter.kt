/*
 * Binds each FantasyPlayer to a tappable row showing player, club, price, selected figure and
 * total points, and reports taps by the item's id through onPlayerClicked. bindCurrentItem sets
 * every view it uses on each bind and hands the player and team parts to setupPlayer and
 * setupTeam. Rows for players already in the squad are dimmed and disabled.
 */
package com.belneza.ui.fantazy.selectPlayers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellSelectPlayersBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.formatDecimal
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.showOrInvisible
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Player
import com.belneza.vo.Team
import com.belneza.vo.fantasy.FantasyPlayer

class SelectPlayersAdapter(
        private val onPlayerClicked: (String) -> Unit
) : BaseRecyclerViewAdapter<FantasyPlayer, BaseViewHolder>() {

    override fun getItemViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ) = BaseViewHolder(
            CellSelectPlayersBinding.inflate(
                    inflater,
                    parent,
                    false
            )
    )

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: FantasyPlayer, position: Int) {
        (holder.viewBinding as CellSelectPlayersBinding).apply {
            // The listener is set again on every bind, so a reused row reports the id of the item
            // bound to it now, not the id of an earlier item.
            clRoot.setOnClickListener {
                onPlayerClicked(currentItem.id)
            }

            setupPlayer(this, currentItem.player)
            setupTeam(this, currentItem.team)

            // Price, selected and points are cleared when null, so a reused cell shows no text from
            // the previous player.
            tvCurrentPrice.text = currentItem.price?.let {
                root.context.getString(
                        R.string.player_price,
                        it.formatDecimal()
                )
            }

            tvSelected.text = currentItem.selected?.let {
                root.context.getString(
                        R.string.player_selected,
                        it.formatDecimal()
                )
            }

            tvTotalPoints.text = currentItem.totalPoints?.toString()

            // The bottom separator is hidden only on the row that isLastItem reports as last.
            vSeparatorBottom.showOrInvisible(!isLastItem(position))

            vDimming.showOrInvisible(currentItem.isSquadMember)
            // Disabling clRoot together with the dimming stops its click listener from firing for
            // squad members, so onPlayerClicked is not called for a player already in the squad.
            clRoot.isEnabled = !currentItem.isSquadMember
        }
    }

    /**
     * With no player, the name is hidden and the image is reset to the placeholder, so a reused
     * row does not show an earlier player's photo. The old name text stays but is not visible.
     */
    private fun setupPlayer(binding: CellSelectPlayersBinding, player: Player?) {
        if (player != null) {
            UiUtils.showViews(binding.tvPlayerName)
            binding.ivPlayer.loadImage(binding.root.context, player.imgUrl, R.drawable.image_fantasy_player_placeholder, true)
            binding.tvPlayerName.text = player.name
        } else {
            UiUtils.hideViews(binding.tvPlayerName)
            binding.ivPlayer.setImageResource(R.drawable.image_fantasy_player_placeholder)
        }
    }

    private fun setupTeam(binding: CellSelectPlayersBinding, team: Team?) {
        // The club name is shown only when a team exists, and its text becomes null otherwise, so
        // no earlier club name remains in the view.
        binding.tvClubName.show(team != null)
        binding.tvClubName.text = team?.name
    }
}
