/*
 * Lets the user pick favorite leagues. An upper grid (LeaguesAdapter) shows all leagues or search
 * results, and a lower grid (FavoriteLeaguesAdapter) shows the chosen ones, with both adapters
 * sharing one FavoriteLeaguesViewModel. The fetch starts in onCreate, the views are built in
 * onCreateView, and results arrive through three LiveData streams observed in observeViewModel.
 * Typing refetches leagues through the view model. Save persists the favorites and, on success,
 * tracks them, writes names and IDs into the cached user, then either goes back or moves on to
 * favorite teams.
 */
package com.belneza.ui.favoriteleagues

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentFavoriteLeaguesBinding
import com.belneza.databinding.ToolbarFavoriteLeaguesBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.trackLeagueFollowed
import com.belneza.utils.recyclerview.GridSpaceItemDecoration
import com.belneza.vo.League
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The same literal is returned by logEventScreenVisitedName at the bottom of the class.
 */
const val EVENT_SETTINGS_VISITED = "settings_visited"

class FavoriteLeaguesFragment : BaseFragment(), View.OnClickListener {

    /**
     * Bindings and adapters use autoCleared delegates and are assigned again on every
     * onCreateView/initUi pass.
     */
    private var binding: FragmentFavoriteLeaguesBinding by autoCleared()
    private var toolbarBinding: ToolbarFavoriteLeaguesBinding by autoCleared()
    private val viewModel: FavoriteLeaguesViewModel by viewModel()

    private var leaguesAdapter: LeaguesAdapter by autoCleared()
    private var favoriteLeaguesAdapter: FavoriteLeaguesAdapter by autoCleared()

    companion object {
        // Used by isAllLeaguesEnabled: a result of 5 or fewer leagues can be switched on
        // automatically.
        const val MIN_LEAGUES_COUNT_TO_ENABLE_ALL = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenFavouriteLeagues()
        // The fetch is started once per fragment instance, not per view, and its result reaches
        // the observers registered later through LiveData.
        viewModel.fetchLeaguesList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteLeaguesBinding.inflate(inflater, container, false)
        // initUi reads binding, so binding must be assigned first.
        initUi()
        return binding.root
    }

    private fun initUi() {
        configureToolbar()
        setupLeaguesRecyclerView()
        setupSearch()
        // Clearing focus also fires the focus listener set in search(), which shows the favorites
        // grid, its title and the separator again.
        binding.ivCloseSearch.setOnClickListener {
            hideKeyboard()
            binding.etSearch.clearFocus()
            setupClose()
        }
        binding.container.setOnClickListener {
            hideKeyboard()
            binding.etSearch.clearFocus()
        }
        binding.btnSave.setOnClickListener(this)
    }


    private fun configureToolbar() {
        // The toolbar is inflated without a parent and stored in mToolbar, which setToolbar later
        // adds to the activity.
        toolbarBinding = ToolbarFavoriteLeaguesBinding.inflate(layoutInflater)
        toolbarBinding.root.background = UiUtils.getDrawable(requireContext(),R.drawable.blue_black_background)
        toolbarBinding.tvTitle.background = UiUtils.getDrawable(requireContext(),R.drawable.blue_black_background)
        if (PreferencesManager.getInstance(requireContext()).isFavoriteLeaguesOpenedFromSandwitchMenu())
            UiUtils.showViews(toolbarBinding.btnBack)
        else
            UiUtils.hideViews(toolbarBinding.btnBack, visibility = View.INVISIBLE)
        toolbarBinding.btnBack.setOnClickListener(this)
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }

    override fun setToolbarBlueBlackBackground(): Boolean {
        return true
    }

