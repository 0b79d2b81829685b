/*
 * Fills a RecyclerView with one fixed header cell followed by one cell per RoundLeagues entry, so
 * adapter positions always run one past the list. getItemViewType sends position 0 to the header
 * layout and every other position to the league layout. onCreateViewHolder inflates the data
 * binding that matches that type, and onBindViewHolder casts it back, so these three methods must
 * stay in agreement. A league cell shows a logo, a name and a status line whose text and colour
 * come from either the round fields or the stage fields, picked by the league's rankingsFilter.
 * updateList replaces the backing list in place and redraws every cell.
 */
package com.belneza.ui.rankings.winners

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.CellWinnersBinding
import com.belneza.databinding.CellWinnersHeaderBinding
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.RoundLeagues

/**
 * itemsList is owned and changed in place by updateList; onImageHeaderClicked serves only the
 * header cell, and onItemClickListener receives the tapped league entry.
 */
class WinnersAdapter(private val itemsList: ArrayList<RoundLeagues> = arrayListOf(),
                     private val onImageHeaderClicked: () -> Unit,
                     private val onItemClickListener: OnItemClickListener<RoundLeagues?>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val IMAGE_VIEW_TYPE = 0
        private const val LEAGUE_VIEW_TYPE = 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // The header has no data to bind, so it only gets its click listener and returns before
        // any list index is computed.
        if (getItemViewType(position) == IMAGE_VIEW_TYPE) {
            val binding = holder.viewBinding as CellWinnersHeaderBinding
            binding.clWinnerHeader.setOnClickListener {
                onImageHeaderClicked()
            }
            return
        }

        val binding = holder.viewBinding as CellWinnersBinding
        // Position 0 is the header, so list items are shifted by one
        val currentItem = itemsList[position - 1]

        binding.ivLeague.loadImage(binding.root.context, currentItem.league.logo, R.drawable.ic_team_flag_place_holder_28dp)
        // The listener captures currentItem at bind time, so a tap reports the entry shown in that
        // cell and sends an analytics event before forwarding the tap.
        binding.clMain.setOnClickListener {
            SegmentManager.screenWinnersDetails()
            onItemClickListener.onItemClick(binding.clMain, currentItem)
        }

        setupLeagueName(binding, currentItem)

        // Only "round" and "stage" fill the status lines; for any other value, binding stops after
        // the logo and name.
        when (currentItem.league.rankingsFilter) {

            "round" -> {
                // The order matters because all three may write tvCurrentRound and the last write
                // wins. If both a previous and a current round exist, the current round's accent
                // text replaces the previous round's text. The next round only takes
                // tvCurrentRound when neither of the other two exists. For example, with a
                // previous and a next round but no current round, the previous round shows in
                // tvCurrentRound and the next round appears in tvNextRound.
                setupPreviousRound(binding, currentItem)
                setupCurrentRound(binding, currentItem)
                setupNextRound(binding, currentItem)
            }

            "stage" -> {
                setupPreviousStage(binding, currentItem)
                setupCurrentStage(binding, currentItem)
                setupNextStage(binding, currentItem)
            }

        }

    }

    private fun setupLeagueName(binding: CellWinnersBinding, currentItem: RoundLeagues) {
        val context = binding.root.context

        val leagueNameWithoutCountry = UiUtils.removeCountryNameFromLeagueName(currentItem.league)

        binding.tvLeagueName.text = context.getString(R.string.winner_adapter_tv_league_name, leagueNameWithoutCountry)
    }

    private fun setupCurrentRound(binding: CellWinnersBinding, currentItem: RoundLeagues) {
        val context = binding.root.context

        if (currentItem.currentRound != null) {
            val currentRoundText = context.getString(R.string.winner_adapter_tv_current_round,
                    currentItem.currentRound.name,
                    DateUtils.formatWinnersDate(currentItem.currentRound.endDate, true))
            setCurrentRoundStage(binding, currentRoundText)
        }
    }

    private fun setupNextRound(binding: CellWinnersBinding, currentItem: RoundLeagues) {
        val context = binding.root.context
        // Hiding first means a recycled cell does not keep a visible tvNextRound when this item
        // has no next round.
        UiUtils.hideViews(binding.tvNextRound)

        if (currentItem.nextRound != null) {
            val nextRoundText = context.getString(R.string.winner_adapter_tv_next_round,
                    DateUtils.formatWinnersDate(currentItem.nextRound.startDate, true))

            // The flag tells setNextRoundStage whether the main line is already taken by a current
            // or previous round.
            setNextRoundStage(binding, currentItem.currentRound != null || currentItem.previousRound != null, nextRoundText)
        }
    }

    private fun setupPreviousRound(binding: CellWinnersBinding, currentItem: RoundLeagues) {

        if (currentItem.previousRound != null) {

            val previousRound = binding.root.context.getString(R.string.winner_adapter_tv_previous_round,
                    currentItem.previousRound.name,
                    DateUtils.formatWinnersDate(currentItem.previousRound.endDate, true))

            setPreviousRoundStage(binding, previousRound)
        }
    }

    private fun setupCurrentStage(binding: CellWinnersBinding, currentItem: RoundLeagues) {
        val context = binding.root.context

        if (currentItem.currentStage != null) {
            val currentRoundText = context.getString(R.string.winner_adapter_tv_current_stage,
                    currentItem.currentStage.name)

            setCurrentRoundStage(binding, currentRoundText)
        }

    }

    private fun setupNextStage(binding: CellWinnersBinding, currentItem: RoundLeagues) {
        val context = binding.root.context
        // The stage path clears tvNextRound for the same reason as the round path, and uses stage
        // names instead of dates.
        UiUtils.hideViews(binding.tvNextRound)

        if (currentItem.nextStage != null) {
            val nextRoundText = context.getString(R.string.winner_adapter_tv_next_stage, currentItem.nextStage.name)

            setNextRoundStage(binding, currentItem.currentStage != null || currentItem.previousStage != null, nextRoundText)
        }
    }

    private fun setupPreviousStage(binding: CellWinnersBinding, currentItem: RoundLeagues) {

        if (currentItem.previousStage != null) {

            val previousRound = binding.root.context.getString(R.string.winner_adapter_tv_previous_stage,
                    currentItem.previousStage.name)

            setPreviousRoundStage(binding, previousRound)
        }
    }

    /**
     * Current round or stage text is shown in the accent colour.
     */
    private fun setCurrentRoundStage(binding: CellWinnersBinding, text: String) {
        val context = binding.root.context

        binding.tvCurrentRound.text = text
        binding.tvCurrentRound.setTextColor(UiUtils.getColor(context, R.color.colorAccent))
    }

    /**
     * With no current or previous entry, the next text moves into the main line in grey and
     * tvNextRound stays hidden. Otherwise it goes in tvNextRound below the main line.
     */
    private fun setNextRoundStage(binding: CellWinnersBinding, isCurrentOrPreviousExists: Boolean, text: String) {
        val context = binding.root.context
        UiUtils.hideViews(binding.tvNextRound)

        if (!isCurrentOrPreviousExists) {

            binding.tvCurrentRound.text = text
            binding.tvCurrentRound.setTextColor(UiUtils.getColor(context, R.color.light_slate_grey))
        } else {
            binding.tvNextRound.text = text
            UiUtils.showViews(binding.tvNextRound)
        }
    }

    /**
     * Previous round or stage text uses the wild_watermelon colour, and current text written later
     * replaces it.
     */
    private fun setPreviousRoundStage(binding: CellWinnersBinding, text: String) {
        val context = binding.root.context

        binding.tvCurrentRound.text = text
        binding.tvCurrentRound.setTextColor(UiUtils.getColor(context, R.color.wild_watermelon))
    }

    /**
     * viewType comes from getItemViewType, so position 0 always gets the header binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
                if (viewType == IMAGE_VIEW_TYPE) {
                    CellWinnersHeaderBinding.inflate(inflater, parent, false)
                } else {
                    CellWinnersBinding.inflate(inflater, parent, false)
                }

        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The extra 1 is the header, so an empty list still shows one cell.
        return itemsList.size + 1
    }

    fun updateList(newList: List<RoundLeagues>) {
        itemsList.clear()
        itemsList.addAll(newList)
        // A full refresh rebinds every visible cell, including the header.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) IMAGE_VIEW_TYPE else LEAGUE_VIEW_TYPE
    }

}
