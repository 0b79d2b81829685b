/*
 * Fills the team info tab from the team held by the pager's TeamsViewModel, which it reaches
 * through the parent TeamsPagerFragment rather than owning one. The view is filled once on
 * creation if the team is already there, and again each time the team request succeeds. Follow
 * taps go to the view model, and its follow result toggles the matching row in the competitions
 * adapter. Pull to refresh asks the view model to reload the team details, and the binding and
 * adapter are released in onDestroyView.
 */
package com.belneza.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentTeamInfoBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.teams.adapter.CompetitionsAdapter

/**
 * The info tab of a team: its highlighted match and the competitions it plays in, each of which
 * can be followed.
 */
class TeamInfoFragment : BaseFragment() {

    private var _binding: FragmentTeamInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private var competitionsAdapter: CompetitionsAdapter? = null

    override fun setToolbar() {
        hideActionBar()
    }

    override fun getToolbarTitle(): String? = null

    /**
     * Null when the parent is not a TeamsPagerFragment, and then every caller here does nothing.
     */
    override fun getCurrentViewModel(): TeamsViewModel? =
        (parentFragment as? TeamsPagerFragment)?.getCurrentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        competitionsAdapter = CompetitionsAdapter { league ->
            getCurrentViewModel()?.leagueFollow(league.id)
        }
        binding.competitionsList.adapter = competitionsAdapter
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once instead of waiting for the reload to finish.
            binding.swipeRefresh.isRefreshing = false
            getCurrentViewModel()?.getTeamDetails()
        }
        // The stats tab is the last page of the team pager.
        binding.seeAllStatBtn.setOnClickListener {
            (parentFragment as? TeamsPagerFragment)?.binding?.viewPager?.currentItem = STATS_TAB_POS
        }
        binding.layoutTeamMatch.root.setOnClickListener {
            getCurrentViewModel()?.team?.highlightedMatch?.let { match ->
                replaceFragment(R.id.matchFragment, Bundle().apply {
                    // The whole match object is put as a Parcelable under this key.
                    putParcelable("MATCH_ID_EXTRA_KEY", match)
                })
            }
        }
        // Covers a team loaded before this view existed; later loads arrive through the observer
        // in observeViewModel.
        getCurrentViewModel()?.team?.let { updateUiWithTeam() }
    }

    private fun updateUiWithTeam() {
        val team = getCurrentViewModel()?.team ?: return
        binding.match = team.highlightedMatch
        // With no highlighted match the card is removed from the layout (GONE), not merely made
        // invisible.
        binding.layoutTeamMatch.root.visibility = if (team.highlightedMatch != null) View.VISIBLE else View.GONE
        val leagues = team.leagues.orEmpty()
        binding.competitionLabel.visibility = if (leagues.isEmpty()) View.GONE else View.VISIBLE
        // Runs on every update; orEmpty makes sure the adapter never receives null.
        competitionsAdapter?.addLeaguesList(leagues)
        binding.executePendingBindings()
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.teamResultLiveData?.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) updateUiWithTeam()
        }
        getCurrentViewModel()?.leagueFollowLiveData?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // Only the league named in the response is toggled; a response without a
                    // league hides the progress and leaves the rows as they are.
                    result.data?.league?.let { league ->
                        competitionsAdapter?.toggleFollow(league.id, result.data.isFollowing)
                    }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> handleLoading(result.show)
            }
        }
    }

    /**
     * Called by the pager: the pull to refresh works only while the team header is expanded.
     */
    fun enableDisableSwipeRefresh(enable: Boolean) {
        // Goes through _binding, so a call while no view exists does nothing instead of throwing.
        _binding?.swipeRefresh?.isEnabled = enable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        competitionsAdapter = null
        _binding = null
    }

    companion object {
        /**
         * Zero-based index of the pager page that seeAllStatBtn selects.
         */
        private const val STATS_TAB_POS = 3
    }
}
