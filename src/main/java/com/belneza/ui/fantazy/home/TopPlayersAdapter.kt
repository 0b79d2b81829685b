/*
 * Binds TopPlayer items into inflated cell bindings for a RecyclerView: it loads the player photo,
 * sends taps to the constructor callback with the season player id and optional name, and sets the
 * cell's end margin by position. The holders made in getItemViewHolder are the ones
 * bindCurrentItem later casts back.
 */
package com.belneza.ui.fantazy.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellFantasyTopPlayerBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.TopPlayer
import kotlin.math.roundToInt

class TopPlayersAdapter(private val screenWidth:Int,private val onPlayerClicked: (sPlayerId :String,playerName :String?) -> Unit):
    BaseRecyclerViewAdapter<TopPlayer, BaseViewHolder>(ArrayList()){

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: TopPlayer, position: Int) {

        // The cast holds only because getItemViewHolder always wraps a
        // CellFantasyTopPlayerBinding.
        with(holder.viewBinding as CellFantasyTopPlayerBinding) {
            setVariable(BR.topPlayer,currentItem)
            ivTopPlayerPhoto.loadImage(
                root.context, currentItem.seasonPlayer.player?.imgUrl,
                R.drawable.ic_player_placeholder_white
                ,true)
            // The listener is set again on every bind, so a recycled cell reports the item it now
            // shows; the name is null when player is absent.
            root.setOnClickListener {
                onPlayerClicked.invoke(currentItem.seasonPlayer.id,
                    currentItem.seasonPlayer.player?.name)
            }


            // The last cell has no end margin; all others are spaced apart.
            if (isLastItem(position)){
                // Both branches set the margin because a recycled cell keeps whatever margin an
                // earlier bind gave it.
                container.run {
                    // Assigning layoutParams back, rather than only changing the margin, makes the
                    // view request a new layout.
                    layoutParams=(layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd= UiUtils.getDimen(root.context, R.dimen.dimen_0dp).roundToInt()
                    }
                }
            }
            else{
                container.run {
                    layoutParams=(layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginEnd= UiUtils.getDimen(root.context, R.dimen.dimen_25dp).roundToInt()
                    }
                }
            }
        }


    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(CellFantasyTopPlayerBinding.inflate(inflater, parent, false))
    }
}
