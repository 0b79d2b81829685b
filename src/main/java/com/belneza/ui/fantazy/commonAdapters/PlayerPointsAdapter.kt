/*
 * Binds one row layout for a ranked list that mixes two kinds of points item, PlayerPoints and
 * TopPlayer, both typed as IPlayerPoints. bindCurrentItem casts the holder's binding to
 * CellSquadPointsPlayerBinding, which is the only binding getItemViewHolder creates, and then
 * picks a bind path by the item's concrete type. Both paths fill the same views and send row
 * clicks to the constructor callback with the season player id and name. Items are kept in the
 * list handed to BaseRecyclerViewAdapter.
 */
package com.belneza.ui.fantazy.commonAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.CellSquadPointsPlayerBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.formatDecimal
import com.belneza.utils.isNullOrZero
import com.belneza.utils.localize
import com.belneza.utils.loadImage
import com.belneza.utils.showOrInvisible
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.IPlayerPoints
import com.belneza.vo.fantasy.PlayerPoints
import com.belneza.vo.fantasy.TopPlayer

class PlayerPointsAdapter(private val onItemClicked : (caller: String?, action: String?) -> Unit) :
    BaseRecyclerViewAdapter<IPlayerPoints, BaseViewHolder>(ArrayList<IPlayerPoints>()) {
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: IPlayerPoints, position: Int) {
        val binding = holder.viewBinding as CellSquadPointsPlayerBinding
        // An item of any other IPlayerPoints type is not bound, so the views keep whatever the
        // recycled holder last showed.
        if (currentItem is PlayerPoints){
            bindPlayer(binding, position, currentItem)
        }else if (currentItem is TopPlayer){
            bindTopPlayer(binding, position, currentItem)
        }
    }

    private fun bindPlayer(
        binding: CellSquadPointsPlayerBinding,
        position: Int,
        currentItem: PlayerPoints
    ){
        // The listener is set again on every bind so a recycled row reports its current item; both
        // arguments are null when seasonPlayer is null.
        binding.root.setOnClickListener {
            onItemClicked(
                currentItem.member.seasonPlayer?.id,
                    currentItem.member.seasonPlayer?.player?.name)
        }
        // The rank shown is one-based, taken from the adapter position: position 0 shows 1, and
        // position 4 shows 5.
        binding.tvOrder.text = position.plus(1).localize()
        binding.ivPlayer.loadImage(
            context =  binding.root.context,
            url =  currentItem.member.seasonPlayer?.player?.imgUrl,
            placeholderId =  R.drawable.ic_player_placeholder,
            isCircular =  true
        )
        binding.tvPlayerName.text = currentItem.member.seasonPlayer?.player?.name
        binding.tvTeamName.text = currentItem.member.seasonPlayer?.team?.name
        // The selected text is cleared when selected is null.
        binding.tvSelected.text = currentItem.member.seasonPlayer?.selected?.let { selected ->
            binding.root.context.getString(
                R.string.player_selected,
                selected.formatDecimal()
            )
        }
        binding.tvGameWeekPoints.text = currentItem.gameweekPoints.localize()
        binding.tvTotalPoints.text = currentItem.totalPoints.localize()
        // The bottom separator follows !isLastItem(position), so the last row is set apart from
        // the others.
        binding.vSeparatorBottom.showOrInvisible(!isLastItem(position))
    }
    private fun bindTopPlayer(
        binding: CellSquadPointsPlayerBinding,
        position: Int,
        currentItem: TopPlayer
    ){
        binding.root.setOnClickListener {
            onItemClicked(
                currentItem.seasonPlayer.id, currentItem.seasonPlayer.player?.name)
        }
        binding.tvOrder.text = position.plus(1).localize()
        binding.ivPlayer.loadImage(
            context =  binding.root.context,
            url =  currentItem.seasonPlayer.player?.imgUrl,
            placeholderId =  R.drawable.ic_player_placeholder,
            isCircular =  true
        )
        binding.tvPlayerName.text = currentItem.seasonPlayer.player?.name
        binding.tvTeamName.text = currentItem.seasonPlayer.team?.name
        // Unlike bindPlayer, a selected value for which isNullOrZero holds shows "-" instead of an
        // empty field; any other value is formatted into R.string.player_selected.
        binding.tvSelected.text = if(currentItem.seasonPlayer.selected.isNullOrZero()){
            "-"
        }else{
            binding.root.context.getString(
                R.string.player_selected,
                currentItem.seasonPlayer.selected?.formatDecimal()
            )
        }
        // Both point counts follow the same "-" rule, while bindPlayer localizes its points
        // directly.
        binding.tvGameWeekPoints.text =if (currentItem.gameweekPoints.isNullOrZero()) "-" else
            currentItem.gameweekPoints.localize()
        binding.tvTotalPoints.text =if (currentItem.totalPoints.isNullOrZero()) "-" else
            currentItem.totalPoints.localize()
        binding.vSeparatorBottom.showOrInvisible(!isLastItem(position))
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, and passing parent
        // still applies its layout params.
        return BaseViewHolder(CellSquadPointsPlayerBinding.inflate(inflater, parent, false))
    }
}
