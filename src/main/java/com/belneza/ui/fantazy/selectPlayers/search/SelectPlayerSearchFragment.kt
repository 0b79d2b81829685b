/*
 * Lets the user search fantasy players by text and pick one to buy or swap into a squad, then
 * returns the updated squad to the previous screen. In onCreate the navigation arguments are
 * copied into the view model before any query runs. A debounced text change or the search key
 * empties the list, resets paging and asks for the first page. After that, Paginate calls
 * onLoadMore near the end of the list for later pages, reading isLoading and hasLoadedAllItems
 * from the view model. Player pages and the buy result arrive through two LiveData streams
 * observed in onViewCreated.
 */
package com.belneza.ui.fantazy.selectPlayers.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.databinding.FragmentSelectPlayerSearchBinding
import com.belneza.databinding.ToolbarSelectPlayersSearchBinding
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersAdapter
import com.belneza.utils.autoCleared
import com.belneza.utils.setNavigationResult
import com.belneza.utils.show
import com.belneza.utils.textChanges
import com.belneza.vo.fantasy.FantasyPlayer
import com.belneza.vo.fantasy.Squad
import com.paginate.Paginate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPlayerSearchFragment : BaseFragment(), Paginate.Callbacks {

    private var binding: FragmentSelectPlayerSearchBinding by autoCleared()
    private var toolbarBinding: ToolbarSelectPlayersSearchBinding by autoCleared()
    private var adapter: SelectPlayersAdapter by autoCleared()
    private val viewModel: SelectPlayerSearchViewModel by viewModel()
    private lateinit var paginate: Paginate
    private val args: SelectPlayerSearchFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run once per fragment creation, so the view model already holds season, squad,
        // index, position and member when getPlayers is first called.
        viewModel.setSeasonId(args.seasonId)
        viewModel.setSquadId(args.squadId)
        viewModel.setIndex(args.index)
        viewModel.setPosition(args.position)
        viewModel.setMemberId(args.memberId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPlayerSearchBinding.inflate(inflater, container, false)
        // A tapped row goes to buyOrReplacePlayer, and its outcome comes back through
        // buyPlayerResultLiveData.
        adapter = SelectPlayersAdapter {
            viewModel.buyOrReplacePlayer(it)
        }
        // The adapter must be assigned before this call, because the text collector and
        // setupAdapter both read it.
        initUI()
        return binding.root
    }

    private fun initUI() {
        configureToolbar()
        setupAdapter()
        setupPagination()
    }

    private fun configureToolbar() {
        toolbarBinding = ToolbarSelectPlayersSearchBinding.inflate(layoutInflater)
        toolbarBinding.btnBack.setOnClickListener {
            hideKeyboard()
            goBack()
        }
        toolbarBinding.etSearch.requestFocus()
        showKeyboard()
        // The collector is bound to the view lifecycle, so it stops with the view. Typing "mes"
        // quickly emits once, 500 ms after the last keystroke. collectLatest then cancels an
        // unfinished handler when newer text arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            toolbarBinding.etSearch.textChanges()
                .debounce(DEBOUNCE_VALUE)
                .collectLatest {
                    // Clearing the adapter touches the RecyclerView, so it runs on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        adapter.clearAllItems()
                    }
                    viewModel.resetPaging()
                    viewModel.getPlayers(it.toString())
                }
        }
        // The search key runs the same reset-and-fetch at once, without waiting for the debounce.
        // Only IME_ACTION_SEARCH is consumed; other actions return false and keep their default
        // handling.
        toolbarBinding.etSearch.setOnEditorActionListener { v, keyId, key ->
            if (keyId == EditorInfo.IME_ACTION_SEARCH) {
                toolbarBinding.etSearch.clearFocus()
                hideKeyboard()
                adapter.clearAllItems()
                viewModel.resetPaging()
                viewModel.getPlayers(v.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        // setToolbar later hands this view to the main activity.
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }

    private fun setupAdapter() {
        binding.rvPlayers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlayers.adapter = adapter
    }

    private fun setupPagination() {
        // A threshold of 2 fires onLoadMore once the list scrolls within two items of its end.
        paginate = Paginate.with(binding.rvPlayers, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // The starting state comes from the view model, so a recreated view matches what is
        // already loaded.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.playersResultLiveData.observe(viewLifecycleOwner) { handleResponse(it) }
        viewModel.buyPlayerResultLiveData.observe(viewLifecycleOwner) { handleBuyPlayerResponse(it) }
    }

    private fun handleResponse(result: Result<Event<List<FantasyPlayer>>>) {
        when (result) {
            is Result.Success -> {
                // Pages are appended, not replaced, and only a new search empties the list. Two
                // pages of 20 give itemCount 40, which shows the list group and hides the
                // placeholder. An empty first result shows only the placeholder.
                result.data?.getContentIfNotHandled()?.let { items ->
                    adapter.appendList(items)
                    binding.gPlayersSearch.show(adapter.itemCount > 0)
                    showEmptyPlaceholder(adapter.itemCount == 0)
                }
            }
            is Result.Error -> {
                adapter.notifyDataSetChanged()
                // Items loaded before the error stay in the list.
                handleErrorResponse(result.error)
            }
            else -> {}
        }
    }

    private fun handleBuyPlayerResponse(result: Result<Squad>) {
        when (result) {
            is Result.Success -> {
                result.data?.let {
                    // The squad is stored under this key for the previous destination, which is
                    // then popped back to.
                    setNavigationResult(it, "BUY_PLAYER_RESULT_KEY")
                    goBack()
                }
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                handleLoading(result)
            }
        }
    }

    private fun showEmptyPlaceholder(shouldShow: Boolean) {
        binding.tvNoPlayers.show(shouldShow)
    }

    override fun onLoadMore() {
        // Page 1 is left to the search handlers, which reset paging before fetching. This avoids a
        // second first-page request when Paginate triggers on the empty list.
        if (viewModel.pageNumber == 1)
            return
        viewModel.getPlayers(toolbarBinding.etSearch.text.toString())
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    companion object {
        /**
         * Debounce delay in milliseconds for search text changes.
         */
        private const val DEBOUNCE_VALUE = 500L
    }
}
