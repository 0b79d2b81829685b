/*
 * Drives the fantasy home screen. It shows the squad card (no squad, incomplete, completed or
 * updating), the current gameweek points, up to two round matches and the top players, and each
 * tap opens another screen with a bundle of season, squad or player ids. `onCreate` asks the view
 * model for the squad, and `onResume` and pull-to-refresh call `reloadData` for both squad and
 * stats. The `homeSquad` observer renders the squad sections, requests stats again and pushes the
 * squad name and members into the cached user for analytics. The `homeStats` observer fills the
 * match and player lists and reports errors once. Both observers drive the shared loading dialog.
 */
package com.belneza.ui.fantazy.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentFantasyHomeBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import com.belneza.ui.fantazy.roundMatches.PlayersListBottomSheetDialogFragment
import com.belneza.ui.fantazy.roundMatches.RoundMatchesAdapter
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.setImageSpan
import com.belneza.utils.show
import com.belneza.vo.fantasy.Gameweek
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.min

class FantasyHomeFragment : BaseGuestLoginRequestFragment() {

    private var binding by autoCleared<FragmentFantasyHomeBinding>()
    internal val currentViewModel: FantasyHomeViewModel by viewModel()
    /**
     * Each of the three adapters is created anew in `setRecyclerViews` every time the view is
     * inflated.
     */
    private var roundMatchesAdapter by autoCleared<RoundMatchesAdapter>()
    private var topPlayersAdapter by autoCleared<TopPlayersAdapter>()
    private var mySquadPointsAdapter by autoCleared<MySquadPointsAdapter>()
    /**
     * Lazy, because `requireContext` needs an attached fragment; it is first read in `initUi`
     * during `onCreateView`.
     */
    private val adsPreferences: AdsPreferences by lazy {
        AdsPreferences(requireContext())
    }

    override fun getCurrentViewModel() = currentViewModel

    override fun isBottomNavigationVisible(): Boolean {
        // This fragment must sit inside a `PlayPagerFragment` for the cast to succeed, and the
        // bottom bar visibility is taken from that parent.
        return (parentFragment as PlayPagerFragment).isBottomNavigationVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first display, `onResume` also calls `reloadData`, so the squad is requested here and
        // again there.
        currentViewModel.getSquad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFantasyHomeBinding.inflate(inflater, container, false)
        initUi()
        // The banner manager is added to the view lifecycle, so a new one is registered each time
        // the view is recreated. It receives the ad view, the refresh layout and the screen name.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                lifecycle,
                ScreensName.FantasyHomeFragment.value
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches squad and stats every time the screen comes back to the foreground, for
        // example after returning from squad editing.
        reloadData()
    }

