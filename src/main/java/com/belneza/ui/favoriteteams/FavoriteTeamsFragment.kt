/*
 * Lets the user pick favorite teams from a searchable, paged grid of all teams, with a second grid
 * above it showing the current picks. Both grids share one view model. Fetches start in onCreate,
 * and their results come back through three LiveData streams handled in observeViewModel. Team
 * pages are appended both to loadedTeams and to the adapter, while typing in the search field
 * clears both and restarts paging. Save sends the chosen ids; on success the fragment records
 * analytics, updates the cached user, then either sends a new user to the home pager or goes back.
 */
package com.belneza.ui.favoriteteams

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
import com.belneza.databinding.FragmentFavoriteTeamsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.recyclerview.GridSpaceItemDecoration
import com.belneza.utils.show
import com.belneza.utils.trackTeamFollowed
import com.belneza.vo.Team
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.viewModel

const val EVENT_SETTINGS_VISITED = "settings_visited"

class FavoriteTeamsFragment : BaseFragment(), Paginate.Callbacks {

    private var binding: FragmentFavoriteTeamsBinding by autoCleared()
    private lateinit var paginate: Paginate

    private var teamsAdapter: TeamsAdapter by autoCleared()
    /**
     * A plain field that outlives the view, so when the view is rebuilt setupTeamsAdapter seeds
     * the new adapter with a copy of the pages already loaded.
     */
    private val loadedTeams = ArrayList<Team>()
    /**
     * Compared by identity in handleFetchTeamsList, so a Success object already handled is not
     * appended twice. LiveData delivers its latest value again to each new view observer.
     */
    private var lastTeamsResult: Result<List<Team>>? = null
    private var favoriteTeamsAdapter: FavoriteTeamsAdapter by autoCleared()

    private val viewModel: FavoriteTeamsViewModel by viewModel()

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun getWindowBackgroundId() = R.drawable.background_gradient

    /**
     * New users get no drawer.
     */
    override fun isDrawerAvailable(): Boolean = !isNewUser()

    override fun isSideTitleToolbar() = true

    override fun setToolbarBlueBlackBackground() = true

    override fun getToolbarTitle(): String = getString(R.string.favorite_teams_title)

    override fun logEventScreenVisitedName(): String = "settings_visited"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenFavouriteTeams()
        // Called once per fragment instance in onCreate rather than on each view creation.
        viewModel.fetchTeamsList()
        viewModel.fetchFavoriteTeamsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteTeamsBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    /**
     * Adapters are built before the RecyclerViews that take them, and pagination is set up last,
     * once rvTeams has its layout manager and adapter.
     */
    private fun initUi() {
        setupTeamsAdapter()
        setUpTeamsRecyclerView()
        setupFavoriteTeamsAdapter()
        setUpFavoriteTeamsRecyclerView()
        setupSearch()
        setupPagination()
        // Clearing focus here also fires the search focus listener, which brings the favorites
        // section back.
        binding.container.setOnClickListener {
            hideKeyboard()
            binding.etSearch.clearFocus()
        }
        binding.btnSave.setOnClickListener { saveFavoriteTeam() }
        // Clearing the text fires the text watcher, which refetches the unfiltered first page.
        binding.ivCloseSearch.setOnClickListener {
            hideKeyboard()
            binding.etSearch.clearFocus()
            setupClose()
        }
    }

    private fun setupClose() {
        resetFilter()
        UiUtils.hideViews(binding.ivCloseSearch)
    }

    private fun resetFilter() {
        binding.etSearch.text?.clear()
    }

    private fun setupTeamsAdapter() {
        teamsAdapter =
            TeamsAdapter(
                ArrayList(loadedTeams),
                viewModel,
            ) {
                // Callback handed to TeamsAdapter; with 5 favorites it scrolls rvFavoriteTeams to
                // position 4.
                binding.rvFavoriteTeams.scrollToPosition(viewModel.favoriteTeams.size - 1)
            }
    }

    private fun setupFavoriteTeamsAdapter() {
        favoriteTeamsAdapter =
            FavoriteTeamsAdapter(
                ArrayList(),
                viewModel,
            ) {
                // Redraws the whole teams grid so its cells pick up the favorites change made from
                // this grid.
                teamsAdapter.notifyDataSetChanged()
            }
    }

    override fun observeViewModel() {
        viewModel.teamsListLiveData.observe(viewLifecycleOwner) {
            handleFetchTeamsList(it)
        }

        viewModel.favoriteTeamsListLiveData.observe(viewLifecycleOwner) {
            handleFetchFavoriteTeamsList(it)
        }

        viewModel.updateFavoriteTeamsListLiveData.observe(viewLifecycleOwner) {
            handleUpdateFavoriteTeams(it)
        }
    }

    /**
     * A Success hides the progress indicator and appends its data. Error and Loading states go to
     * handleErrorLoadingResponse.
     */
    private fun handleFetchTeamsList(res: Result<List<Team>>) {
        when (res) {
            is Result.Success -> {
                hideProgress()
                if (res !== lastTeamsResult) {
                    lastTeamsResult = res
                    res.data?.let { handleGetTeamsSuccessResponse(it as ArrayList<Team>) }
                }
            }

            else -> handleErrorLoadingResponse(res)
        }
    }

    /**
     * This stream drives the dialog loader rather than the progress indicator used by the other
     * two streams.
     */
    private fun handleFetchFavoriteTeamsList(res: Result<List<Team>>) {
        when (res) {
            is Result.Success -> {
                handleDialogLoading(false)
                res.data?.let { handleGetFavoriteTeamsSuccessResponse(it as ArrayList<Team>) }
            }
            is Result.Error -> {
                handleDialogLoading(false)
                handleErrorResponse(res.error)
            }
            is Result.Loading -> handleDialogLoading(true)
        }
    }

