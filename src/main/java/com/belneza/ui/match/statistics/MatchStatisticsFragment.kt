/*
 * Shows a match's home-versus-away statistics inside a parent MatchFragment and reads all data
 * from that parent's view model. When the match result arrives successfully, updateUi either fills
 * the layout's binding variables and nine statistic rows, or marks statistics unavailable. Each
 * row's bars are recolored when the home value is higher, then filled with either the raw values
 * or each side's share of their sum. On resume it sets a tracking attribute for the match and
 * sends a stats-viewed event off the main thread.
 */
package com.belneza.ui.match.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.belneza.BR
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.CellStatisticsBinding
import com.belneza.databinding.FragmentMatchStatisticsBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.compareTo
import com.belneza.utils.percent
import com.belneza.utils.plus
import com.belneza.utils.UiUtils
import com.belneza.vo.Match
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchStatisticsFragment : BaseFragment() {

    /**
     * Only Result.Success refreshes the view; any other result leaves what is on screen untouched.
     */
    override fun observeViewModel() {
        getCurrentViewModel().matchResultLiveData.observe(this) {
            when (it) {
                is Result.Success -> updateUi()
                else -> {
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; every other use in this class reads it through updateUi or
     * setProgress.
     */
    private var binding by autoCleared<FragmentMatchStatisticsBinding>()

    private fun updateUi() {
        // Without a current match nothing is changed.
        val match = getCurrentViewModel().match ?: return
        // Statistics show only for a match that is not scheduled, whose status is not 3 and that
        // has statistics; otherwise the layout is told only whether the match has started.
        if (!match.schedule && match.status != 3 && match.hasStatistics) {
            // Data binding variables set through their generated names
            binding.setVariable(BR.available, true)
            binding.setVariable(BR.homeStats, match.homeStats)
            binding.setVariable(BR.awayStats, match.awayStats)
            binding.setVariable(BR.homeName, match.home.name)
            binding.setVariable(BR.awayName, match.away.name)
            setProgress(match)
        } else {
            binding.setVariable(BR.available, false)
            binding.matchStarted = match.isStarted
        }
    }

    private fun setProgress(match: Match) = with(binding) {
        // Possession is the one row without calculateTotal, so its values go straight into the
        // bars, e.g. 60 and 40 fill 60 and 40.
        setProgressColorsAndValues(incBallPossession, match.homeStats?.possession, match.awayStats?.possession)
        setProgressColorsAndValues(incTotalShots, match.homeStats?.shot, match.awayStats?.shot, true)
        setProgressColorsAndValues(incShotsOnGoal, match.homeStats?.shotOnGoal, match.awayStats?.shotOnGoal, true)
        setProgressColorsAndValues(incPasses, match.homeStats?.pass, match.awayStats?.pass, true)
        setProgressColorsAndValues(incFouls, match.homeStats?.foul, match.awayStats?.foul, true)
        setProgressColorsAndValues(incOffsides, match.homeStats?.offside, match.awayStats?.offside, true)
        setProgressColorsAndValues(incCornerKicks, match.homeStats?.corner, match.awayStats?.corner, true)
        setProgressColorsAndValues(incYellowCards, match.homeStats?.yellowCard, match.awayStats?.yellowCard, true)
        setProgressColorsAndValues(incRedCards, match.homeStats?.redCard, match.awayStats?.redCard, true)
    }

    private fun setProgressColorsAndValues(
            binding: CellStatisticsBinding,
            homeProgress: Int?,
            awayProgress: Int?,
            calculateTotal: Boolean = false
    ) {
        // Colors are set only when the home value is greater; on a tie or a lower home value the
        // cell keeps its current colors.
        if (homeProgress > awayProgress) {
            binding.homeProgressBar.progressReachedColor = UiUtils.getColor(requireContext(), R.color.colorAccent)
            binding.awayProgressBar.progressReachedColor = UiUtils.getColor(requireContext(), R.color.maya_blue)
            binding.tvHomeBallPossession.setTextColor(UiUtils.getColor(requireContext(), R.color.colorAccent))
            binding.tvAwayBallPossession.setTextColor(UiUtils.getColor(requireContext(), R.color.maya_blue))
        }

        if (calculateTotal) {
            // Example: 6 home and 4 away shots give a total of 10, and each bar is filled with its
            // side's percent of that total. A null result from percent falls back to 0.
            val total = homeProgress?.plus(awayProgress)
            binding.homeProgressBar.progress = homeProgress.percent(total)?.toInt() ?: 0
            binding.awayProgressBar.progress = awayProgress.percent(total)?.toInt() ?: 0
        } else {
            binding.homeProgressBar.progress = homeProgress ?: 0
            binding.awayProgressBar.progress = awayProgress ?: 0
        }
    }

    override fun getToolbarTitle(): String? = null

    /**
     * Casts the parent, so this fragment must be hosted as a child of MatchFragment.
     */
    override fun getCurrentViewModel(): MatchViewModel = (parentFragment as MatchFragment).getCurrentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMatchStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Set before super.onResume; a missing match id is sent as an empty string.
        TrackingManager.setOptionAttributes(hashMapOf("match_id" to (getCurrentViewModel()?.match?.id ?: "")))
        super.onResume()

        getCurrentViewModel().match?.let {
            matchStatsViewed(it)
        }
    }

    private fun matchStatsViewed(data: Match) {
        // Runs on the IO dispatcher in the view's lifecycle scope, so the launch is tied to the
        // current view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                    requireContext(), "MatchStatsViewed",
                    Properties().apply {
                        put("MatchID", data.id)
                        put("MatchTeams", "${data.home.name} vs ${data.away.name}")
                        put("MatchTime", data.matchTime)
                        // A missing league sends empty strings for both its name and its id.
                        put("MatchCompetition", data.league?.name ?: "")
                        put("competition_id", data.league?.id ?: "")
                        put("StatsAvailable", data.hasStatistics)
                        put("Guest", isGuestUser())
                    }
            )
        }
    }
}
