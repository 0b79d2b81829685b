/*
 * Shows a squad's points for one season, with a horizontal strip of gameweeks above a vertical
 * list of players and their points. Gameweeks are requested when the fragment is created and again
 * on pull-to-refresh. Each gameweeks state fills the strip, scrolls to and labels the gameweek
 * marked current, then asks the view model for that week's player points. Tapping another gameweek
 * reloads the players for that week, and tapping a player opens the player profile. Both states
 * reach the screen through observers bound to the view lifecycle.
 */
package com.belneza.ui.fantazy.myPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.FragmentMyPointsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.fantazy.commonAdapters.GameWeekCellAdapter
import com.belneza.ui.fantazy.commonAdapters.PlayerPointsAdapter
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.show
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.vo.fantasy.GameweekStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPointsFragment : BaseFragment() {

    private var binding by autoCleared<FragmentMyPointsBinding>()
    private val viewModel: MyPointsViewModel by viewModel()
    private val args: MyPointsFragmentArgs by navArgs()
    private var gameWeekCellAdapter by autoCleared<GameWeekCellAdapter>()
    private var playerPointsAdapter by autoCleared<PlayerPointsAdapter>()
    /**
     * Lazy, so requireContext is only called on first use, which happens in onCreate once the
     * fragment is attached.
     */
    private val interstitialAd: InterstitialAdProvider by lazy {
        InterstitialAdProvider(
            requireContext(),
            getString(R.string.INTERSTIATIAL_AD_FANTASY_MY_POINTS),
            "My Points Screen"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onCreateView, so it runs once per fragment instance
        // and not again when only the view is rebuilt.
        viewModel.getGameweeks(args.seasonId)
        setUpInterstitialAd(interstitialAd)
        this@MyPointsFragment.triggerInterstitialAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyPointsBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    override fun getToolbarTitle() = getString(R.string.fragment_my_points_toolbar_title)

    override fun isSideTitleToolbar() = true

    override fun getCurrentViewModel(): BaseViewModel? = null

    private fun initUi() {
        setRecyclerViews()
        setSwipeRefresh()
    }

    private fun setRecyclerViews() {
        // The cell callback receives the gameweek's display index and its id. The id drives the
        // players reload and the index only fills the label, so tapping index 5 shows the label
        // formatted with 5.
        gameWeekCellAdapter = GameWeekCellAdapter { index, id ->
            reloadPlayers(args.squadId, id)
            binding.layoutPlayersPoints.tvGameweekLabel.text =
                getString(R.string.fragment_my_points_tv_gameweek, index)
        }.also {
            binding.layoutPlayersPoints.rvGameWeeks.adapter = it
            binding.layoutPlayersPoints.rvGameWeeks.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        // A player tap opens the profile with a bundle keyed "playerId", SEASON_ID and
        // "playerName". The season comes from the navigation args, not from the tapped row.
        playerPointsAdapter = PlayerPointsAdapter { playerId, playerName ->
            val bundle = Bundle().apply {
                putString("playerId", playerId)
                putString(SEASON_ID, args.seasonId)
                putString("playerName", playerName)
            }
            replaceFragment(R.id.playerProfileFragment, bundle)
        }.also {
            binding.layoutPlayersPoints.rvPlayers.adapter = it
            binding.layoutPlayersPoints.rvPlayers.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    private fun setSwipeRefresh() {
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
            //Don't drag swipe refresh while the players rv can still scroll up
            binding.layoutPlayersPoints.rvGameWeeks.canScrollHorizontally(-1)
            binding.layoutPlayersPoints.rvPlayers.canScrollVertically(-1)
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is dismissed at once, and progress is then shown by the loading
            // dialog that the players state drives.
            binding.swipeRefresh.isRefreshing = false
            reloadData()
        }
    }

    private fun reloadData() {
        // Old rows are cleared before the reload so earlier points are not shown while the new
        // request runs.
        playerPointsAdapter.clearAllItems()
        viewModel.getGameweeks(args.seasonId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.gameWeekResultLiveData.observe(this.viewLifecycleOwner) { uiState ->
            uiState?.let {
                handleGameweeksUiState(it)
            }
        }
        viewModel.myPointsUiState.observe(this.viewLifecycleOwner) { uiState ->
            uiState?.let {
                handlePlayersPointsUiState(it)
            }
        }
    }

    private fun handleGameweeksUiState(gameweeksUiState: GameweeksUiState) {
        //handle gameweeks
        gameweeksUiState.gameweeks?.let { gameweeks ->
            gameWeekCellAdapter.updateList(gameweeks)
            // Picks the first gameweek with CURRENT status. If there is none, currentGameweek is
            // null and a null id is passed to getMyPoints.
            val currentGameweek =
                gameweeks.firstOrNull { it.status == GameweekStatus.CURRENT }
            //go to current week
            binding.layoutPlayersPoints.rvGameWeeks.scrollToPosition(
                gameweeks.indexOf(currentGameweek)
            )
            binding.layoutPlayersPoints.tvGameweekLabel.text =
                getString(
                    R.string.fragment_my_points_tv_gameweek, currentGameweek?.index
                )
            playerPointsAdapter.clearAllItems()
            // Points are requested only after the strip is filled, so every gameweeks state with a
            // list also reloads the players.
            viewModel.getMyPoints(args.squadId, currentGameweek?.id)
        }
        gameweeksUiState.error?.let {
            handleErrorResponse(it)
            // Acknowledges the error to the view model right after it has been shown.
            viewModel.didHandleGameweekError()
        }
    }

    private fun handlePlayersPointsUiState(myPointsUiState: MyPointsUiState) {
        handleDialogLoading(myPointsUiState.isLoading)
        // The empty view needs both no members and no loading. While loading with no members, both
        // groups are hidden; once loading ends with a null or empty list, only the empty view
        // shows.
        binding.layoutPlayersPoints.gNoPlayers.show(
            myPointsUiState.members.isNullOrEmpty() && !myPointsUiState.isLoading
        )
        binding.layoutPlayersPoints.gPlayerList.show(
            !myPointsUiState.members.isNullOrEmpty()
        )
        myPointsUiState.members?.let {
            // Clearing before appending makes each delivered members list replace the rows instead
            // of adding to them.
            playerPointsAdapter.clearAllItems()
            playerPointsAdapter.appendList(it)
        }
        myPointsUiState.error?.let {
            handleErrorResponse(it)
            viewModel.didHandlePlayerPointsError()
        }
    }

    private fun reloadPlayers(squadId: String, gameWeekId: String) {
        playerPointsAdapter.clearAllItems()
        // A tapped gameweek goes through reloadData rather than getMyPoints, with the squad taken
        // from the navigation args.
        viewModel.reloadData(squadId, gameWeekId)
    }

    companion object {
        /**
         * Bundle key for the season id passed to the player profile.
         */
        const val SEASON_ID = "seasonId"
        const val SQUAD_ID = "squadId"
    }
}