    private fun initUi() {
        binding.adView.show(adsPreferences.showAds)
        binding.tvPointsViewAll.setOnClickListener {
            val bundle = Bundle()
            // `orEmpty` passes "" instead of null when no season or squad has loaded yet.
            bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id.orEmpty())
            bundle.putString("squadId", currentViewModel.homeSquad.value?.squad?.id.orEmpty())
            replaceFragment(R.id.myPointsFragment, bundle)
        }
        binding.tvViewAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id.orEmpty())
            replaceFragment(R.id.roundMatchesListFragment, bundle)
        }
        binding.btnCreateOrCompleteSquad.setOnClickListener {
            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                val squad = currentViewModel.homeSquad.value?.squad
                // With no squad yet, the user goes to the naming screen and the handler returns
                // early. Otherwise the existing squad opens in COMPLETE mode. The button label is
                // set to match by `setEmptySquadUi` or `setInCompletedSquadUi`.
                squad ?: let {
                    val bundle = Bundle()
                    bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id.orEmpty())
                    replaceFragment(R.id.createSquadNameFragment, bundle)
                    return@setOnClickListener
                }
                replaceFragment(
                    R.id.createSquadFragment, bundleOf(
                        "squadId" to squad.id,
                        "screenState" to CreateSquadScreenState.COMPLETE
                    )
                )
            }
        }

        binding.btnFormation.setOnClickListener {
            // The tap does nothing until a squad id is loaded. The same holds for the transfers
            // button below.
            currentViewModel.homeSquad.value?.squad?.id?.let {
                replaceFragment(
                    R.id.createSquadFragment, bundleOf(
                        "squadId" to it,
                        "screenState" to CreateSquadScreenState.EDIT
                    )
                )
            }
        }

        binding.btnTransfers.setOnClickListener {
            currentViewModel.homeSquad.value?.squad?.id?.let {
                replaceFragment(
                    R.id.createSquadFragment, bundleOf(
                        "squadId" to it,
                        "screenState" to CreateSquadScreenState.TRANSFER
                    )
                )
            }
        }

        binding.tvViewAllPlayers.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id.orEmpty())
            replaceFragment(R.id.topPlayersFragment, bundle)

        }

        setRecyclerViews()
        setSwipeRefresh()
    }

    private fun setRecyclerViews() {
        mySquadPointsAdapter = MySquadPointsAdapter { playerId, playerName ->
            val bundle = Bundle()
            bundle.putString("playerId", playerId)
            // Unlike the view-all handlers, the season id is stored as is, so it can be null here.
            bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id)
            bundle.putString("playerName", playerName)
            replaceFragment(R.id.playerProfileFragment, bundle)
        }
        // Both player callbacks store the match on the view model first, because
        // `showPlayersDialog` reads it back from there.
        roundMatchesAdapter = RoundMatchesAdapter(
            onHomePlayersClicked = {
                currentViewModel.selectedMatch = it
                showPlayersDialog(true)

            },
            onAwayPlayersClicked = {
                currentViewModel.selectedMatch = it
                showPlayersDialog(false)
            },
            onMatchClicked = {
                val bundle = Bundle()
                bundle.putParcelable("MATCH_ID_EXTRA_KEY", it.match)
                replaceFragment(R.id.matchFragment, bundle)
            }
        )
        // The adapter receives the screen width in pixels along with the click callback.
        topPlayersAdapter = TopPlayersAdapter(UiUtils.getScreenWidthPixels(requireContext())) { id, name ->
            val bundle = Bundle()
            bundle.putString("seasonId", currentViewModel.homeSquad.value?.season?.id)
            bundle.putString("playerId", id)
            bundle.putString("playerName", name)
            replaceFragment(R.id.playerProfileFragment, bundle)
        }
        binding.rvPoints.adapter = mySquadPointsAdapter
        binding.rvPoints.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMatches.adapter = roundMatchesAdapter
        binding.rvMatches.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvTopPlayers.adapter = topPlayersAdapter
        binding.rvTopPlayers.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun setSwipeRefresh() {
        // The child scroll-up callback makes the refresh layout treat the view as scrolled
        // whenever the top players row can still move left (direction -1). While that row is away
        // from its first item, a pull does not refresh. On API 23 and above, the callback is only
        // installed after the row first scrolls, and it is set again on every scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rvTopPlayers.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    binding.rvTopPlayers.canScrollHorizontally(-1)
                }
            }
        } else {
            binding.swipeRefresh.setOnChildScrollUpCallback { _, _ -> binding.rvTopPlayers.canScrollHorizontally(-1) }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is turned off at once; loading is shown by the dialog driven from the UI
            // states instead.
            binding.swipeRefresh.isRefreshing = false
            reloadData()
        }
    }

    private fun showPlayersDialog(isHomeTeam: Boolean) {
        // `players` is null when no match has been selected, and it is handed to the bottom sheet
        // unchanged.
        val players = if (isHomeTeam) {
            currentViewModel.selectedMatch?.homeSquadPlayers
        } else {
            currentViewModel.selectedMatch?.awaySquadPlayers
        }
        val bottomSheet = PlayersListBottomSheetDialogFragment(players)
        bottomSheet.show(childFragmentManager, "")
    }

    private fun reloadData() {
        // Squad and stats are requested together here. Each squad state that arrives requests
        // stats again in `observeViewModel`.
        currentViewModel.getSquad()
        currentViewModel.getStats()
    }

    /**
     * Intentionally empty: loading starts from `onCreate`, `onResume` and the refresh listener.
     */
    override fun loadData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        currentViewModel.homeStats.observe(viewLifecycleOwner) {
            it?.let {
                handleStatsResponse(it)
            }
        }
        currentViewModel.homeSquad.observe(viewLifecycleOwner) {
            // A null state is skipped, so nothing renders and no stats request is made.
            it ?: return@observe
            handleSquadResponse(it)
            // This runs for every non-null squad state, loading states included, so one refresh
            // can issue several stats requests.
            currentViewModel.getStats()
            it.squad?.let {
                // Copies the team name and the member names onto the cached user object, with ""
                // for any member lacking a player name. It then re-identifies that user in
                // analytics. No cached user means no analytics call.
                val user = PreferencesManager.getInstance(requireContext()).getCachedUser()
                if (user != null) {
                    user.fantasyTeamName = it.name
                    user.fantasyTeamMembers = it.members.map { it.seasonPlayer?.player?.name.orEmpty() }
                    SegmentManager.identifyUserWithTraits(requireContext(), user.id, user)
                }
            }
        }
    }

    private fun handleSquadResponse(homeSquadUiState: FantasyHomeSquadUiState) {
        // Both handlers toggle the same loading dialog, so its visibility follows whichever state
        // arrived last.
        handleDialogLoading(homeSquadUiState.isLoading)
        setSquadUI(homeSquadUiState)
    }

    private fun handleStatsResponse(homeUiState: FantasyHomeStatsUiState) {
        handleDialogLoading(homeUiState.isLoading)
        setHomeStats(homeUiState)
    }


    private fun setSquadUI(homeSquadUiState: FantasyHomeSquadUiState) {
        handlePointsSection(homeSquadUiState = homeSquadUiState)
        handleEditSquadSection(homeSquadUiState = homeSquadUiState)

    }

    private fun handleEditSquadSection(homeSquadUiState: FantasyHomeSquadUiState) {
        // An updating squad takes precedence and shows the updating UI whatever the gameweek.
        // Without an upcoming gameweek, the squad card is hidden and the deadline is left
        // untouched.
        if (homeSquadUiState.isUpdating.not()) {
            binding.clSquad.show(homeSquadUiState.upcomingGameweek != null)
            homeSquadUiState.upcomingGameweek?.let { upcomingGameweek ->
                setSquadToolBar(upcomingGameweek)
                // This `return` leaves `handleEditSquadSection` itself, since `let` is inline, so
                // the status handling below is skipped.
                homeSquadUiState.squad ?: let {
                    setEmptySquadUi()
                    return
                }
                homeSquadUiState.squad?.apply {
                    // Statuses other than COMPLETED and INCOMPLETE leave the card as it was last
                    // drawn.
                    when (status) {
                        SquadStatus.COMPLETED -> setCompletedSquadUi()
                        SquadStatus.INCOMPLETE -> setInCompletedSquadUi(this)
                        else -> {}
                    }
                }
            }
        } else {
            setUpdatingHomeUi()
        }
    }


    private fun setUpdatingHomeUi() {
        // `clSquad` visibility is not changed here, so the card stays as the previous state left
        // it.
        binding.ivSquadStatus.background = UiUtils.getDrawable(requireContext(), R.drawable.ic_home_updating)
        binding.btnCreateOrCompleteSquad.show(false)
        binding.ivSquadStatus.show(true)
        binding.clTransferAndFormation.show(false)
        binding.tvSquadTitle.text = getString(R.string.fragment_fantasy_home_game_updating_title)
        binding.tvSquadSubtitle.text = getString(R.string.fragment_fantasy_home_game_updating_subtitle)
    }

    private fun setInCompletedSquadUi(squad: Squad) {
        binding.clSquad.show(true)
        binding.clTransferAndFormation.show(false)
        binding.btnCreateOrCompleteSquad.text = getString(R.string.fragment_fantasy_home_btn_complete_squad)
        binding.btnCreateOrCompleteSquad.show(true)
        binding.ivSquadStatus.show(false)
        binding.tvSquadTitle.text = squad.name
        binding.tvSquadSubtitle.text = getString(R.string.fragment_fantasy_home_complete_your_squad_subtitle)
    }

    private fun setCompletedSquadUi() {
        // A completed squad replaces the create or complete card with the formation and transfer
        // buttons.
        binding.clSquad.show(false)
        binding.clTransferAndFormation.show(true)
        binding.btnFormation.show(true)
        binding.btnTransfers.show(true)

    }

    private fun setEmptySquadUi() {
        binding.clSquad.show(true)
        binding.clTransferAndFormation.show(false)
        binding.btnCreateOrCompleteSquad.text = getString(R.string.fragment_fantasy_home_btn_create_squad)
        binding.btnCreateOrCompleteSquad.show(true)
        binding.ivSquadStatus.show(false)
        binding.tvSquadTitle.text = getString(R.string.fragment_fantasy_home_empty_squad_title)
        binding.tvSquadSubtitle.text = getString(R.string.fragment_fantasy_home_empty_squad_subtitle)
    }

    private fun setSquadToolBar(upcomingGameweek: Gameweek) {
        // Indices 0, 1 and 2 are read as days, hours and minutes left before the deadline. For
        // example, [2, 5, 30] fills the deadline string with "2", "5" and "30". A shorter array
        // would throw.
        val time = DateUtils.getTimeLeftInDaysHoursMinutes(upcomingGameweek.deadlineAt)
        val days = time[0]
        val hours = time[1]
        val minutes = time[2]
        binding.tvDeadline.text =
            getString(R.string.fragment_fantasy_home_transfers_deadline, days.toString(), hours.toString(), minutes.toString())
        // Appends the clock icon after the text (`drawableStart = false`).
        binding.tvDeadline.setImageSpan(requireContext(), drawableIds = arrayListOf(R.drawable.ic_clock), drawableStart = false)
    }

    private fun handlePointsSection(homeSquadUiState: FantasyHomeSquadUiState) {
        homeSquadUiState.currentGameweek?.let { currentGameweek ->
            binding.clPoints.show(homeSquadUiState.squad?.status == SquadStatus.COMPLETED && homeSquadUiState.isUpdating.not())
            binding.tvCurrentGameWeek.text =
                getString(R.string.fragment_fantasy_home_tv_current_gameweek, currentGameweek.index)
            binding.tvPoints.text = getString(
                R.string.fragment_fantasy_home_tv_points,
                homeSquadUiState.currentGameweekTotalPoints
            )
            // A gameweek without an index is treated as index 1.
            mySquadPointsAdapter.updateCurrentGameweekIndex(currentGameweek.index ?: 1)
            mySquadPointsAdapter.updateList(homeSquadUiState.currentGameweekPoints.orEmpty())
        }
    }

    private fun setHomeStats(homeUiState: FantasyHomeStatsUiState) {
        // A null or empty match list shows the placeholder image and hides both the list and its
        // view-all link; the top players below work the same way.
        binding.ivNoRoundMatches.show(homeUiState.fantasyStats?.fantasyMatches.isNullOrEmpty())
        binding.rvMatches.show(homeUiState.fantasyStats?.fantasyMatches.isNullOrEmpty().not())
        binding.tvViewAll.show(homeUiState.fantasyStats?.fantasyMatches.isNullOrEmpty().not())
        binding.ivNoTopPlayers.show(homeUiState.fantasyStats?.topPlayers.isNullOrEmpty())
        binding.rvTopPlayers.show(homeUiState.fantasyStats?.topPlayers.isNullOrEmpty().not())
        binding.tvViewAllPlayers.show(homeUiState.fantasyStats?.topPlayers.isNullOrEmpty().not())
        homeUiState.fantasyStats?.run {
            // Only the first two matches are shown: a size of 5 gives `subList(0, 2)`, 1 gives
            // `subList(0, 1)`, and 0 gives an empty list.
            roundMatchesAdapter.updateList(fantasyMatches.subList(0, min(fantasyMatches.size, 2)))
            topPlayersAdapter.updateList(topPlayers)
        }



        // The error is shown and then reported back to the view model as handled.
        homeUiState.error?.let {
            handleErrorResponse(it)
            currentViewModel.didHandleErrorMessage()
        }
    }

    /**
     * Reports this screen's destination id to the guest login base class.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int
        = R.id.fantasyHomeFragment

    /**
     * Null means this screen supplies no toolbar title.
     */
    override fun getToolbarTitle(): String?
        = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the loading dialog when the view is torn down, since the last state may have left
        // it showing.
        handleDialogLoading(false)
    }
}
