/*
 * Shows a bottom-sheet filter for a league's rankings list with three tabs: week (index 0), month
 * (1) and season (2). On the week tab the second spinner lists rounds or stages, depending on the
 * league's rankings filter. The opening tab and the league come from the arguments and seed the
 * view model, which then fetches the seasons. Choosing a season, automatically or by hand, starts
 * a fetch of that season's months, weeks or stages, and the result refreshes the second spinner
 * and restores any earlier pick. All choices live in the view model, and Search hands the current
 * tab's choice to the user rankings list screen.
 */
package com.belneza.ui.rankingleaguelistfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.belneza.BR
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentRankingsLeaguesListFilterBinding
import com.belneza.databinding.ToolbarBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.vo.League
import com.belneza.vo.Round
import com.belneza.vo.Season
import com.belneza.vo.Stage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives clicks from the three tab labels and the two buttons, and item picks from both spinners
 * through the single onItemSelected.
 */
class RankingsLeaguesListFilterFragment : BaseBottomSheetDialogFragment(),
    View.OnClickListener,
    MaterialSpinner.OnItemSelectedListener<Any> {

    /**
     * Holds the tab index, the league, the fetched lists and every current selection; the fragment
     * keeps no choice of its own, so tab switches and onResume redraw from it.
     */
    private val viewModel: RankingsLeaguesListFilterVM by viewModel()

    private var binding: FragmentRankingsLeaguesListFilterBinding by autoCleared(this)
    private var toolbarBinding: ToolbarBinding by autoCleared(this)

    /**
     * Built from the view model's lists; the fetch handlers call notifyDataSetChanged on these
     * adapters instead of creating new ones.
     */
    private var seasonSpinnerAdapter: SeasonSpinnerAdapter by autoCleared(this)
    private var monthSpinnerAdapter: MonthSpinnerAdapter by autoCleared(this)
    private var weekSpinnerAdapter: WeekSpinnerAdapter by autoCleared(this)
    private var stageSpinnerAdapter: StageSpinnerAdapter by autoCleared(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.trackFilterUsed()

        // A missing argument falls back to 0, the week tab.
        viewModel.currentSelectedRankingsLeaguesListTab = arguments?.getInt(
            CURRENT_SELECTED_RANKINGS_LEAGUES_LIST_TAB
        ) ?: 0
        viewModel.league = arguments?.getParcelable(LEAGUE_EXTRA)

        // The fetch starts before any view exists; its results are observed in observeViewModel.
        viewModel.fetchSeasons()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With no window, the dialog keeps its default background.
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankingsLeaguesListFilterBinding.inflate(
            inflater,
            container,
            false
        )
        // initUi needs the binding assigned first, and it reads the tab and league that onCreate
        // stored in the view model.
        initUi()
        return binding.root
    }

    private fun initUi() {
        // The week label reads "week" for round leagues and "stage" for all other leagues.
        updateFilterWeekStageText()
        configureToolbar()
        setupOnClickListeners()
        setupSpinners()
        enableDisableSearchBtn()
        updateFilterButtonsSelectedState()
    }

    private fun updateFilterWeekStageText() {
        val text = if (isRankingsFilterRound())
            getString(R.string.fragment_rankings_leagues_list_filter_spn_month_week_week)
        else
            getString(R.string.fragment_rankings_leagues_list_filter_spn_month_week_stage)

        // 61 is the generated data-binding id of the layout's title variable
        binding.layoutWeek.setVariable(BR.title, text)
        binding.layoutWeek.executePendingBindings()
    }

    private fun configureToolbar() {
        // The toolbar is inflated on its own with no parent, and its back button calls goBack.
        toolbarBinding = ToolbarBinding.inflate(layoutInflater)
        toolbarBinding.btnBack.setOnClickListener { goBack() }
        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        // The week tab splits its title into round or stage; any index other than 0, 1 or 2 gets
        // the generic title.
        toolbarBinding.tvTitle.setText(
            when {
                isWeekTabSelected() -> {
                    if (isRankingsFilterRound())
                        getString(R.string.rankings_leagues_list_filter_fragment_title_week)
                    else
                        getString(R.string.rankings_leagues_list_filter_fragment_title_stage)
                }
                isMonthTabSelected() -> getString(R.string.rankings_leagues_list_filter_fragment_title_month)
                isSeasonTabSelected() -> getString(R.string.rankings_leagues_list_filter_fragment_title_season)
                else -> getString(R.string.rankings_leagues_list_filter_fragment_title)
            }
        )
    }

    private fun setupOnClickListeners() {
        binding.layoutWeek.tvFilter.setOnClickListener(this)
        binding.layoutMonth.tvFilter.setOnClickListener(this)
        binding.layoutSeason.tvFilter.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    private fun setupSpinners() {
        setSpinnerPadding(binding.spnSeason)
        setSpinnerPadding(binding.spnMonthWeek)

        seasonSpinnerAdapter = SeasonSpinnerAdapter(requireContext(), viewModel.seasonsList)
        monthSpinnerAdapter = MonthSpinnerAdapter(requireContext(), viewModel.monthsList)
        weekSpinnerAdapter = WeekSpinnerAdapter(requireContext(), viewModel.weeksList)
        stageSpinnerAdapter = StageSpinnerAdapter(requireContext(), viewModel.stagesList)

        binding.spnSeason.setAdapter(seasonSpinnerAdapter)
        // Picks the second spinner's adapter for the current tab; on the season tab the adapter is
        // left as it is.
        updateMonthWeekAdapter()
        binding.spnSeason.setOnItemSelectedListener(this)
        binding.spnMonthWeek.setOnItemSelectedListener(this)

        // The spinners show hint text until a selection is applied to them.
        showSpinnersHints()
    }

    private fun setSpinnerPadding(spinner: MaterialSpinner) {
        // Start padding is 10dp and end padding is 15dp, each rounded to whole pixels; top and
        // bottom padding are kept.
        val padding = UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).roundToInt()
        val rightPadding = UiUtils.getDimen(requireContext(), R.dimen.dimen_15dp).roundToInt()
        spinner.setPaddingRelative(padding, spinner.paddingTop, rightPadding, spinner.paddingBottom)
    }

    private fun updateMonthWeekAdapter() {
        // The season tab changes nothing here, because updateSpinnersVisibility hides this spinner
        // on that tab.
        if (isWeekTabSelected()) {
            if (isRankingsFilterRound())
                binding.spnMonthWeek.setAdapter(weekSpinnerAdapter)
            else
                binding.spnMonthWeek.setAdapter(stageSpinnerAdapter)
        } else if (isMonthTabSelected()) {
            binding.spnMonthWeek.setAdapter(monthSpinnerAdapter)
        }
    }

    private fun showSpinnersHints() {
        binding.spnSeason.setText(getString(R.string.fragment_rankings_leagues_list_filter_spn_season))
        showMonthWeekSpinnerHint()
    }

    private fun showMonthWeekSpinnerHint() {
        // Every tab other than week gets the month hint, including the season tab, where the
        // spinner is hidden.
        val hint = if (isWeekTabSelected()) {
            if (isRankingsFilterRound())
                getString(R.string.fragment_rankings_leagues_list_filter_spn_month_week_week)
            else
                getString(R.string.fragment_rankings_leagues_list_filter_spn_month_week_stage)
        } else
            getString(R.string.fragment_rankings_leagues_list_filter_spn_month_week_month)

        binding.spnMonthWeek.setText(hint)
    }

    private fun updateSpinnersVisibility() {
        if (isSeasonTabSelected())
            binding.spnMonthWeek.hide()
        else
            binding.spnMonthWeek.show()
    }

    private fun enableDisableSearchBtn() {
        // The season tab needs only a season. The other tabs enable Search when any of month, week
        // or stage is set, not only the current tab's one. For example, after picking a month and
        // switching to the week tab with no round, the button stays enabled.
        val isEnabled = if (isSeasonTabSelected())
            viewModel.selectedSeason != null
        else
            viewModel.selectedMonth != null || viewModel.selectedWeek != null || viewModel.selectedStage != null

        binding.btnSearch.isEnabled = isEnabled
    }

    private fun updateFilterButtonsSelectedState() {
        // For indices 0 to 2, exactly one tab layout is marked selected; any other index leaves
        // the states untouched but still updates visibility.
        if (isWeekTabSelected()) {
            binding.layoutWeek.root.isSelected = true
            binding.layoutMonth.root.isSelected = false
            binding.layoutSeason.root.isSelected = false
        } else if (isMonthTabSelected()) {
            binding.layoutWeek.root.isSelected = false
            binding.layoutMonth.root.isSelected = true
            binding.layoutSeason.root.isSelected = false
        } else if (isSeasonTabSelected()) {
            binding.layoutWeek.root.isSelected = false
            binding.layoutMonth.root.isSelected = false
            binding.layoutSeason.root.isSelected = true
        }

        updateSpinnersVisibility()
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the stored selections through the same handlers, so the spinner texts show
        // them again. The season is applied last, and an unchanged season does not refetch.
        if (isWeekTabSelected()) {
            if (isRankingsFilterRound())
                viewModel.selectedWeek?.let { onWeekSpinnerItemSelected(it) }
            else
                viewModel.selectedStage?.let { onStageSpinnerItemSelected(it) }
        } else if (isMonthTabSelected()) {
            viewModel.selectedMonth?.let { onMonthSpinnerItemSelected(it) }
        }

        viewModel.selectedSeason?.let { onSeasonSpinnerItemSelected(it) }
    }

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view while the view
        // model keeps its data.
        viewModel.seasonsResultLiveData.observe(viewLifecycleOwner, Observer {
            handleFetchSeasonsListResponse(it)
        })

        viewModel.monthsWeeksResultLiveData.observe(viewLifecycleOwner, Observer {
            handleFetchSeasonMonthsWeeksListResponse(it)
        })
    }

    // region Fetch Seasons Response
    private fun handleFetchSeasonsListResponse(result: Result<Season?>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                handleFetchSeasonsListSuccess(result.data)
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> handleLoading(result)
            // A null result is ignored.
            null -> {}
        }
    }

    private fun handleFetchSeasonsListSuccess(currentSeason: Season?) {
        // Notifies first, so the spinner lists the fetched seasons. The automatic pick happens
        // only when no season is chosen yet, so an earlier pick is not replaced. Example: with
        // three seasons and a null currentSeason, index 2 is chosen.
        seasonSpinnerAdapter.notifyDataSetChanged()

        if (viewModel.selectedSeason == null) {
            // Select the current season, or the last one in the list
            if (!viewModel.seasonsList.isNullOrEmpty()) {
                val selectedSeason = currentSeason ?: viewModel.seasonsList[viewModel.seasonsList.size - 1]
                // Goes through the same handler as a user pick, which also starts the months/weeks
                // fetch.
                onSeasonSpinnerItemSelected(selectedSeason)
            }
        }
    }
    // endregion

    // region Fetch Season Months Weeks Response
    private fun handleFetchSeasonMonthsWeeksListResponse(result: Result<Unit>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                // A success with null data leaves the spinners untouched.
                result.data?.let { handleFetchSeasonMonthsWeeksListSuccess() }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> handleLoading(result)
            null -> {}
        }
    }

    private fun handleFetchSeasonMonthsWeeksListSuccess() {
        // Only the current tab's adapter is refreshed here; the other adapters are set again by
        // updateMonthWeekAdapter when the tab changes.
        if (isWeekTabSelected()) {
            if (isRankingsFilterRound()) {
                weekSpinnerAdapter.notifyDataSetChanged()
                updateWeekSpinnerSelectedItem()
            } else {
                stageSpinnerAdapter.notifyDataSetChanged()
                updateStageSpinnerSelectedItem()
            }
        } else if (isMonthTabSelected()) {
            monthSpinnerAdapter.notifyDataSetChanged()
            updateMonthSpinnerSelectedItem()
        }

        enableDisableSearchBtn()
    }

    private fun updateWeekSpinnerSelectedItem() {
        if (viewModel.selectedWeek != null)
            // The double-bang is needed because a null check on a mutable property of the view
            // model does not smart-cast.
            onWeekSpinnerItemSelected(viewModel.selectedWeek!!)
        else
            showMonthWeekSpinnerHint()
    }

    private fun updateStageSpinnerSelectedItem() {
        if (viewModel.selectedStage != null) {
            onStageSpinnerItemSelected(viewModel.selectedStage!!)
        } else
            showMonthWeekSpinnerHint()
    }

    private fun updateMonthSpinnerSelectedItem() {
        if (viewModel.selectedMonth != null)
            onMonthSpinnerItemSelected(viewModel.selectedMonth!!)
        else
            showMonthWeekSpinnerHint()
    }
    // endregion

    private fun isRankingsFilterRound(): Boolean = viewModel.league?.rankingsFilter == "round"

    /**
     * The values 0, 1 and 2 match those written by the tab clicks and the index passed to
     * newInstance.
     */
    private fun isWeekTabSelected(): Boolean = viewModel.currentSelectedRankingsLeaguesListTab == 0
    private fun isMonthTabSelected(): Boolean = viewModel.currentSelectedRankingsLeaguesListTab == 1
    private fun isSeasonTabSelected(): Boolean = viewModel.currentSelectedRankingsLeaguesListTab == 2

    override fun onClick(view: View?) {
        // Views are matched against the binding's views; any other view does nothing.
        when (view) {
            binding.btnSearch -> onSearchButtonClicked()
            binding.btnCancel -> dismiss()
            binding.layoutWeek.tvFilter -> onWeekFilerClicked()
            binding.layoutMonth.tvFilter -> onMonthFilerClicked()
            binding.layoutSeason.tvFilter -> onSeasonFilerClicked()
        }
    }

    private fun onSearchButtonClicked() {
        // At most one of round, stage and month is non-null. On the season tab all three stay
        // null, so only the season narrows the search. Example: on tab 0 with a round league,
        // round is the stored week and stage and month are null.
        val round = if (isWeekTabSelected() && isRankingsFilterRound()) viewModel.selectedWeek else null
        val stage = if (isWeekTabSelected() && !isRankingsFilterRound()) viewModel.selectedStage else null
        val month = if (isMonthTabSelected()) viewModel.selectedMonth else null

        SegmentManager.track("Searched")
        // Round and stage are passed as their ids, and the month as its string.
        replaceFragment(
            R.id.userRankingsListFragment,
            bundleOf(
                "EXTRA_TAB_POSITION" to viewModel.currentSelectedRankingsLeaguesListTab,
                "EXTRA_LEAGUE" to viewModel.league,
                "EXTRA_SEASON" to viewModel.selectedSeason,
                "EXTRA_MONTH" to month,
                "EXTRA_ROUND_ID" to round?.id,
                "EXTRA_STAGE_ID" to stage?.id
            )
        )
    }

    private fun onWeekFilerClicked() {
        viewModel.currentSelectedRankingsLeaguesListTab = 0
        onFilterButtonsClicked()
    }

    private fun onMonthFilerClicked() {
        viewModel.currentSelectedRankingsLeaguesListTab = 1
        onFilterButtonsClicked()
    }

    private fun onSeasonFilerClicked() {
        viewModel.currentSelectedRankingsLeaguesListTab = 2
        onFilterButtonsClicked()
    }

    /**
     * The order matters. The title, tab highlight and spinner visibility come first, then the
     * adapter for the new tab, then the stored pick or the hint, and finally the Search button
     * state.
     */
    private fun onFilterButtonsClicked() {
        updateToolbarTitle()
        updateFilterButtonsSelectedState()
        updateMonthWeekAdapter()

        if (isWeekTabSelected()) {
            if (isRankingsFilterRound())
                updateWeekSpinnerSelectedItem()
            else
                updateStageSpinnerSelectedItem()
        } else if (isMonthTabSelected())
            updateMonthSpinnerSelectedItem()

        enableDisableSearchBtn()
    }

    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        // A null item is ignored. Season objects go to the season handler; anything else is cast
        // according to the current tab. That cast relies on updateMonthWeekAdapter having set the
        // matching adapter.
        item?.let {
            if (item is Season) onSeasonSpinnerItemSelected(item)
            else onMonthWeekSpinnerItemSelected(it)
        }
    }

    private fun onSeasonSpinnerItemSelected(season: Season) {
        // If user selected another season, fetch months/weeks
        if (season != viewModel.selectedSeason) {
            viewModel.selectedSeason = season
            showSpinnersHints()
            // The reset runs before the fetch. When the result arrives, the success handler
            // refreshes the current adapter and re-applies whatever selection the view model still
            // holds.
            viewModel.resetLeagueSeasonMonthsWeeks()
            viewModel.fetchLeagueSeasonMonthsWeeks()
        }

        // The season text is written even when the season is unchanged, replacing the hint set by
        // showSpinnersHints.
        binding.spnSeason.setText(
            binding.root.context.getString(R.string.season_spinner_adapter_tv_season, season.name)
        )

        enableDisableSearchBtn()
    }

    private fun onMonthWeekSpinnerItemSelected(item: Any) {
        if (isWeekTabSelected()) {
            if (isRankingsFilterRound())
                onWeekSpinnerItemSelected(item as Round)
            else
                onStageSpinnerItemSelected(item as Stage)
        } else onMonthSpinnerItemSelected(item as String)

        enableDisableSearchBtn()
    }

    private fun onWeekSpinnerItemSelected(round: Round) {
        viewModel.selectedWeek = round

        // The round text combines the name with the start and end dates, both formatted by
        // DateUtils.formatWinnersDate.
        binding.spnMonthWeek.setText(
            binding.root.context.getString(
                R.string.user_rankings_list_fragment_tv_title_round,
                round.name,
                DateUtils.formatWinnersDate(round.startDate, true),
                DateUtils.formatWinnersDate(round.endDate, true)
            )
        )
    }

    private fun onStageSpinnerItemSelected(stage: Stage) {
        viewModel.selectedStage = stage

        binding.spnMonthWeek.setText(
            binding.root.context.getString(
                R.string.user_rankings_list_fragment_tv_title_stage,
                stage.name
            )
        )
    }

    private fun onMonthSpinnerItemSelected(month: String) {
        viewModel.selectedMonth = month

        // The stored month string is shown through DateUtils.localizeDate with the pattern
        // MMM/yyyy.
        binding.spnMonthWeek.setText(
            DateUtils.localizeDate(
                month,
                "MMM/yyyy"
            )
        )
    }

    override fun getCurrentViewModel(): BaseViewModel?
        = null

    companion object {
        const val CURRENT_SELECTED_RANKINGS_LEAGUES_LIST_TAB = "CURRENT_SELECTED_RANKINGS_LEAGUES_LIST_TAB"
        const val LEAGUE_EXTRA = "LEAGUE_EXTRA"

        /**
         * The bundle keys are read back in onCreate. A null league makes isRankingsFilterRound
         * false, so the week tab shows stages.
         */
        fun newInstance(
            currentItem: Int,
            league: League?
        ): RankingsLeaguesListFilterFragment {
            val fragment = RankingsLeaguesListFilterFragment()

            fragment.arguments = bundleOf(
                CURRENT_SELECTED_RANKINGS_LEAGUES_LIST_TAB to currentItem,
                LEAGUE_EXTRA to league
            )
            return fragment
        }
    }

    override fun getTheme() = R.style.BottomSheetStyle
}
