/*
 * Shows the goal statistics list inside a view stub, using the StatisticsVM owned by the parent
 * StatisticsPagerFragment. Once the stub is inflated, the binding is stored, the adapter is built
 * with the view model's current top-50 flag, and then the result and loading LiveData are observed
 * for the view's lifetime. While loading is true, the list and empty label are hidden and the
 * items cleared. A successful result fills the list or shows an empty-state message, and an error
 * goes to handleErrorResponse. The binding and adapter are auto-cleared, so they are valid only
 * while the view exists.
 */
package com.belneza.ui.statistics.goalsstatistics

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentGoalStatisticsBinding
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.ui.statistics.StatisticsPagerFragment
import com.belneza.ui.statistics.StatisticsVM
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.smoothSnapToPosition
import com.belneza.vo.GoalStatistics

class GoalsStatisticsFragment : BaseViewStubFragment() {

    private var binding: FragmentGoalStatisticsBinding by autoCleared()
    private var goalsStatisticsAdapter: GoalsStatisticsAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The goal stats screen event is sent once per fragment creation, not on each view
        // recreation.
        SegmentManager.screenGoalStats()
    }

    override fun getViewStubLayoutResource() = R.layout.fragment_goal_statistics

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        FragmentGoalStatisticsBinding.bind(inflatedView).run {
            // The binding must be set before initUi and the observers run, since both read it.
            binding = this
        }
        initUi()
        observeViewModelAfterStub()
    }


    override fun getToolbarTitle(): String? = null

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * Fails with a cast exception if this fragment is hosted by any parent other than
     * StatisticsPagerFragment.
     */
    override fun getCurrentViewModel(): StatisticsVM = (parentFragment as StatisticsPagerFragment).getCurrentViewModel()

    private fun initUi() {
        setupRecycleView()
    }

    private fun setupRecycleView() {
        goalsStatisticsAdapter =
            GoalsStatisticsAdapter(arrayListOf(), isTop50Selected = getCurrentViewModel()?.isTop50Selected()!!)
        binding.rvGoalsStatistics.adapter = goalsStatisticsAdapter
        binding.rvGoalsStatistics.layoutManager = LinearLayoutManager(requireContext())
    }


    private fun observeViewModelAfterStub() {
        getCurrentViewModel()?.goalRatesResultLiveData?.observe(viewLifecycleOwner) {
            handleFetchPlayerRatesResponse(it)
        }
        getCurrentViewModel()?.loading?.observe(viewLifecycleOwner) {
            if (it) {
                UiUtils.hideViews(binding.tvNoData, binding.gpGoalRates)
                // Clearing here lets a new load start from an empty list instead of showing the
                // old rows.
                goalsStatisticsAdapter.clearAllItems()
            }
        }
    }


    private fun handleFetchPlayerRatesResponse(goalRateResponse: Result<List<GoalStatistics>>?) {
        if (goalRateResponse is Result.Success) {
            goalRateResponse.data?.let { goalStatistics ->
                if (getCurrentViewModel()?.loading?.value != true) {
                    updateList(goalStatistics)
                }
            }
        } else if (goalRateResponse is Result.Error) {
            handleErrorResponse(goalRateResponse.error)
        }
    }

    fun updateList(goalStatistics: List<GoalStatistics>) {
        if (goalStatistics.isNotEmpty()) {
            val top50Selected = getCurrentViewModel()?.isTop50Selected()!!
            // Scrolls back to the top before the rows are replaced, so a new list is not shown
            // from an old scroll offset.
            binding.rvGoalsStatistics.smoothSnapToPosition(0)
            goalsStatisticsAdapter.updateTop50Selected(top50Selected)
            goalsStatisticsAdapter.updateList(goalStatistics)

            UiUtils.showViews(binding.gpGoalRates)
            UiUtils.hideViews(binding.tvNoData)
        } else {
            UiUtils.showViews(binding.tvNoData)
            // The empty message depends on the flag: when top 50 is selected it uses the top-50
            // text, otherwise the selected-team text.
            val top50Selected = (parentFragment as StatisticsPagerFragment).getCurrentViewModel().isTop50Selected()
            UiUtils.updateText(
                binding.tvNoData,
                getString(
                    if (top50Selected) {
                        R.string.fragment_goal_top_50_statistics_tv_no_data
                    } else {
                        R.string.fragment_goal_selected_team_statistics_tv_no_data
                    }
                )
            )
            UiUtils.hideViews(binding.gpGoalRates)
        }
    }
}
