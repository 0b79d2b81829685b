/*
 * Shows one fantasy player's profile and per-gameweek points. On creation it asks the view model
 * for the player and the season's gameweeks, and then renders each result as its LiveData emits a
 * UI state. When gameweeks arrive, the CURRENT one is scrolled to, titled and used to request the
 * player's stats for that gameweek, which fill the match list. Tapping another gameweek cell
 * repeats that stats request. Pull-to-refresh reloads the player and the gameweeks, and the
 * gameweek handler then requests the stats again.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.FragmentPlayerProfileBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.fantazy.commonAdapters.GameWeekCellAdapter
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.loadImage
import com.belneza.utils.localize
import com.belneza.utils.show
import com.belneza.vo.fantasy.GameweekStatus
import com.belneza.vo.fantasy.SquadMemberPosition
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerProfileFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. Every handler and listener below reads it, so none of them may run
     * before that.
     */
    private var binding: FragmentPlayerProfileBinding by autoCleared()
    /**
     * Supplies seasonId, playerId and playerName, which every view model request and the toolbar
     * title use.
     */
    private val args: PlayerProfileFragmentArgs by navArgs()
    private val viewModel: PlayerProfileViewModel by viewModel()
    private var gameWeekCellAdapter: GameWeekCellAdapter by autoCleared()
    private var matchDetailsAdapter: MatchDetailsAdapter by autoCleared()
    private var pointsDetailsAdapter: PointsDetailsAdapter by autoCleared()
    /**
     * Lazy because requireContext needs the fragment to be attached. It is first read in iniUi.
     */
    private val adsPreferences by lazy { AdsPreferences(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests start here rather than in onCreateView, so they run once per fragment instance
        // and not on every view recreation. Results come back through the LiveData observed in
        // observeViewModel.
        viewModel.getFantasyPlayer(args.seasonId, args.playerId)
        viewModel.getGameweeks(args.seasonId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerProfileBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because it reads binding.
        iniUi()
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                lifecycle,
                ScreensName.PlayerProfileFragment.value
            )
        )
        return binding.root
    }

    override fun isSideTitleToolbar(): Boolean = true
    override fun getToolbarTitle() = args.playerName

    /**
     * No base view model is supplied. This screen's own view model is observed directly in
     * observeViewModel.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null


    private fun iniUi() {
        binding.adView.show(adsPreferences.showAds)
        setRecyclerViews()
        setSwipeRefresh()
    }

    private fun setRecyclerViews() {
        // This layout manager is captured by the selection callback so that a tapped cell can be
        // scrolled into view. For example, tapping position 3 requests stats for that cell's id,
        // puts 3 in the title and scrolls to position 3.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        gameWeekCellAdapter = GameWeekCellAdapter(
            true,
            onGameWeekSelected = { itemPosition, id ->
                viewModel.getPlayerGameweekStats(args.seasonId, args.playerId, id)
                binding.tvGameWeekPointsTitle.text =
                    getString(R.string.fragment_player_profile_tv_gameweek_points_title, itemPosition)
                layoutManager.scrollToPosition(itemPosition)
            })

        binding.rvGameWeeks.adapter = gameWeekCellAdapter
        binding.rvGameWeeks.layoutManager = layoutManager
        pointsDetailsAdapter = PointsDetailsAdapter()
        // MatchDetailsAdapter takes the points adapter, so the points adapter must be created
        // first.
        matchDetailsAdapter = MatchDetailsAdapter(pointsDetailsAdapter)
        binding.rvMatches.adapter = matchDetailsAdapter
        binding.rvMatches.layoutManager = LinearLayoutManager(requireContext())

    }

    private fun setSwipeRefresh() {
        // The lambdas capture this binding instance instead of reading the delegated property
        // later.
        val binding = binding
        // View.setOnScrollChangeListener needs API level M. Each scroll replaces the
        // child-scroll-up check with one for the list that last scrolled. For example, after the
        // gameweek row is scrolled right, a pull-down does not refresh until the row is back at
        // its left edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            binding.rvGameWeeks.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    binding.rvGameWeeks.canScrollHorizontally(-1)
                }
            }

            binding.rvMatches.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    binding.rvMatches.canScrollVertically(-1)
                }
            }
        } else {
            // Below M, only the match list decides whether a pull-down can refresh.
            binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                binding.rvMatches.canScrollVertically(-1)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once, and loading is shown through handleDialogLoading
            // instead.
            binding.swipeRefresh.isRefreshing = false
            reloadData()
        }
    }

    /**
     * Stats are not requested here, because handleGameweekResponse requests them once gameweeks
     * arrive.
     */
    private fun reloadData() {
        viewModel.getFantasyPlayer(args.seasonId, args.playerId)
        viewModel.getGameweeks(args.seasonId)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Null emissions are ignored.
        viewModel.playerProfileResultLiveData.observe(viewLifecycleOwner) {
            it?.let { playerProfileUiState ->
                handleFantasyPlayerResponse(playerProfileUiState)
            }
        }

        viewModel.gameWeekResultLiveData.observe(viewLifecycleOwner) {
            it?.let { gameweeksUiState ->
                handleGameweekResponse(gameweeksUiState)
            }
        }

        viewModel.playerGameWeekStatsResultLiveData.observe(viewLifecycleOwner) {
            it?.let { playerGameweekStatsUiState ->
                handlePlayerGameWeekStats(playerGameweekStatsUiState)
            }
        }
    }

    private fun handleFantasyPlayerResponse(playerProfileUiState: PlayerProfileUiState) {
        handleDialogLoading(playerProfileUiState.isLoading)
        playerProfileUiState.fantasyPlayer?.let { fantasyPlayer ->

            binding.ivPlayer.loadImage(requireContext(), fantasyPlayer.player?.imgUrl, placeholderId = R.drawable.ic_player_placeholder, isCircular = true)

            binding.tvPlayerName.text = fantasyPlayer.player?.name

            binding.tvTeamName.text = fantasyPlayer.team?.name

            binding.tvPoints.text = fantasyPlayer.totalPoints?.localize()

            binding.tvPrice.text =
                getString(R.string.player_price, fantasyPlayer.price?.formatDecimal())

            binding.tvSelected.text =
                getString(R.string.player_selected, fantasyPlayer.selected?.formatDecimal())

            // The when covers all four positions. If the position is null, the earlier position
            // text is left unchanged.
            if (fantasyPlayer.position != null) {
                binding.tvPlayerPosition.text = when (fantasyPlayer.position) {
                    SquadMemberPosition.G -> getString(R.string.goalkeeper)
                    SquadMemberPosition.D -> getString(R.string.defender)
                    SquadMemberPosition.M -> getString(R.string.midfielder)
                    SquadMemberPosition.A -> getString(R.string.forward)
                }
            }
        }

        // Each error is shown once and then reported back through didHandleErrorMessage.
        playerProfileUiState.error?.let {
            handleErrorResponse(it)
            viewModel.didHandleErrorMessage()
        }

    }

    private fun handleGameweekResponse(gameweeksUiState: GameweeksUiState) {
        handleDialogLoading(gameweeksUiState.isLoading)
        gameweeksUiState.gameweeks?.let {
            gameWeekCellAdapter.updateList(it)

            // The current gameweek is the first one with CURRENT status. If none has it,
            // currentGameWeek is null, indexOf gives -1 and the stats request gets an empty id.
            val currentGameWeek =
                it.firstOrNull { gameweek -> gameweek.status == GameweekStatus.CURRENT }
            binding.rvGameWeeks.scrollToPosition(it.indexOf(currentGameWeek))

            // This title uses the gameweek's index field, while a tap uses the adapter position.
            binding.tvGameWeekPointsTitle.text =
                getString(R.string.fragment_player_profile_tv_gameweek_points_title, currentGameWeek?.index)

            // Stats are requested on every gameweek update, including after a refresh.
            viewModel.getPlayerGameweekStats(args.seasonId, args.playerId, currentGameWeek?.id ?: "")
        }
        gameweeksUiState.error?.let {
            handleErrorResponse(it)
            viewModel.didHandleErrorMessage()
        }
    }

    private fun handlePlayerGameWeekStats(playerGameweekStatsUiState: PlayerGameweekStatsUiState) {
        handleDialogLoading(playerGameweekStatsUiState.isLoading)

        // Points and stats are applied independently. A null value leaves what was shown before.
        playerGameweekStatsUiState.totalPoints?.let { totalPoints ->
            binding.tvGameWeekPoints.text =
                getString(R.string.fragment_player_profile_tv_gameweek_points, totalPoints)
        }

        playerGameweekStatsUiState.gameweekStats?.let {
            matchDetailsAdapter.updateList(it)
        }

        playerGameweekStatsUiState.error?.let {
            handleErrorResponse(it)
            viewModel.didHandleErrorMessage()
        }

    }

    /**
     * Argument keys. Their values match the property names on the navigation args.
     */
    companion object {
        const val SEASON_ID = "seasonId"
        const val PLAYER_ID = "playerId"
        const val PLAYER_NAME = "playerName"
    }

}
