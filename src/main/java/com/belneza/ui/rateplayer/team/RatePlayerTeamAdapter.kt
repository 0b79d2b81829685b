/*
 * Binds player rows in a list where users rate players. bindCurrentItem sets the data-binding
 * variable, then calls four helpers for the photo, the user's own rating, the overall rating and
 * the substitution icon. Two mutable flags, guestUser and isRatePlayerAvailable, decide how the
 * rating part of a row behaves. A rating tap either reports a guest straight away or opens
 * RatePlayerBottomSheetFragment, whose confirm callback passes the chosen rating to the listener.
 */
package com.belneza.ui.rateplayer.team

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellRatePlayerBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.formatDecimal
import com.belneza.utils.isNullOrZero
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnRatePlayerClickListener
import com.belneza.vo.Player

class RatePlayerTeamAdapter(
    private var guestUser: Boolean,
    private var isRatePlayerAvailable: Boolean,
    private val players: ArrayList<Player>,
    private val fragmentActivity: FragmentActivity,
    private val onRatePlayerClickListener: OnRatePlayerClickListener,
) :
    BaseRecyclerViewAdapter<Player, BaseViewHolder>(players) {
    override fun bindCurrentItem(
        holder: BaseViewHolder,
        currentItem: Player,
        position: Int,
    ) {
        val binding = holder.viewBinding as CellRatePlayerBinding
        // data-binding variable id of the cell's player
        binding.setVariable(BR.player, currentItem)
        setPlayerImage(binding, currentItem)
        setUserRating(binding, position)
        setOverallRating(binding, currentItem)
        setIconInOut(binding, position)
    }

    private fun setPlayerImage(binding: CellRatePlayerBinding, currentItem: Player) {
        // When the image URL gives nothing usable, the placeholder is the player's shirt number
        // drawn onto a drawable.
        binding.ivPlayer.loadImage(
            currentItem.imgUrl,
            UiUtils.writeTextOnDrawable(
                R.drawable.ic_player_placeholder_white, currentItem.number.toString(), binding.root.context
            ) as Drawable,
            true
        )
    }

    private fun setIconInOut(binding: CellRatePlayerBinding, position: Int) {
        // The in flag is checked first, so a player with both flags set shows the in icon.
        if (players[position].isSubstitutedIn) {
            binding.ivPlayerInOut.show(true)
            binding.ivPlayerInOut.setImageResource(R.drawable.ic_player_in_logo)
        } else if (players[position].isSubstitutedOut) {
            binding.ivPlayerInOut.show(true)
            binding.ivPlayerInOut.setImageResource(R.drawable.ic_player_out_logo)
        } else {
            binding.ivPlayerInOut.show(false)
        }
    }

    private fun setUserRating(binding: CellRatePlayerBinding, position: Int) {
        // Three cases. If rating is open and there is no user rate, the row shows a tappable
        // button. If rating is closed, the row shows the formatted rate text, whatever userRate
        // holds. If rating is open and the player is already rated, the row shows the text, and
        // tapping it opens the rating again.
        val userRate = players[position].userRate

        if (isRatePlayerAvailable && userRate == null) {
            UiUtils.showViews(binding.btnRatePlayer)
            UiUtils.hideViews(binding.tvUserRate)
            binding.btnRatePlayer.setOnClickListener {
                ratePlayer(position)
            }
        } else if (!isRatePlayerAvailable) {
            UiUtils.showViews(binding.tvUserRate)
            UiUtils.hideViews(binding.btnRatePlayer)
            binding.tvUserRate.text = binding.root.context.getString(
                R.string.cell_rate_player_tv_rate_player,
                players[position].getUserRateFormatted()
            )
        } else {
            UiUtils.showViews(binding.tvUserRate)
            UiUtils.hideViews(binding.btnRatePlayer)
            binding.tvUserRate.text = binding.root.context.getString(
                R.string.cell_rate_player_tv_rate_player,
                players[position].getUserRateFormatted()
            )
            binding.tvUserRate.setOnClickListener {
                ratePlayer(position)
            }
        }
    }

    private fun setOverallRating(binding: CellRatePlayerBinding, currentItem: Player) {
        // Both a null and a zero worldRate count as "no overall rating" and show the availability
        // text instead of a number.
        binding.tvRateOverall.text =
            if (currentItem.worldRate.isNullOrZero()) binding.root.context.getString(R.string.overall_rating_available)
            else binding.root.context.getString(R.string.all_users_rating, currentItem.worldRate.formatDecimal())
    }

    /**
     * Position is the value captured when the row was bound. For non-guests, guestUser is read
     * again when the sheet's callback fires.
     */
    private fun ratePlayer(position: Int) {
        // Guests never see the sheet; the listener gets true, the row's player and rate 0 instead.
        if (guestUser) onRatePlayerClickListener.onRatePlayer(true, players[position], 0)
        else RatePlayerBottomSheetFragment(players[position]) { rate ->
            onRatePlayerClickListener.onRatePlayer(guestUser, players[position], rate)
        }.show(fragmentActivity.supportFragmentManager, "")
    }

    /**
     * Only stores the flag; rows rebind with it when they are next bound.
     */
    fun updateIsRatePlayerAvailable(isRatePlayerAvailable: Boolean) {
        this.isRatePlayerAvailable = isRatePlayerAvailable
    }

    fun updatePlayer(player: Player) {
        // Finds the row through Player equality; if no stored player is equal, nothing changes.
        this.itemsList.indexOf(player).let {
            if (it != -1) {
                this.itemsList.set(it, player)
                // Only the replaced row is rebound, which picks up the new userRate.
                notifyItemChanged(it)
            }
        }
    }

    /**
     * Like updateIsRatePlayerAvailable, this does not trigger a rebind.
     */
    fun updateGuestUser(guestUser: Boolean) {
        this.guestUser = guestUser
    }

    /**
     * Every row uses the same cell layout; viewType is ignored.
     */
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BaseViewHolder(CellRatePlayerBinding.inflate(inflater, parent, false))


}