    /**
     * The success path, including navigation, runs only when data is non-null.
     */
    private fun handleUpdateFavoriteTeams(res: Result<List<Team>>) {
        when (res) {
            is Result.Success -> {
                hideProgress()
                if (res.data != null) handleUpdateFavoriteTeamsSuccess()
            }
            else -> handleErrorLoadingResponse(res)
        }
    }

    /**
     * Callers handle Success before calling this, so the Unit branch only completes the when.
     */
    private fun handleErrorLoadingResponse(res: Result<List<Team>>) {
        when (res) {
            is Result.Error -> handleErrorResponse(res.error)
            is Result.Loading -> handleLoading(res)
            else -> Unit
        }
    }

    /**
     * Appends the page rather than replacing the list, so earlier pages stay in place until a
     * search clears them.
     */
    private fun handleGetTeamsSuccessResponse(teams: ArrayList<Team>) {
        loadedTeams.addAll(teams)
        teamsAdapter.appendList(teams)
    }

    private fun handleGetFavoriteTeamsSuccessResponse(teams: ArrayList<Team>) {
        // Replaces the favorites grid with the fetched list.
        favoriteTeamsAdapter.updateList(teams)
    }

    private fun setUpTeamsRecyclerView() {
        binding.rvTeams.apply {
            // Four columns per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = teamsAdapter
            // This check keeps a second spacing decoration from being added if this setup runs
            // again on the same RecyclerView.
            if (itemDecorationCount == 0)
                addItemDecoration(GridSpaceItemDecoration(requireContext(),R.dimen.dimen_24dp, R.dimen.dimen_12dp))
        }
    }

    private fun setUpFavoriteTeamsRecyclerView() {
        binding.rvFavoriteTeams.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = favoriteTeamsAdapter
            if (itemDecorationCount == 0)
                addItemDecoration(GridSpaceItemDecoration(requireContext(),R.dimen.dimen_24dp, R.dimen.dimen_12dp))
        }
    }


    private fun resetSearch() {
        binding.etSearch.text?.clear()
    }

    /**
     * The text is cleared before the watcher is attached, so this clear triggers no fetch.
     */
    private fun setupSearch() {
        resetSearch()
        search()
    }

    private fun search() {
        // While the search field is focused, the favorite teams section is hidden
        binding.etSearch.setOnFocusChangeListener { _, isBrowse ->
            binding.rvFavoriteTeams.show(!isBrowse)
            binding.tvFavoriteTeams.show(!isBrowse)
            binding.separator.show(!isBrowse)
        }
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // An empty or blank query shows the save button and fetches the unfiltered
                    // list. Any other text shows the close icon. Both restart paging from a cleared
                    // adapter, so filtered results never mix with earlier pages.
                    if (s.isEmpty() || s.isBlank()) {
                        UiUtils.showViews(binding.btnSave)
                        viewModel.resetPaging()
                        loadedTeams.clear()
                        teamsAdapter.clearAllItems()
                        viewModel.fetchTeamsList()
                    } else {
                        UiUtils.showViews(binding.ivCloseSearch)
                        viewModel.resetPaging()
                        loadedTeams.clear()
                        teamsAdapter.clearAllItems()
                        viewModel.fetchTeamsList(s.toString())
                    }
                }
            },
        )
    }

    /**
     * Collects the ids of the current favorites in their list order; with no favorites an empty
     * list is sent.
     */
    private fun saveFavoriteTeam() {
        val list = arrayListOf<String>()
        viewModel.favoriteTeams.map { list.add(it.id) }
        viewModel.updateFavoriteTeamsList(list)
    }

    /**
     * Runs only after a successful save with non-null data.
     */
    private fun handleUpdateFavoriteTeamsSuccess() {
        trackTeamFollowed(
            viewModel.favoriteTeams.map { it.name },
            viewModel.favoriteTeams.map { it.id },
            ScreensName.FavoriteTeamsFragment.value
        )
        // With no context, neither the cached user update nor the navigation happens.
        context?.let {
            // If no cached user exists, the traits are skipped but navigation below still runs.
            PreferencesManager.getInstance(it).getCachedUser()?.let { user ->
                user.favoriteTeams = viewModel.favoriteTeams.map { it.name }
                user.favoriteTeamsIDs = viewModel.favoriteTeams.map { it.id }
                SegmentManager.identifyUserWithTraits(requireContext(), user.id, user)
            }
            // For a new user, goToMatchesView marks the new-user flow as handled before moving to
            // the home pager.
            if (isNewUser()) {
                goToMatchesView()
            } else {
                goBack()
            }
        }
    }

    private fun goToMatchesView() {
        PreferencesManager.getInstance(requireContext()).updateNewUserHandled()
        replaceFragment(R.id.action_favoriteTeamsFragment_to_homePagerFragment)
    }

    /**
     * A threshold of 0 asks for more only when the list is scrolled to its last item.
     */
    private fun setupPagination() {
        paginate =
            Paginate
                .with(binding.rvTeams, this)
                .setLoadingTriggerThreshold(0)
                .build()
        // The initial has-more state is taken from the view model when pagination is set up.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun onLoadMore() {
        // No request is made while pageNumber is 1; the first page comes from the calls in
        // onCreate and in the search watcher.
        if (viewModel.pageNumber != 1)
            viewModel.fetchTeamsList()
    }

    override fun isLoading(): Boolean = viewModel.loading

    override fun hasLoadedAllItems(): Boolean = viewModel.allItemsLoaded
}
