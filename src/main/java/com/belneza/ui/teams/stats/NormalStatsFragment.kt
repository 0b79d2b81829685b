/*
 * Shows the league standings table for the team's league inside a TeamsPagerFragment, taking data
 * from the parent's view model. A row click with a different team opens that team's pager with a
 * "teamId" argument. If standings are missing, the table stays empty and the layout's default
 * views stay as they are.
 */
package com.belneza.ui.teams.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.belneza.R
import com.belneza.databinding.FragmentNormalStatsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.match.standings.StandingsAdapter
import com.belneza.ui.teams.TeamsPagerFragment
import com.belneza.ui.teams.TeamsViewModel
import com.belneza.utils.UiUtils
import com.belneza.vo.TeamStandings

class NormalStatsFragment : BaseFragment() {
    private var _binding: FragmentNormalStatsBinding? = null
    private val binding get() = _binding!!

    /**
     * Held only while the view exists and cleared with the binding in onDestroyView.
     */
    private var standingsAdapter: StandingsAdapter? = null

    override fun getCurrentViewModel(): TeamsViewModel? =
        (parentFragment as? TeamsPagerFragment)?.getCurrentViewModel()

    override fun setToolbar() = hideActionBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_normal_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNormalStatsBinding.bind(view)
        setupRecycleView()
        // If the view model, its standings or the list is null, handleNormalLeague never runs, so
        // the header and message keep their layout defaults.
        getCurrentViewModel()?.getLeagueTeamStandings()?.teamStandings?.let { handleNormalLeague(it) }
    }

    private fun setupRecycleView() {
        // The lambda receives the clicked row's team id; a click on the team already shown does
        // nothing.
        standingsAdapter = StandingsAdapter(arrayListOf()) {
            val currentTeamId = getCurrentViewModel()?.team?.id
            // Opening another team replaces the current team page
            if (currentTeamId != it) {
                // The pop runs only when the team pager is the current destination, so the new
                // team takes its place instead of stacking; from any other destination, the stack
                // is kept.
                if (findNavController().currentDestination?.id == R.id.teamsPagerFragment) findNavController().popBackStack()
                val bundle = bundleOf("teamId" to it)
                replaceFragment(R.id.teamsPagerFragment, bundle)
            }
        }
        binding.rvStandings.adapter = standingsAdapter
    }

    private fun handleNormalLeague(teamStandings: List<TeamStandings>) {
        // The header group is shown only once standings exist to fill the table.
        UiUtils.showViews(binding.layoutHeaderStanding.gpStatisticsData)
        binding.tvTitle.text = getCurrentViewModel()?.getLeagueName()
        UiUtils.hideViews(binding.tvNotAvailable)
        standingsAdapter?.updateList(teamStandings)
    }

    override fun onDestroyView() {
        standingsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun getToolbarTitle(): String = ""
}
