/*
 * Shows a season's top players for a chosen gameweek, with a horizontal gameweek strip above a
 * paged vertical player list. On creation it asks the view model for the season's gameweeks. When
 * they arrive, the CURRENT gameweek is selected, the player list is cleared and the first page of
 * players is requested. The Paginate library fetches later pages through the Callbacks overrides,
 * which read their loading and completion flags from the view model. Picking another gameweek or
 * pulling to refresh clears the list and reloads through the view model.
 */
package com.belneza.ui.fantazy.topPlayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.databinding.FragmentTopPlayersBinding
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.fantazy.commonAdapters.GameWeekCellAdapter
import com.belneza.ui.fantazy.commonAdapters.PlayerPointsAdapter
import com.belneza.ui.fantazy.commonUiState.GameweeksUiState
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.show
import com.belneza.vo.fantasy.GameweekStatus
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopPlayersFragment: BaseFragment(),
    Paginate.Callbacks {

    private var binding by autoCleared<FragmentTopPlayersBinding>()
    private lateinit var paginate: Paginate
    private val viewModel by viewModel<TopPlayersViewModel>()

    private val args by navArgs<TopPlayersFragmentArgs>()

    private var playerPointsAdapter by autoCleared<PlayerPointsAdapter>()
    private var gameWeekCellAdapter by autoCleared<GameWeekCellAdapter>()
    private val adsPreferences: AdsPreferences by lazy { AdsPreferences(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so the gameweeks request is made once per
        // fragment instance and not again each time the view is recreated.
        viewModel.setSeasonId(args.seasonId)
        viewModel.getGameweeks(args.seasonId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopPlayersBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    /**
     * Paginate reads this to decide whether to keep calling onLoadMore as the list nears its end.
     */
    override fun hasLoadedAllItems(): Boolean  = viewModel.allItemsLoaded

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun getToolbarTitle(): String = getString(R.string.fragment_top_players_toolbar_title)

    override fun onLoadMore() {
        // While pageNumber is 1 the scroll trigger does nothing; that first page is requested only
        // from handleGameweeks, once a gameweek has been chosen.
        if (viewModel.pageNumber == 1) return
        viewModel.getTopPlayers()
    }

    override fun isLoading(): Boolean = viewModel.loading

    override fun isSideTitleToolbar(): Boolean = true

    private fun initUi() {
        binding.layoutPlayersPoints.ivNoPlayers.background =
            UiUtils.getDrawable(requireContext(), R.drawable.ic_no_top_players)
        binding.layoutPlayersPoints.tvNoPlayers.text =
            getString(R.string.tv_no_top_players_title)
        binding.layoutPlayersPoints.tvNoPlayersSubtitle.text =
            getString(R.string.player_points_list_tv_no_top_players_subtitle)
        setRecyclerViews()
        setupPagination()
        setSwipeRefresh()
    }

    private fun setRecyclerViews() {
        // Selecting a cell stores its id, clears and reloads the players, then sets the label from
        // the first lambda value, for example gameweek 5.
        gameWeekCellAdapter =
            GameWeekCellAdapter(
                onGameWeekSelected = { gameweek, gameWeekId ->
                    viewModel.setGameweekId(gameWeekId)
                    reloadPlayers()
                    binding.layoutPlayersPoints.tvGameweekLabel.text = getString(
                        R.string.fragment_my_points_tv_gameweek,
                        gameweek
                    )
                })
        binding.layoutPlayersPoints.rvGameWeeks.adapter = gameWeekCellAdapter
        binding.layoutPlayersPoints.rvGameWeeks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // A row tap opens the player profile, passing the player id and name plus the season id
        // from this fragment's navigation arguments.
        playerPointsAdapter = PlayerPointsAdapter(onItemClicked = { playerId, playerName ->
            val args = Bundle()
            args.putString("playerId", playerId)
            args.putString("seasonId", this.args.seasonId)
            args.putString("playerName", playerName)
            replaceFragment(R.id.playerProfileFragment, args)
        })
        binding.layoutPlayersPoints.rvPlayers.adapter = playerPointsAdapter
        binding.layoutPlayersPoints.rvPlayers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setSwipeRefresh() {
        binding.apply {
            // Swipe-to-refresh starts only when this returns false, so the player list has to be
            // scrolled to its top.
            swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                layoutPlayersPoints.rvGameWeeks.canScrollHorizontally(-1)
                layoutPlayersPoints.rvPlayers.canScrollVertically(-1)
            }
            swipeRefresh.setOnRefreshListener {
                // The swipe spinner is hidden at once; progress is shown through
                // handleDialogLoading instead.
                swipeRefresh.isRefreshing = false
                reloadData()
            }
        }
    }

    /**
     * Starts a full reload: once gameweeks return, handleGameweeks picks the current gameweek
     * again and requests the first page.
     */
    private fun reloadData() {
        viewModel.resetPaging()
        playerPointsAdapter.clearAllItems()
        viewModel.getGameweeks(args.seasonId)
    }

    private fun setupPagination() {
        // onLoadMore fires when the list is scrolled to within 2 items of its last row.
        paginate = Paginate
            .with(binding.layoutPlayersPoints.rvPlayers, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // Set once at setup from the view model flag; after that Paginate checks
        // hasLoadedAllItems.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observers are tied to viewLifecycleOwner, so they stop with the view, as the autoCleared
        // binding and adapters do.
        viewModel.gameWeekResultLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { handleGameweeks(it) }
        })
        viewModel.topPlayersUiState.observe(viewLifecycleOwner, Observer {
            it?.let { handleTopPlayers(it) }
        })
    }


    private fun handleGameweeks(gameweeksUiState: GameweeksUiState) {
        handleDialogLoading(gameweeksUiState.isLoading)
        gameweeksUiState.gameweeks?.let { gameweeks ->
            gameWeekCellAdapter.updateList(gameweeks)
            // If no gameweek is CURRENT, gameweek is null: indexOf gives -1, the label gets a null
            // index and a null id is stored.
            val gameweek = gameweeks.firstOrNull { it.status == GameweekStatus.CURRENT }
            binding.layoutPlayersPoints.rvGameWeeks.scrollToPosition(gameweeks.indexOf(gameweek))
            binding.layoutPlayersPoints.tvGameweekLabel.text = getString(
                R.string.fragment_my_points_tv_gameweek,
                gameweek?.index
            )
            playerPointsAdapter.clearAllItems()
            viewModel.setGameweekId(gameweek?.id)
            viewModel.getTopPlayers()
        }

        gameweeksUiState.error?.let {
            handleErrorResponse(it)
            // The view model is told after the error has been passed to handleErrorResponse.
            viewModel.didHandleGameweekError()
        }

    }

    private fun handleTopPlayers(topPlayersUiState: TopPlayersUiState) {
        // The empty state shows only when the list is null or empty and nothing is loading, so an
        // empty result that is still loading stays hidden.
        binding.layoutPlayersPoints.gNoPlayers.show(
            topPlayersUiState.topPlayers.isNullOrEmpty()
                    && !topPlayersUiState.isLoading
        )

        binding.layoutPlayersPoints.gPlayerList.show(
            !topPlayersUiState.topPlayers.isNullOrEmpty()
        )

        handleDialogLoading(topPlayersUiState.isLoading)

        // Each emitted page is appended, which is why the adapter is cleared before every gameweek
        // change or refresh.
        topPlayersUiState.topPlayers?.let {
            playerPointsAdapter.appendList(it)
        }
        topPlayersUiState.error?.let {
            handleErrorResponse(it)
            viewModel.didHandleTopPlayersError()
        }
    }

    /**
     * Runs on a gameweek change; it calls the view model's reloadData, not this fragment's, so the
     * gameweeks are not fetched again.
     */
    private fun reloadPlayers() {
        playerPointsAdapter.clearAllItems()
        viewModel.reloadData()
    }

    companion object {
        /**
         * Same key as the navigation argument and as the season entry in the profile Bundle.
         */
        const val SEASON_ID = "seasonId"
    }
}
