/*
 * Binds each StageMatch into a row showing both teams' logos, names and scores, and picks a
 * penalty-shootout layout or a plain-score layout from the match's winning status. bindCurrentItem
 * runs the steps in a fixed order: logos, then all name and score colors reset to the hint color,
 * then scores and team click listeners, then the winner highlight, then the penalty or away-goal
 * note and the separator. The color reset has to come before the highlight because holders are
 * recycled, so a row could otherwise keep an earlier item's accent color. Tapping a team name
 * passes that team's id to the onTeamClick callback given at construction.
 */
package com.belneza.ui.match.standings.matchstage

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.CellQualificationStageBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.StageMatch
import com.belneza.vo.StageMatchStats
import com.belneza.vo.WinningStatus

class MatchStageAdapter(
        qualification: ArrayList<StageMatch>,
        private val onTeamClick: (String) -> Unit
) : BaseRecyclerViewAdapter<StageMatch, BaseViewHolder>(qualification) {


    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: StageMatch, position: Int) {
        // The cast relies on every holder coming from getItemViewHolder, which always wraps a
        // CellQualificationStageBinding.
        val binding = holder.viewBinding as CellQualificationStageBinding
        binding.stageMatch = currentItem
        setTeamLogo(binding, currentItem)
        // This must run before handlePenalty or handleNotPenalty, because both of them call
        // setWinnerColor and only recolor the winning side.
        setHintTextsColor(binding)

        if (currentItem.winningStatus == WinningStatus.PK)
            handlePenalty(binding, currentItem)
        else
            handleNotPenalty(binding, currentItem)

        handleTextPkAwayGoals(binding, currentItem)

        // Only the final row hides its separator, so there is no line under the last match.
        binding.separator.show(!isLastItem(position))
    }


    private fun setBackgroundColor(binding: CellQualificationStageBinding, position: Int) {
        if (position % 2 == 0) binding.root.background = UiUtils.getDrawable(binding.root.context, R.color.blue_grey_900_opacity_30)
        else binding.root.background = UiUtils.getDrawable(binding.root.context, android.R.color.transparent)
    }

    private fun setTeamLogo(binding: CellQualificationStageBinding, currentItem: StageMatch) {
        binding.ivHomeTeam.loadImage(binding.root.context, currentItem.home.logoUrl, R.drawable.ic_team_flag_place_holder_26dp, true)
        binding.ivAwayTeam.loadImage(binding.root.context, currentItem.away.logoUrl, R.drawable.ic_team_flag_place_holder_26dp, true)
    }

    private fun setHintTextsColor(binding: CellQualificationStageBinding) {
        val colorAccent = UiUtils.getColor(binding.root.context, R.color.hintColor)
        binding.tvHomeTeamScore?.setTextColor(colorAccent)
        binding.tvAwayTeamScore?.setTextColor(colorAccent)

        binding.tvHomeTeam.setTextColor(colorAccent)
        binding.tvAwayTeam.setTextColor(colorAccent)
    }

    /**
     * In this layout the extra penalty views show the match score, and the normal score views show
     * the shootout count in brackets. For example, a 1–1 draw won 4–3 on penalties shows "1 (4)"
     * against "1 (3)".
     */
    private fun handlePenalty(binding: CellQualificationStageBinding, currentItem: StageMatch) {
        UiUtils.showViews(binding.tvHomeTeamScoreWhenPenalty, binding.tvAwayTeamScoreWhenPenalty)
        binding.tvHomeTeamScoreWhenPenalty?.text = currentItem.homeScore.toString()
        binding.tvAwayTeamScoreWhenPenalty?.text = currentItem.awayScore.toString()

        binding.tvHomeTeamScore?.text = "(" + currentItem.homePenalties.toString() + ")"
        binding.tvAwayTeamScore?.text = "(" + currentItem.awayPenalties.toString() + ")"

        binding.tvAwayTeam.setOnClickListener { onTeamClick(currentItem.away.id) }
        binding.tvHomeTeam.setOnClickListener { onTeamClick(currentItem.home.id) }

        setWinnerColor(binding, currentItem)
    }

    /**
     * A NONE status or a null winnerId leaves both sides in the hint color. Any other winnerId
     * that is not the home id colors the away side. Under PK, the score that gets highlighted is
     * the bracketed shootout count.
     */
    private fun setWinnerColor(binding: CellQualificationStageBinding, currentItem: StageMatch) {
        if (currentItem.winningStatus == WinningStatus.NONE) return
        val colorAccentText = UiUtils.getColor(binding.root.context, R.color.colorAccent)
        currentItem.winnerId?.let {
            if (it == currentItem.home.id) {
                binding.tvHomeTeam.setTextColor(colorAccentText)
                binding.tvHomeTeamScore?.setTextColor(colorAccentText)
            } else {
                binding.tvAwayTeam.setTextColor(colorAccentText)
                binding.tvAwayTeamScore?.setTextColor(colorAccentText)

            }
        }
    }


    private fun handleNotPenalty(binding: CellQualificationStageBinding, currentItem: StageMatch) {
        // The penalty score views are hidden on every non-PK bind because a recycled row may still
        // show them from a shootout match.
        UiUtils.hideViews(binding.tvHomeTeamScoreWhenPenalty, binding.tvAwayTeamScoreWhenPenalty)
        // Before kick-off, both scores show the dash string instead of the default score values.
        if (currentItem.matchStatus == StageMatchStats.NOT_STARTED) {
            binding.tvHomeTeamScore.text = binding.root.context.getString(R.string.cell_match_stage_dash)
            binding.tvAwayTeamScore.text = binding.root.context.getString(R.string.cell_match_stage_dash)
        } else {
            binding.tvHomeTeamScore?.text = currentItem.homeScore.toString()
            binding.tvAwayTeamScore?.text = currentItem.awayScore.toString()
        }
        // Team click listeners are set here and in handlePenalty, so every bind replaces the
        // listener a recycled view kept from its earlier item.
        binding.tvAwayTeam.setOnClickListener { onTeamClick(currentItem.away.id) }
        binding.tvHomeTeam.setOnClickListener { onTeamClick(currentItem.home.id) }
        setWinnerColor(binding, currentItem)
    }

    private fun handleTextPkAwayGoals(binding: CellQualificationStageBinding, currentItem: StageMatch) {
        // The label is shown first and then hidden in the else branch, so a recycled row ends up
        // visible only for PK or AWAY, each with its own text.
        UiUtils.showViews(binding.tvPkAway)
        when (currentItem.winningStatus) {
            WinningStatus.PK -> binding.tvPkAway.text = binding.root.context.getString(R.string.qualification_stage_adapter_penalty)
            WinningStatus.AWAY -> binding.tvPkAway.text = binding.root.context.getString(R.string.qualification_stage_adapter_away_goal)
            else -> UiUtils.hideViews(binding.tvPkAway)
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing false for attach leaves it to the RecyclerView to add the row to its parent.
        val binding = CellQualificationStageBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }
}
