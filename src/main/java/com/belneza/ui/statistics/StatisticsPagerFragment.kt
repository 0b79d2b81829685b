/*
 * Shows a two-tab statistics screen, with players first and goals second, filtered by a league and
 * a team held in an activity-scoped view model obtained through sharedViewModel. On every resume,
 * refreshData picks how much to reload from the stored selection and a stored reload request.
 * Results come back through the view model's live data, and handleResponse routes them to
 * updateLeague or updateTeams. Choices made in the filter bottom sheets pass through
 * updateLeaguesText and updateTeamsText, which write the new ids to the view model and start
 * fetches only when an id actually changes.
 */
package com.belneza.ui.statistics

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentStatisticsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.statistics.goalsstatistics.GoalsStatisticsFragment
import com.belneza.ui.statistics.playersstatistics.PlayersStatisticsFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.League
import com.belneza.vo.Team
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StatisticsPagerFragment : BaseFragment() {

    /**
     * Tab indexes match the order of the fragments list and are used to label the tabs after the
     * pager is attached.
     */
    companion object {
        const val PLAYERS_STATISTICS_TAB_POS = 0
        const val GOALS_STATISTICS_TAB_POS = 1
    }

    /**
     * Assigned in onCreateView and read by every UI helper below, so those helpers must only run
     * while the view exists.
     */
    private var binding: FragmentStatisticsBinding by autoCleared()
    /**
     * Both adapters are built in setupSpinners over the view model's favoriteLeagues and teams
     * lists.
     */
    private var leaguesStatisticsSpinnerAdapter: LeaguesStatisticsSpinnerAdapter by autoCleared()
    private var teamsStatisticsSpinnerAdapter: TeamsStatisticsSpinnerAdapter by autoCleared()
    private val viewModel: StatisticsVM by sharedViewModel()
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val adsPreferences: AdsPreferences by lazy {
        AdsPreferences(requireContext())
    }
    /**
     * List order defines the page positions: index 0 is players and index 1 is goals, matching the
     * companion constants.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            PlayersStatisticsFragment(),
            GoalsStatisticsFragment()
        )
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.fragment_statistics_title)
    }

    override fun getCurrentViewModel(): StatisticsVM {
        return viewModel
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override fun isSideTitleToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        // initUi runs before the root is returned, so the pager, tabs and listeners exist before
        // onViewCreated attaches the banner manager.
        initUi()
        return binding.root
    }

    private fun initUi() {
        setupViewPager()
        setupTabLayout()
        setupSpinners()

        // The spinner indicator is dismissed at once, and progress is shown instead through the
        // loading observer driving pbLoading.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            refreshData()
        }

        binding.tvLeagues.setOnClickListener {
            val updateLeaguesText : (Any) -> Unit = { league ->
                updateLeaguesText(league as League)
            }
            // The callback receives Any and casts it to League; the second argument is true here
            // and false for the teams filter.
            StatsFilterBottomSheetDialogFragment(updateLeaguesText, true).show(childFragmentManager, "")
        }

        binding.tvTeams.setOnClickListener {
            val updateTeamsText : (Any) -> Unit = { team ->
                updateTeamsText(team as Team)
            }
            StatsFilterBottomSheetDialogFragment(updateTeamsText, false).show(childFragmentManager, "")
        }

        // The ad view's visibility follows the showAds preference.
        binding.adView.show(adsPreferences.showAds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner manager is tied to the view lifecycle but also receives the fragment
        // lifecycle and this screen's tracking name.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                lifecycle,
                ScreensName.MatchStatisticsFragment.value
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume means a reload request stored while the user was elsewhere is
        // picked up on return.
        refreshData()
    }

    private fun refreshData() {
        val prefsManager = PreferencesManager.getInstance(requireContext())
        // Full reset when no league has been chosen yet or a reload was requested; the request is
        // cleared afterwards so the next resume takes the lighter paths below.
        if (viewModel.selectedFavoriteLeagueId == null || prefsManager.reloadStatistics()) {
            viewModel.clearDataAndSelectedLeagueAndTeam()
            viewModel.fetchFavoriteLeaguesList()
            prefsManager.clearReloadStatisticsRequest()
        } else {
            // League known but no team: the all-leagues id rebuilds the team list with
            // updateTeamsList, while a specific league fetches its teams.
            if (viewModel.selectedTeamId == null) {
                if (viewModel.selectedFavoriteLeagueId == "ALL_LEAGUES_ID") {
                    viewModel.updateTeamsList()
                } else {
                    viewModel.fetchTeamsList()
                }
            } else {
                // Team already chosen: only the rates are fetched, flagged by whether the
                // all-leagues id is selected.
                if (viewModel.selectedFavoriteLeagueId == "ALL_LEAGUES_ID") {
                    viewModel.fetchPlayersAndGoalsRates(true, lifecycleScope)
                } else {
                    viewModel.fetchPlayersAndGoalsRates(false, lifecycleScope)
                }
            }
        }
    }

    override fun observeViewModel() {
        // A successful league list updates the league label, and a successful team list updates
        // the team label.
        getCurrentViewModel().favoriteLeaguesResultLiveData.observe(this, Observer {
            handleResponse(it, true)
        })
        getCurrentViewModel().teamsResultLiveData.observe(this, Observer {
            handleResponse(it, false)
        })
        getCurrentViewModel().loading.observe(this, Observer {
            if (it) {
                UiUtils.showViews(binding.pbLoading)
            } else {
                UiUtils.hideViews(binding.pbLoading)
            }
        })
    }

    /**
     * Loading results are ignored and errors go to the base error handler; on success the no-data
     * placeholder is re-evaluated after the label update.
     */
    private fun <T> handleResponse(it: Result<T>, leaguesResponse: Boolean){
        when(it){
            is Result.Success -> {
                if(leaguesResponse){
                    updateLeague()
                } else {
                    updateTeams()
                }
                handleNoDataPlaceHolder()
            }
            is Result.Error -> handleErrorResponse(it.error)
            is Result.Loading -> Unit
        }
    }

    private fun updateLeague() {
        // Passing the stored league back through updateLeaguesText refreshes its label, and only
        // triggers handleLeagueTeams if its id differs from selectedFavoriteLeagueId.
        getCurrentViewModel().getSelectedFavoriteLeague()?.let { league ->
            updateLeaguesText(league)
        }
    }

    private fun handleNoDataPlaceHolder() {
        // Visibility is keyed only on favoriteLeagues, even after a team response; with no leagues
        // the labels revert to their hints.
        if (viewModel.favoriteLeagues.isNotEmpty()) {
            UiUtils.showViews(binding.viewPager)
            UiUtils.hideViews(binding.tvNoData)
        } else {
            showSpinnersHints()
            UiUtils.showViews(binding.tvNoData)
            UiUtils.hideViews(binding.viewPager)
        }
    }

    private fun updateTeams() {
        // With no team selected, the empty id is stored and rates are fetched before the label is
        // filled from the resulting selection.
        if (viewModel.getSelectedTeam() == null) {
            updateSelectedTeam("")
        }

        viewModel.getSelectedTeam()?.let {
            updateTeamsText(it)
        }
        handleTopTenView()
    }

    private fun handleTopTenView() {
        // Shows the first team's name, or an empty string when the list is empty.
        val teamName = if (viewModel.teams.isNotEmpty()) viewModel.teams[0].name else ""
        binding.tvTopTeams.text = teamName
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        // The limit equals the page count, two, so neither page is destroyed while switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is allowed only when the pager is idle, so a horizontal drag
                // cannot start a refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The tab index is stored before the team list is reordered, because
                // updateTeamsListTop50Pos runs right after. When the selected team has the empty
                // id, the label shows teams[0].
                viewModel.currentSelectedTabPosition = position
                viewModel.getSelectedTeam()?.let {
                    viewModel.updateTeamsListTop50Pos()
                    if (it.id == "") {
                        updateTeamsText(viewModel.teams[0])
                    }
                    handleTopTenView()
                }
                viewModel.getSelectedFavoriteLeague()?.let {
                    updateLeaguesText(it)
                }
            }
        })
    }

    fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    private fun setupTabLayout() {
        // Tab titles are set after setupWithViewPager, since that call creates the tabs from the
        // adapter; getTabAt is null-checked.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(PLAYERS_STATISTICS_TAB_POS)?.text =
            getString(R.string.statistics_pager_fragment_tab_players_statistics)
        binding.tabLayout.getTabAt(GOALS_STATISTICS_TAB_POS)?.text =
            getString(R.string.statistics_pager_fragment_tab_goals_statistics)

        binding.goalsInfoIcon.setOnClickListener {
            showGoalsInfoPopover()
        }
    }

    /**
     * Built on the first tap, so the arrow position from getArrowPosition is computed once and
     * kept for the fragment's life.
     */
    private val infoPopover by lazy {
        Balloon.Builder(requireContext())
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setArrowSize(15)
            .setArrowDrawableResource(R.drawable.goals_info_popover_arrow_with_border)
            .setArrowColorResource(android.R.color.transparent)
            .setArrowPosition(getArrowPosition())
            .setCornerRadius(8f)
            .setPadding(8)
            .setMarginRight(8)
            .setMarginLeft(8)
            .setText(getString(R.string.goals_info_message))
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.white_opacity_85)
            .setBackgroundDrawableResource(R.drawable.goals_info_popover_background)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .build()
    }

    private fun showGoalsInfoPopover() {
        infoPopover.showAlignBottom(binding.goalsInfoIcon)
    }

    private fun getArrowPosition(): Float {
        // Only the first character of the default locale's display name is checked. An
        // Arabic-letter character gives 0.15; anything else, including other right-to-left scripts
        // such as Hebrew, gives 0.85. For example "English (United States)" starts with 'E' and
        // yields 0.85.
        val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
        val arrowHeadLocation = if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
            0.15f
        } else {
            0.85f
        }
        return arrowHeadLocation
    }

    private fun setupSpinners() {
        leaguesStatisticsSpinnerAdapter =
            LeaguesStatisticsSpinnerAdapter(requireContext(), viewModel.favoriteLeagues)
        teamsStatisticsSpinnerAdapter =
            TeamsStatisticsSpinnerAdapter(requireContext(), viewModel.teams)

        showSpinnersHints()
    }

    private fun showSpinnersHints() {
        // Also used by handleNoDataPlaceHolder when there are no favorite leagues.
        binding.tvLeagues.text = getString(R.string.fragment_statistics_spn_leagues_hint)
        binding.tvTeams.text = getString(R.string.fragment_statistics_spn_teams_hint)
    }

    @VisibleForTesting
    internal fun updateLeaguesText(item: League) {
        // The label always updates, but the selection side effects run only for a different league
        // id.
        binding.tvLeagues.text = item.name
        if (viewModel.selectedFavoriteLeagueId != item.id) {
            viewModel.selectedFavoriteLeagueId = item.id
            // The team is reset before the new league's teams are handled, so a team from the
            // previous league is not kept.
            resetTeamsSpinnerToFirstPos()
            // record whether a load was in progress when the selection changed
            viewModel.selectionChanged = getCurrentViewModel().loading.value == true
            // The loading flag is recorded before handleLeagueTeams starts new work for the chosen
            // league.
            viewModel.handleLeagueTeams()
        }
    }

    private fun resetTeamsSpinnerToFirstPos() {
        // restore spinner to first pos
        if (viewModel.teams.isNotEmpty() && viewModel.selectedTeamId != "") {
            updateSelectedTeam("")
            updateTeams()
        }
    }

    @VisibleForTesting
    internal fun updateTeamsText(item: Team) {
        // The label always updates; the flag and the fetch happen only when the team id differs
        // from the stored one.
        binding.tvTeams.text = item.name
        if (viewModel.selectedTeamId != item.id) {
            // record whether a load was in progress when the selection changed
            viewModel.selectionChanged =
                getCurrentViewModel().loading.value == true
            updateSelectedTeam(item.id)
        }
    }

    private fun updateSelectedTeam(id: String) {
        // Every call starts a rates fetch, even when the id passed matches the stored one. The
        // all-leagues flag is derived from the current league id.
        viewModel.selectedTeamId = id
        val isAllLeaguesSelected = viewModel.selectedFavoriteLeagueId == "ALL_LEAGUES_ID"
        viewModel.fetchPlayersAndGoalsRates(isAllLeaguesSelected, lifecycleScope)
    }
}
