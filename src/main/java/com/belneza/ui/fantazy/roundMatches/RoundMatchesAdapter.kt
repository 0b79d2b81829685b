/*
 * Lists the matches of one round as cards and passes taps to three caller-supplied callbacks: one
 * for the whole card, one for the home squad count, one for the away squad count. bindCurrentItem
 * sets the match on the binding and shows either the score or the kick-off time. It fills both
 * squad counts through bindPlayersNumber, then sets the card's bottom margin from its position.
 * getItemId and getItemViewType both return the position.
 */
package com.belneza.ui.fantazy.roundMatches

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellRoundMatchesDetailsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.applyLinksOnSubstringAtTheEndOfTheText
import com.belneza.utils.localize
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.fantasy.FantasyMatch
import kotlin.math.roundToInt

class RoundMatchesAdapter(
    private val onHomePlayersClicked: (FantasyMatch) -> Unit,
    private val onAwayPlayersClicked: (FantasyMatch) -> Unit,
    private val onMatchClicked: (FantasyMatch) -> Unit
) :
    BaseRecyclerViewAdapter<FantasyMatch, BaseViewHolder>(ArrayList()) {

    init {
        // With stable ids on, RecyclerView uses getItemId, which here is the position.
        setHasStableIds(true)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: FantasyMatch, position: Int) {
        val binding = holder.viewBinding as CellRoundMatchesDetailsBinding

        binding.setVariable(BR.fantasyMatch, currentItem.match)

        // If the match is finished, live or at full time, the localized score is shown. For
        // example, home 2 and away 1 give "2 - 1". Otherwise the card shows the time string as
        // given.
        if (currentItem.match.finished || currentItem.match.isLive || currentItem.match.isFullTime) {
            binding.tvMatchTime.text =
                currentItem.match.homeScore.localize() + " - " + currentItem.match.awayScore.localize()
        } else {
            binding.tvMatchTime.text = currentItem.match.time
        }
        bindPlayersNumber(binding, currentItem)
        binding.root.setOnClickListener { onMatchClicked(currentItem) }
        // The last card gets a 0dp bottom margin and every other card gets 16dp. Both branches set
        // the margin, so a card that is last after a list change loses its old spacing.
        if (isLastItem(position)) {
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_0dp).roundToInt()
            binding.root.layoutParams = layoutParams
        } else {
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_16dp).roundToInt()
            binding.root.layoutParams = layoutParams
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = CellRoundMatchesDetailsBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Each side is handled the same way. If that side has players, its count is formatted into a
     * short string, and that string is placed inside a longer sentence. Only the short string is
     * styled in accent colour, bold and 11sp; the side's callback goes on the whole TextView. For
     * example, 3 home players give a count string formatted with 3, and that count string ends the
     * sentence. If the side has no players, an empty listener replaces any listener left from an
     * earlier bind.
     */
    private fun bindPlayersNumber(binding: CellRoundMatchesDetailsBinding, currentItem: FantasyMatch) {
        if (currentItem.homeSquadPlayers.isNotEmpty()) {
            val playerNumberText = binding.root.context.getString(
                R.string.cell_upcoming_match_details_team_player_number,
                currentItem.homeSquadPlayers.size
            )
            binding.tvHomeTeamPlayersNumber.text = binding.root.context.getString(
                R.string.cell_upcoming_match_details_tv_players_number,
                playerNumberText
            )

            // The styled substring must match text that the line above has just set, so these two
            // steps keep this order.
            binding.tvHomeTeamPlayersNumber.applyLinksOnSubstringAtTheEndOfTheText(
                playerNumberText,
                UiUtils.getColor(binding.root.context, R.color.colorAccent),
                underLined = false,
                subStringAtEnd = true,
                textSize = R.dimen.txt_size_11sp,
                fontFamily = R.font.roboto_bold
            )
            binding.tvHomeTeamPlayersNumber.setOnClickListener { onHomePlayersClicked(currentItem) }
            // Top padding is 6dp and bottom padding is 10dp, and the existing left and right
            // padding are kept.
            binding.tvHomeTeamPlayersNumber.setPadding(
                binding.tvHomeTeamPlayersNumber.paddingLeft,
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_6dp).roundToInt(),
                binding.tvHomeTeamPlayersNumber.paddingRight,
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_10dp).roundToInt()
            )
        } else {
            binding.tvHomeTeamPlayersNumber.setOnClickListener { }
        }

        if (currentItem.awaySquadPlayers.isNotEmpty()) {
            val playerNumberText = binding.root.context.getString(
                R.string.cell_upcoming_match_details_team_player_number,
                currentItem.awaySquadPlayers.size
            )
            binding.tvAwayTeamPlayersNumber.text = binding.root.context.getString(
                R.string.cell_upcoming_match_details_tv_players_number,
                playerNumberText
            )
            binding.tvAwayTeamPlayersNumber.applyLinksOnSubstringAtTheEndOfTheText(
                playerNumberText,
                UiUtils.getColor(binding.root.context, R.color.colorAccent),
                underLined = false,
                subStringAtEnd = true,
                textSize = R.dimen.txt_size_11sp,
                fontFamily = R.font.roboto_bold
            )
            binding.tvAwayTeamPlayersNumber.setOnClickListener { onAwayPlayersClicked(currentItem) }
            binding.tvAwayTeamPlayersNumber.setPadding(
                binding.tvHomeTeamPlayersNumber.paddingLeft,
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_6dp).roundToInt(),
                binding.tvHomeTeamPlayersNumber.paddingRight,
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_10dp).roundToInt()
            )
        } else {
            // An empty away squad gets a listener that does nothing, so a reused view does not
            // call back with an earlier match.
            binding.tvAwayTeamPlayersNumber.setOnClickListener { }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so an id follows the position, not a particular match.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type. RecyclerView pools holders by view type, so a
        // holder is only rebound at its own position. getItemViewHolder ignores the type and
        // inflates the same layout for all of them.
        return position
    }

}
