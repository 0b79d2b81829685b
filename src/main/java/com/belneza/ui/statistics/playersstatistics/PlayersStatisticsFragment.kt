/*
 * Shows a scrolling list of player statistics inside a StatisticsPagerFragment and shares that
 * parent's StatisticsVM. Once the view stub inflates, it binds the views, builds the adapter and
 * observes three view-model streams. Rate results fill the list or show a no-data message, a true
 * loading value clears the rows, and match results go to the row stored in expandedPlayerPosition.
 * That field lets only one match request run at a time: it is set when a fetch starts and cleared
 * when a match result is handled.
 */
package com.belneza.ui.statistics.playersstatistics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentPlayerStatisticsBinding
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.ui.statistics.StatisticsPagerFragment
import com.belneza.ui.statistics.StatisticsVM
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.smoothSnapToPosition
import com.belneza.api.Result
import com.belneza.vo.PlayerStatistics
import com.belneza.vo.PlayerStatisticsMatches

class PlayersStatisticsFragment : BaseViewStubFragment() {

    private var binding: FragmentPlayerStatisticsBinding by autoCleared()

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_player_statistics

    override fun getToolbarTitle(): String? = null

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * The `as` cast throws if the parent is missing or is not a StatisticsPagerFragment.
     */
    override fun getCurrentViewModel(): StatisticsVM = (parentFragment as StatisticsPagerFragment).getCurrentViewModel()

    private var playersStatisticsAdapter by autoCleared<PlayersStatisticsAdapter>()
    /**
     * Holds the row whose recent matches are being fetched. Null means no fetch is running, so a
     * new row tap is accepted.
     */
    private var expandedPlayerPosition: Int? = null

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        // Must run before initUi, because setupAdapter and setupRecycleView both read binding.
        binding = FragmentPlayerStatisticsBinding.bind(inflatedView)
        SegmentManager.screenPlayerStatistics()

        initUi()

        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()
        setupRecycleView()
    }

    private fun setupAdapter() {
        playersStatisticsAdapter =
            PlayersStatisticsAdapter(
                binding.rvPlayersStatistics,
                getCurrentViewModel()?.isTop50Selected() ?: false
            ) { position: Int, playerId: String ->
                // Ignore new requests while a player's matches are still loading
                if (expandedPlayerPosition == null) {
                    expandedPlayerPosition = position
                    getCurrentViewModel()?.fetchPlayerRatesLastXMatchesList(playerId, lifecycleScope)
                }
            }
    }

    private fun setupRecycleView() {
        binding.rvPlayersStatistics.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlayersStatistics.adapter = playersStatisticsAdapter
        // Dragging the list turns off the parent's swipe refresh, and going idle turns it back on;
        // the settling state leaves it as it is.
        binding.rvPlayersStatistics.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val parentFragment = parentFragment as? StatisticsPagerFragment
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        parentFragment?.enableDisableSwipeRefresh(true)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        parentFragment?.enableDisableSwipeRefresh(false)
                    }
                }
            }
        })
    }

    private fun observeViewModelAfterStub() {
        getCurrentViewModel()?.playerRatesResultLiveData?.observe(viewLifecycleOwner) {
            handleFetchPlayerRatesResponse(it)
        }

        // A true loading value empties the adapter, so old rows vanish while new data is fetched.
        getCurrentViewModel()?.loading?.observe(viewLifecycleOwner) {
            if (it) {
                playersStatisticsAdapter.clearAllItems()
            }
        }

        getCurrentViewModel()?.playerLastXMatchesResultLiveData?.observe(this) {
            // Only content that getContentIfNotHandled still returns reaches the handler.
            it.getContentIfNotHandled()?.let { result ->
                handleFetchPlayerLastXMatchesResponse(result)
            }
        }
    }

    /**
     * A success with data fills the stored row, and an error gives that row an empty list after
     * showing the error. A success with null data, or any other result, updates no row. Either way
     * the guard is cleared at the end, so a new tap can start another fetch.
     */
    private fun handleFetchPlayerLastXMatchesResponse(result: Result<List<PlayerStatisticsMatches>?>?) {
        when (result) {
            is Result.Success -> {
                result.data?.let { data ->
                    expandedPlayerPosition?.let { position ->
                        playersStatisticsAdapter.updatePlayerLastXMatches(position, data)
                    }
                }
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
                expandedPlayerPosition?.let { position ->
                    playersStatisticsAdapter.updatePlayerLastXMatches(
                        position,
                        arrayListOf()
                    )
                }
            }
            else -> Unit
        }
        expandedPlayerPosition = null
    }

    private fun handleFetchPlayerRatesResponse(result: Result<List<PlayerStatistics?>>) {
        when (result) {
            is Result.Success -> {
                result.data?.let { data ->
                    if (getCurrentViewModel()?.loading?.value != true) {
                        updateList(data)
                    }
                }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> Unit
        }
    }

    fun updateList(playerStatistics: List<PlayerStatistics?>) {
        if (playerStatistics.isNotEmpty()) {
            // The `!!` throws if no view model is available when a non-empty list arrives.
            val top50Selected = getCurrentViewModel()!!.isTop50Selected()

            binding.rvPlayersStatistics.smoothSnapToPosition(0)
            playersStatisticsAdapter.updateTop50Selected(top50Selected)
            // Expanded rows are reset only for a list flagged as new. The flag is then cleared, so
            // a later update of the same list keeps its expanded rows.
            playersStatisticsAdapter.resetExpandedPos(getCurrentViewModel()!!.isNewRatePlayersList)
            // Null entries are removed here, so a list holding only nulls shows the list group
            // with no rows, not the no-data text.
            playersStatisticsAdapter.updateList(playerStatistics.filterNotNull())
            getCurrentViewModel()?.isNewRatePlayersList = false
            UiUtils.showViews(binding.gpPlayerRates)
            UiUtils.hideViews(binding.tvNoData)

        } else {
            UiUtils.showViews(binding.tvNoData)
            // The no-data text follows the current selection: the top-50 message or the
            // selected-team message.
            val top50Selected =
                (parentFragment as StatisticsPagerFragment).getCurrentViewModel().isTop50Selected()
            val noDataText = getString(
                if (top50Selected)
                    R.string.fragment_player_statistics_top_50_tv_no_data
                else
                    R.string.fragment_player_statistics_selected_team_tv_no_data
            )
            UiUtils.updateText(binding.tvNoData, noDataText)
            UiUtils.hideViews(binding.gpPlayerRates)
        }
    }
}
