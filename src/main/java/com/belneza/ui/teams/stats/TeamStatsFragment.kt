/*
 * Shows the list of competitions a team plays in and, on a tap, opens either a league standings
 * screen or a cup stages screen inside the parent pager's container. The view model is borrowed
 * from the parent TeamsPagerFragment, so this fragment and the detail screens share the same
 * state. Standings are requested in onCreate, and the results reach the adapter through
 * teamStandingsResultLiveData. Before it swaps screens, the tap handler writes the chosen league
 * name and its standings or stages into that shared view model. The binding and the adapter exist
 * only between onViewCreated and onDestroyView.
 */
package com.belneza.ui.teams.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.teams.StandingsLeague
import com.belneza.databinding.FragmentTeamStatsBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.teams.TeamsPagerFragment
import com.belneza.ui.teams.TeamsViewModel
import com.belneza.ui.teams.adapter.CompetitionStatsAdapter
import com.belneza.utils.showToast

class TeamStatsFragment : BaseFragment() {

    private var _binding: FragmentTeamStatsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _competitionsAdapter: CompetitionStatsAdapter? = null
    private val competitionsAdapter get() = _competitionsAdapter

    override fun setToolbar() {
        hideActionBar()
    }

    /**
     * Returns null when the parent is not a TeamsPagerFragment, and every caller then quietly does
     * nothing.
     */
    override fun getCurrentViewModel(): TeamsViewModel? {
        val teamsPagerFragment = parentFragment as? TeamsPagerFragment
        return teamsPagerFragment?.getCurrentViewModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again each time the view is recreated.
        getCurrentViewModel()?.getTeamStandings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.fragment_team_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound from the inflated view because onCreateView inflates the layout without the
        // binding class.
        _binding = FragmentTeamStatsBinding.bind(view)
        initLeaguesRecycler()
    }


    private fun initLeaguesRecycler() {
        _competitionsAdapter = CompetitionStatsAdapter { item ->
            item.league?.name?.let {
                getCurrentViewModel()?.setLeagueName(it)
            }
            // A null isCup fails this check, so it goes to the cup branch.
            if (item.isCup == false) {
                item.standings?.let {
                    // Only league-type standings open the normal standings screen
                    if (it.standings is StandingsLeague) {
                        (it.standings as StandingsLeague).groupStandings?.firstOrNull()?.let { firstGroup ->
                            getCurrentViewModel()?.setLeagueTeamStandings(firstGroup)
                        }

                        // Uses the parent's childFragmentManager and container, and adds to the
                        // back stack so Back returns here.
                        val parentFragment1 = parentFragment as? TeamsPagerFragment
                        parentFragment1?.let { parentDesc ->
                            parentDesc.childFragmentManager
                                .beginTransaction()
                                .replace(
                                    parentDesc.binding.teamPagerContainer.id, NormalStatsFragment()
                                )
                                .addToBackStack("NORMAL_LEAGUE_STANDING")
                                .commit()

                        }
                    }
                }
            } else {
                item.stages?.let {

                    // For stages [no standings, standings, standings] this gives 1; with none it
                    // gives -1, and currentTeamStage keeps its earlier value.
                    val stageIndex = it.indexOfFirst {
                        it.hasStandings
                    }

                    if (stageIndex !=  -1){
                        getCurrentViewModel()?.currentTeamStage = stageIndex
                    }

                    // The stages are stored even when no stage has standings.
                    getCurrentViewModel()?.setTeamCupStandings(it)

                    val parentFragment1 = parentFragment as? TeamsPagerFragment
                    parentFragment1?.let { parentDesc ->
                        parentDesc.childFragmentManager
                            .beginTransaction()
                            .replace(
                                parentDesc.binding.teamPagerContainer.id, CupStatsFragment()
                            )
                            .addToBackStack("CUP_STAGES")
                            .commit()
                    }
                }
            }
        }
        binding.competitionsList.adapter = competitionsAdapter

    }

    override fun observeViewModel() {
        getCurrentViewModel()?.teamStandingsResultLiveData?.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Result.Success -> {
                    hideProgress()
                    resource.data?.data?.result?.let {
                        // A null result leaves the list as it is.
                        competitionsAdapter?.addLeaguesList(it)
                    }
                }

                is Result.Error -> {
                    showToast(resource.error.message)
                    // Clears the loading state after an error, since no Success will follow to
                    // hide it.
                    handleLoading(false)
                }

                is Result.Loading -> {
                    handleLoading(resource)
                }
            }

        }

    }

    override fun onResume() {
        // An empty team_name is sent when the team is not loaded yet.
        TrackingManager.setOptionAttributes(
            hashMapOf(
                "team_name" to (getCurrentViewModel()?.team?.name ?: "")
            )
        )

        super.onResume()
    }

    override fun onDestroyView() {
        // Dropping the adapter and binding keeps no reference to the destroyed view.
        _competitionsAdapter = null
        _binding = null
        super.onDestroyView()
    }
    override fun getToolbarTitle() = ""

}
