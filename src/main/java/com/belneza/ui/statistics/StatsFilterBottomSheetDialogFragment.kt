/*
 * Shows a bottom sheet that lets the user pick either a league or a team for the statistics
 * screen, depending on isLeagueFilter, and passes the confirmed pick to onConfirm. Its data and
 * selection state come from the parent pager fragment's StatisticsVM, so the sheet only works when
 * shown as a child of StatisticsPagerFragment. Each onResume calls refreshData, which asks the
 * view model to load or rebuild lists. The sheet observes the league and team LiveData, but only
 * the stream that matches its mode fills the shared adapter.
 */
package com.belneza.ui.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.BottomSheetDialogFragmentStatsFilterBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.vo.League
import com.belneza.vo.Team
import com.google.android.material.bottomsheet.BottomSheetDialog

class StatsFilterBottomSheetDialogFragment(
    private val onConfirm: (selectedItem: Any) -> Unit,
    private val isLeagueFilter: Boolean
) : BaseBottomSheetDialogFragment() {

    /**
     * Android uses this no-argument constructor when it recreates the fragment, so a recreated
     * sheet shows teams and its confirm callback does nothing.
     */
    constructor() : this({}, false)

    private var binding: BottomSheetDialogFragmentStatsFilterBinding by autoCleared()

    /**
     * The adapter is built on its first use in onCreateView and is given the id that is selected
     * at that moment. Later changes to the view model's selection do not reach it.
     */
    private val leaguesAdapter: LeaguesStatisticsAdapter by lazy {
        LeaguesStatisticsAdapter(
            if (isLeagueFilter) {
                getCurrentViewModel().selectedFavoriteLeagueId
            } else {
                getCurrentViewModel().selectedTeamId
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the bottom sheet dialog from the base class and only changes its window
        // background to a color resource.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFragmentStatsFilterBinding.inflate(inflater, container, false)
        binding.rvLeagues.adapter = leaguesAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvLeagues.layoutManager = layoutManager
        setupStickyButtonRatio(binding.rvLeagues, binding.llButtons, layoutManager)

        binding.tvTitle.text =
            if (isLeagueFilter) {
                getString(R.string.select_league)
            } else {
                getString(R.string.select_team)
            }

        binding.mbConfirm.setOnClickListener {
            // When nothing is selected, the tap is ignored and the sheet stays open. The sheet is
            // dismissed only after onConfirm has run.
            leaguesAdapter.getSelectedItem()?.let { selectedItem ->
                onConfirm.invoke(selectedItem)
                dismiss()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * There are three cases. With no league chosen, or a pending reload request, the selections
     * are cleared and leagues are fetched again, and the request flag is then cleared so the
     * reload happens once. With a league but no team, the teams are either rebuilt in the view
     * model for the "ALL_LEAGUES_ID" entry or fetched for that league. Otherwise nothing is
     * loaded.
     */
    private fun refreshData() {
        val preferencesManager = PreferencesManager.getInstance(requireContext())
        if (getCurrentViewModel().selectedFavoriteLeagueId == null || preferencesManager.reloadStatistics()) {
            getCurrentViewModel().clearDataAndSelectedLeagueAndTeam()
            getCurrentViewModel().fetchFavoriteLeaguesList()
            preferencesManager.clearReloadStatisticsRequest()
        } else if (getCurrentViewModel().selectedTeamId == null) {
            if (getCurrentViewModel().selectedFavoriteLeagueId == "ALL_LEAGUES_ID") {
                getCurrentViewModel().updateTeamsList()
            } else
                getCurrentViewModel().fetchTeamsList()
        }
    }

    override fun observeViewModel() {
        with(getCurrentViewModel()) {
            // Both observers stay registered in either mode, but the mode check makes sure only
            // one list reaches the adapter.
            favoriteLeaguesResultLiveData.observe(viewLifecycleOwner) { result ->
                if (isLeagueFilter) {
                    handleResponse(result = result, leaguesResponse = true)
                }
            }
            teamsResultLiveData.observe(viewLifecycleOwner) { result ->
                if (!isLeagueFilter) {
                    handleResponse(result = result, leaguesResponse = false)
                }
            }
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    UiUtils.showViews(binding.pbLoading)
                } else {
                    UiUtils.hideViews(binding.pbLoading)
                }
            }
        }
    }

    /**
     * On success with non-null data, the adapter gets the list. Null data leaves the adapter as it
     * was. Errors go to the base class handler, and any other result state is ignored.
     */
    private fun <T> handleResponse(result: Result<T>, leaguesResponse: Boolean) {
        when (result) {
            is Result.Success -> {
                if (leaguesResponse) {
                    (result.data as List<League>?)?.let { leaguesAdapter.updateList(it) }
                } else {
                    // Work on a copy so the "top 50" entry is not added to the view model's list
                    (result.data as List<Team>?)?.toMutableList()?.apply {
                        // Inserting at index 0 makes the top-50 entry the first row, above every
                        // team.
                        add(0, getCurrentViewModel().getTop50Team())
                    }?.let { leaguesAdapter.updateList(it) }
                }
            }
            is Result.Error -> handleErrorResponse(result.error)
            else -> Unit
        }
    }

    /**
     * The cast throws if this sheet is not hosted by a StatisticsPagerFragment.
     */
    override fun getCurrentViewModel(): StatisticsVM =
        (parentFragment as StatisticsPagerFragment).getCurrentViewModel()

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }
}
