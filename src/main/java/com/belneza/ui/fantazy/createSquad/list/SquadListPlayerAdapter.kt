/*
 * Renders each SquadMember as a squad list row showing the player's photo and name, or an add
 * prompt when the slot has no player, along with the price, team and a bottom separator. Tapping a
 * row passes its member to the constructor callback. Every view is rewritten on each bind because
 * row cells are reused for other members.
 */
package com.belneza.ui.fantazy.createSquad.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellSquadListPlayerBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.formatDecimal
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.showOrInvisible
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Player
import com.belneza.vo.fantasy.SquadMember

@SuppressLint("SetTextI18n")
class SquadListPlayerAdapter(private val onPlayerClicked: (SquadMember) -> Unit)
    : BaseRecyclerViewAdapter<SquadMember, BaseViewHolder>() {
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) = BaseViewHolder(CellSquadListPlayerBinding.inflate(inflater, parent, false))

    @SuppressLint("SetTextI18n")
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: SquadMember, position: Int) {
        val binding = holder.viewBinding as CellSquadListPlayerBinding
        // The listener is replaced on every bind, so a reused cell reports the member it currently
        // shows.
        binding.clRoot.setOnClickListener { onPlayerClicked(currentItem) }
        setupPlayer(binding, currentItem.seasonPlayer?.player)
        binding.tvPrice.text = null
        currentItem.seasonPlayer?.let {
            // Price text is only written when a price exists; a recycled cell with no price
            // keeps the empty text set above.
            it.price?.let {
                binding.tvPrice.text = binding.root.context.getString(
                    R.string.player_price,
                    it.formatDecimal()
                )
            }
        }
        binding.tvTeam.text = currentItem.seasonPlayer?.team?.name
        // The team label is hidden when either seasonPlayer or its team is null; the text above is
        // null in that case anyway.
        binding.tvTeam.show(currentItem.seasonPlayer?.team != null)
        // Every row except the last one shows the bottom separator.
        binding.vSeparatorBottom.showOrInvisible(!isLastItem(position))
    }

    /**
     * With a player, the add prompt is hidden and the name and photo are shown, with the
     * placeholder used while loading. Without a player, the row becomes an empty slot.
     */
    private fun setupPlayer(binding: CellSquadListPlayerBinding, player: Player?) {
        player?.let {
            binding.tvAddPlayer.show(false)
            UiUtils.showViews(binding.tvPlayerName)
            binding.ivPlayer.loadImage(
                binding.root.context,
                it.imgUrl,
                R.drawable.image_fantasy_player_placeholder,
                true
            )
            binding.tvPlayerName.text = it.name
        } ?: run {
            // The placeholder is set explicitly so a reused cell does not keep the previous
            // player's photo.
            binding.tvAddPlayer.show(true)
            UiUtils.hideViews(binding.tvPlayerName)
            binding.ivPlayer.setImageResource(R.drawable.image_fantasy_player_placeholder)
        }
    }

}
