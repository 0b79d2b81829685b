/*
 * Shows a paged, searchable list of fantasy players for one squad slot and lets the user buy or
 * replace a player there. onCreate copies the navigation arguments into the view model and starts
 * loading teams and the first page of players. Each page the view model publishes is appended to
 * the adapter, and Paginate calls onLoadMore as the user scrolls near the end. Typing a search,
 * pressing the keyboard search action or changing filters each clears the adapter and restarts
 * paging. A successful purchase, or a Squad handed back by a later screen, is passed back under
 * BUY_PLAYER_RESULT_KEY before this screen closes.
 */
package com.belneza.ui.fantazy.selectPlayers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.databinding.FragmentSelectPlayersBinding
import com.belneza.databinding.ToolbarSelectPlayersBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.fantazy.selectPlayers.filters.FiltersBottomSheetDialogFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.getNavigationResultLiveData
import com.belneza.utils.setNavigationResult
import com.belneza.utils.show
import com.belneza.utils.textChanges
import com.belneza.vo.fantasy.FantasyPlayer
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMemberPosition
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPlayersFragment : BaseFragment(), Paginate.Callbacks {

    companion object {
        /**
         * Search waits 500 ms after the last text change before querying.
         */
        private const val DEBOUNCE_VALUE: Long = 500
        const val BUY_PLAYER_RESULT_KEY = "BUY_PLAYER_RESULT_KEY"
    }

    internal val currentViewModel: SelectPlayersViewModel by viewModel()

    override fun getCurrentViewModel() = currentViewModel

    override fun getToolbarTitle(): String? = null

    /**
     * onCreate runs once per fragment instance, so rebuilding the view does not repeat the first
     * fetch. The setters run before fetchTeams and getPlayers in this block.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentViewModel.apply {
            setSeasonId(args.seasonId)
            setSquadId(args.squadId)
            setIndex(args.index)
            setPosition(args.position)
            setBankAmount(args.bankAmount.toDouble())
            setMemberId(args.memberId)
            fetchTeams()
            getPlayers()
        }
    }

    private var binding: FragmentSelectPlayersBinding by autoCleared()
    private var toolbarBinding: ToolbarSelectPlayersBinding by autoCleared()
    private val args: SelectPlayersFragmentArgs by navArgs()
    private var adapter: SelectPlayersAdapter by autoCleared()

    private lateinit var paginate: Paginate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPlayersBinding.inflate(inflater, container, false)
        // A row tap hands the player to the view model, and the outcome arrives through
        // buyPlayerResultLiveData.
        adapter = SelectPlayersAdapter {
            currentViewModel.buyOrReplacePlayer(it)
        }
        binding.apply {
            ivFilters.setOnClickListener {
                // The filters sheet only signals that something changed, and reloadPlayers then
                // restarts the list.
                FiltersBottomSheetDialogFragment {
                    reloadPlayers()
                }.show(childFragmentManager, "")
            }
        }
        initUI()
        return binding.root
    }

    /**
     * Rows are cleared here so the next page from playersResultLiveData is appended to an empty
     * list instead of after stale rows.
     */
    private fun reloadPlayers() {
        currentViewModel.reloadPlayers()
        adapter.clearAllItems()
    }

    private fun initUI() {
        configureToolbar()
        setupAdapter()
        setupPagination()
        setSearch()
    }

    private fun setSearch() {
        // Collection is bound to the view's lifecycle scope, so it stops when the view is
        // destroyed. collectLatest cancels a block that is still running when newer text arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.etSearch.textChanges()
                .debounce(DEBOUNCE_VALUE)
                .collectLatest {
                    // The adapter is mutated on the main dispatcher because it backs the
                    // RecyclerView.
                    withContext(Dispatchers.Main) {
                        adapter.clearAllItems()
                    }
                    currentViewModel.apply {
                        resetPaging()
                        getPlayers(it.toString())
                    }
                }
        }

        // The search key skips the debounce and queries at once. Other actions return false so the
        // default handling still applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.clearFocus()
                hideKeyboard()
                adapter.clearAllItems()
                currentViewModel.apply {
                    resetPaging()
                    getPlayers(v.text.toString())
                }
                true
            } else {
                false
            }
        }
    }

    private fun configureToolbar() {
        toolbarBinding = ToolbarSelectPlayersBinding.inflate(layoutInflater)
        toolbarBinding.apply {
            btnBack.setOnClickListener {
                hideKeyboard()
                goBack();
            }
            // The bank amount is read once, when the toolbar is built.
            tvAmount.text = getString(
                R.string.player_price,
                currentViewModel.getBankAmount()?.formatDecimal()
            )
            tvTitle.text = getString(
                R.string.toolbar_select_players_title, when (args.position) {
                    SquadMemberPosition.G -> getString(R.string.goalkeeper)
                    SquadMemberPosition.M -> getString(R.string.midfielder)
                    SquadMemberPosition.D -> getString(R.string.defender)
                    SquadMemberPosition.A -> getString(R.string.forward)
                }
            )
        }
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    private fun setupAdapter() {
        binding.rvPlayers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlayers.adapter = adapter
    }

    private fun setupPagination() {
        paginate = Paginate.with(binding.rvPlayers, this)
            .setLoadingTriggerThreshold(2).build()

        // Paginate starts from the view model's state, so a list that is already fully loaded does
        // not trigger another load.
        paginate.setHasMoreDataToLoad(!currentViewModel.allItemsLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentViewModel.playersResultLiveData.observe(viewLifecycleOwner) {
            handleResponse(it)
        }
        currentViewModel.buyPlayerResultLiveData.observe(viewLifecycleOwner) {
            handleBuyPlayerResponse(it)
        }
        // When a later screen returns a Squad, it is forwarded one level back and this screen
        // closes, so the result travels up the back stack.
        getNavigationResultLiveData<Squad>(
            BUY_PLAYER_RESULT_KEY
        )?.observe(viewLifecycleOwner) {
            it?.let {
                // Pass the result on to the previous screen
                setNavigationResult(it, BUY_PLAYER_RESULT_KEY)
                goBack()
            }
        }
    }

    private fun handleResponse(response: Result<Event<List<FantasyPlayer>>>?) {
        when (response) {
            is Result.Success -> {
                // A page is appended only when getContentIfNotHandled yields content. If the
                // adapter then holds zero rows, for example when the first page is empty, the
                // placeholder is shown.
                response.data?.let { event ->
                    event.getContentIfNotHandled()?.let {
                        adapter.appendList(it)
                        showEmptyPlaceholder(adapter.itemCount == 0)
                    }
                }
            }
            is Result.Error -> {
                // On error the existing rows are redrawn before the error is reported.
                adapter.notifyDataSetChanged()
                handleErrorResponse(response.error)
            }
            else -> {}
        }
    }

    private fun handleBuyPlayerResponse(response: Result<Squad>?) {
        when (response) {
            is Result.Success -> {
                response.data?.let {
                    setNavigationResult(it, BUY_PLAYER_RESULT_KEY)
                    goBack()
                }
            }
            is Result.Error -> {
                handleErrorResponse(response.error)
            }
            is Result.Loading -> {
                handleLoading(response)
            }
            null -> {}
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        binding.tvNoPlayers.show(show)
    }

    override fun onLoadMore() {
        // While pageNumber is 1, the first page is left to the explicit calls in onCreate, search
        // and reload. This stops Paginate, firing on an empty list, from requesting that page a
        // second time.
        if (currentViewModel.pageNumber == 1) {
            return
        }
        currentViewModel.getPlayers()
    }

    /**
     * Paginate polls this and hasLoadedAllItems to decide whether to call onLoadMore.
     */
    override fun isLoading(): Boolean = currentViewModel.loading

    override fun hasLoadedAllItems(): Boolean = currentViewModel.allItemsLoaded
}