    private fun setupLeaguesRecyclerView() {
        leaguesAdapter = LeaguesAdapter(
            arrayListOf(),
            viewModel,
            requireContext()
        ) {
            // Called by LeaguesAdapter on a click, this scrolls the favorites grid to the index
            // given by the view model's favorites size minus one.
            binding.rvFavoriteLeagues.scrollToPosition(viewModel.favoriteLeagues.size - 1)
        }
        binding.rvLeagues.adapter = leaguesAdapter
        binding.rvLeagues.layoutManager = GridLayoutManager(requireContext(), 4)
        // The count check stops spacing decorations from stacking if this setup runs again on the
        // same RecyclerView.
        if (binding.rvLeagues.itemDecorationCount == 0) {
            binding.rvLeagues.addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dimen_24dp,
                    R.dimen.dimen_12dp
                )
            )
        }

        favoriteLeaguesAdapter = FavoriteLeaguesAdapter(
            arrayListOf(),
            viewModel,
            requireContext()
        ) {
        }
        binding.rvFavoriteLeagues.adapter = favoriteLeaguesAdapter
        binding.rvFavoriteLeagues.layoutManager = GridLayoutManager(requireContext(), 4)
        if (binding.rvFavoriteLeagues.itemDecorationCount == 0) {
            binding.rvFavoriteLeagues.addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dimen_24dp,
                    R.dimen.dimen_12dp
                )
            )
        }
    }


    override fun observeViewModel() {
        // The update result is wrapped in a one-shot event, so a value delivered again to a new
        // observer does not repeat the save handling and navigation.
        viewModel.leaguesResultLiveData.observe(viewLifecycleOwner, this::handleFetchLeaguesResponse)
        viewModel.updateFavoriteLeaguesResultLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { handleResultResponse(it) }
        }
        viewModel.favoriteLeaguesResultLiveData.observe(viewLifecycleOwner, this::handleFetchFavoritesResponse)
    }

    private fun handleFetchFavoritesResponse(response: Result<List<League>>) {
        when (response) {
            is Result.Loading -> {
            }
            is Result.Success -> {
                response.data?.let {
                    favoriteLeaguesAdapter.updateList(it)
                    // The leagues grid is fully rebound as well, since LeaguesAdapter also holds
                    // the view model and its cells are redrawn after favorites change.
                    leaguesAdapter.notifyDataSetChanged()
                }
            }
            is Result.Error -> {
                handleErrorResponse(response.error)
            }
        }
    }


    private fun handleFetchLeaguesResponse(response: Result<List<League>>) {
        when (response) {
            is Result.Loading -> {
                binding.progressBar.show()
            }
            is Result.Success -> {
                binding.progressBar.hide()
                response.data?.let { handleFetchLeaguesSuccess(it) }
            }
            is Result.Error -> {
                binding.progressBar.hide()
                handleErrorResponse(response.error)
            }
        }
    }

    private fun handleResultResponse(response: Result<String>) {
        when (response) {
            is Result.Loading -> handleLoading(response)
            is Result.Success -> {
                hideProgress()
                // A success with null data only hides the progress indicator.
                response.data?.let { handleUpdatePreferencesSuccess() }
            }
            is Result.Error -> handleErrorResponse(response.error)
        }
    }

    private fun handleFetchLeaguesSuccess(leagues: List<League>?) {
        leagues?.let {
            // Auto-enabling runs only when the search box is blank, so search results never add
            // favorites on their own.
            val areAllLeaguesEnabled = binding.etSearch.text.isNullOrBlank() && isAllLeaguesEnabled(it)
            if (areAllLeaguesEnabled) {
                leagues.forEach {
                    // Each returned league is added to the view model's favorites, one call per
                    // league.
                    viewModel.updateFavoriteLeagues(it,addLeague = true)
                }
            }
            // The switched-on flag is handed to the adapter before the new list is.
            leaguesAdapter.updateAllLeaguesSwitchedOn(areAllLeaguesEnabled)
            leaguesAdapter.updateList(it)
        }
    }

    // Switch all leagues on when at most MIN_LEAGUES_COUNT_TO_ENABLE_ALL leagues were returned,
    // none of them is marked as favorite yet and the screen was not opened from the menu

    private fun isAllLeaguesEnabled(leagues: List<League>): Boolean {
        var isDisabled = true
        for (league in leagues) {
            if (league.favorite) {
                isDisabled = false
                continue
            }
        }

        // Example: not opened from the menu and 4 leagues with no favorite gives true; 6 such
        // leagues, or any league with favorite set, gives false.
        return if (PreferencesManager.getInstance(requireContext()).isFavoriteLeaguesOpenedFromSandwitchMenu())
            false
        else isDisabled && leagues.size <= MIN_LEAGUES_COUNT_TO_ENABLE_ALL
    }

    private fun handleUpdatePreferencesSuccess() {
        // Null league names become empty strings, so all three lists stay the same length as
        // favoriteLeagues.
        val segmentFavoriteLeagues = viewModel.favoriteLeagues.map { it.name?: "" }
        val segmentFavoriteLeaguesIds: List<String> = viewModel.favoriteLeagues.map { it.id }
        val segmentFavoriteLeagueCountry: List<String> = viewModel.favoriteLeagues.map { it.country }
        trackLeagueFollowed(segmentFavoriteLeagues, segmentFavoriteLeaguesIds, segmentFavoriteLeagueCountry, ScreensName.FavoriteLeaguesFragment.value)
        PreferencesManager.getInstance(requireContext()).apply {
            // The cached user is updated in place and then sent to identifyUserWithTraits; if
            // there is no cached user, this step is skipped.
            getCachedUser()?.apply {
                val favoriteLeaguesNames = viewModel.favoriteLeagues.map { it.name?:""}
                favoriteLeagues = favoriteLeaguesNames
                val favoriteLeaguesIDsList = viewModel.favoriteLeagues.map { it.id }
                favoriteLeaguesIDs = favoriteLeaguesIDsList
                SegmentManager.identifyUserWithTraits(requireContext(), id, this)
            }
        }
        PreferencesManager.getInstance(requireContext()).also {
            // Opened from the menu: it sets the reload-statistics flag and returns. Otherwise it
            // moves on to the favorite teams step.
            if (it.isFavoriteLeaguesOpenedFromSandwitchMenu()) {
                it.cacheReloadStatistics(true)
                goBack()
            } else
                replaceFragment(R.id.action_favoriteLeaguesFragment_to_favoriteTeamsFragment)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {
                // Calling it with no arguments saves the current favorites; the outcome comes back
                // through updateFavoriteLeaguesResultLiveData.
                viewModel.updateFavoriteLeagues()
            }
            R.id.btn_back -> goBack()
        }
    }

    private fun setupClose() {
        resetFilter()
        UiUtils.hideViews(binding.ivCloseSearch)
    }

    private fun resetFilter() {
        // An empty filter string clears any filter on the leagues adapter.
        leaguesAdapter.filter("")
        binding.etSearch.text?.clear()
    }

    private fun setupSearch() {
        // The filter is reset before the watcher is attached, so clearing the text here does not
        // trigger a fetch; later clears from setupClose do.
        resetFilter()
        search()
    }

    private fun search() {

        // While the search box has focus, the favorites grid, its title and the separator are
        // hidden.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.rvFavoriteLeagues.show(!hasFocus)
            binding.tvFavoriteLeagues.show(!hasFocus)
            binding.separator.show(!hasFocus)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank text hides the no-results group and the close icon, shows Save and
                // refetches with an empty query.
                if (s.isEmpty() || s.isBlank()) {
                    UiUtils.hideViews(binding.gpNoSearch, binding.ivCloseSearch)
                    UiUtils.showViews(binding.btnSave)
                    viewModel.fetchLeaguesList("")
                } else {
                    UiUtils.showViews(binding.ivCloseSearch)
                      // Current results are cleared before each keystroke's fetch, so stale
                      // leagues are not shown while the query runs.
                      leaguesAdapter.clearAllItems()
                    viewModel.fetchLeaguesList(s.toString())
                }
            }
        })
    }

    override fun getWindowBackgroundId() = R.drawable.background_gradient
    /**
     * The drawer is offered only to users who are not new.
     */
    override fun isDrawerAvailable() = !isNewUser()
    override fun getCurrentViewModel(): BaseViewModel? = null
    override fun logEventScreenVisitedName(): String = "settings_visited"
    override fun getToolbarTitle(): String? = null
}
