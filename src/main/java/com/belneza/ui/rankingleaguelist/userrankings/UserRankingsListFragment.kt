/*
 * Shows a paged list of user rankings for one league tab, with the current user's own rank in a
 * separate card and a title built from a round, stage, month or season. Arguments from newInstance
 * are copied into the view model in onCreate. Fetches go through the view model, and their results
 * come back through observed LiveData and are appended to the adapter. Paginate calls onLoadMore
 * near the end of the list, and the view model's loading and allItemsLoaded flags decide whether
 * it may. Swipe-to-refresh resets paging, clears the adapter and fetches again, while follow
 * replies update the row matching viewModel.followedUserId.
 */
package com.belneza.ui.rankingleaguelist.userrankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse.UserProfileResponseData
import com.belneza.api.responses.UsersRankingsListsResponse.UsersRankingsListsResponseData
import com.belneza.databinding.FragmentUserRankingsListBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.rankingslist.RankingsListAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.utils.show
import com.belneza.vo.League
import com.belneza.vo.Rankings
import com.belneza.vo.Round
import com.belneza.vo.User
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserRankingsListFragment : BaseGuestLoginRequestFragment(),
    Paginate.Callbacks {

    private lateinit var paginate: Paginate

    internal val viewModel: UserRankingsListViewModel by viewModel()
    private var binding: FragmentUserRankingsListBinding by autoCleared(this)

    /**
     * Lazy, so userId, which needs a context, is read only on first use after the view is created.
     * Guests who tap follow get the guest dialog instead of a request. A name tap opens the
     * profile with IS_OPEN_FROM_HOME_EXTRA set to false.
     */
    private val rankingsListAdapter: RankingsListAdapter by lazy {
        RankingsListAdapter(
            userId,
            object : OnFollowersClickListener {
                override fun onFollowUserClick(user: User) {
                    if (isGuestUser()) {
                        dialogGuestUser()
                    } else {
                        viewModel.userFollow(lifecycleScope, user.id)
                    }
                }

                override fun onUserNameClick(user: User) {
                    val extra = bundleOf(
                        "USER_EXTRA" to user, "IS_OPEN_FROM_HOME_EXTRA" to false
                    )
                    replaceFragment(R.id.profileFragment, extra)
                }
            }
        )
    }

    /**
     * Read from preferences on each access, and the `!!` throws if no user is cached.
     */
    private val userId: String
        get() = PreferencesManager.getInstance(requireContext()).cachedUser!!.id

    override fun cacheGuestLoginRequestDestinationId() =
        R.id.rankingsLeaguesListPagerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance only puts the tab position and league. Season, round, stage and month stay
        // null unless the caller's bundle adds them. When arguments exist but lack the tab key,
        // getInt gives 0, so tab 0 is used.
        viewModel.tapPosition = arguments?.getInt(EXTRA_TAB_POSITION)
        viewModel.league = arguments?.getParcelable(EXTRA_LEAGUE)
        viewModel.season = arguments?.getParcelable(EXTRA_SEASON)
        viewModel.roundId = arguments?.getString(EXTRA_ROUND_ID)
        viewModel.stageId = arguments?.getString(EXTRA_STAGE_ID)
        viewModel.month = arguments?.getString(EXTRA_MONTH)
    }

    private fun fetchRankingsList() {
        viewModel.fetchRankingsList(lifecycleScope)
    }

    /**
     * Left empty because loading starts from onResume.
     */
    override fun loadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUserRankingsListBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on resume until every page is loaded, so a finished list is not requested again;
        // an empty list, such as one whose load failed, is requested again.
        if (!viewModel.allItemsLoaded || rankingsListAdapter.itemCount == 0) {
            fetchRankingsList()
        }
    }

    private fun initUi() {
        setupRecycleViews()
        setupPagination()
        setupSwipeForRefresh()
    }

    private fun setupRecycleViews() {
        binding.rvRankings.adapter = rankingsListAdapter
        binding.rvRankings.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupPagination() {
        // With a threshold of 2, onLoadMore fires once the last visible row is within two rows of
        // the end.
        paginate = Paginate.with(binding.rvRankings, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // After view recreation with every page already loaded, this stops Paginate from showing
        // its loading row or asking for more.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    private fun setupSwipeForRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once instead of waiting for the reload to finish.
            binding.swipeRefresh.isRefreshing = false
            reloadRankingsList()
        }
    }

    private fun reloadRankingsList() {
        // Paging is reset before the fetch so the request asks for the first page. Clearing the
        // adapter after starting the fetch is fine, because rows are appended only when the
        // LiveData observer runs.
        viewModel.resetPagingData()
        fetchRankingsList()
        rankingsListAdapter.clearAllItems()
        showEmptyPlaceholder(false)
        binding.mcvMyRanking.show(false)
    }

    override fun observeViewModel() {
        viewModel.rankingsResultLiveData.observe(viewLifecycleOwner) {
            handleFetchRankingsList(it)
        }
        viewModel.userFollowLiveData.observe(viewLifecycleOwner) {
            handleUserFollowReaction(it)
        }
    }

    private fun handleFetchRankingsList(
        result: Result<Event<UsersRankingsListsResponseData>>,
    ) {
        when (result) {
            is Result.Success -> {
                val data = result.data
                if (data != null) {
                    // getContentIfNotHandled appends each page once. A re-delivered Event, for
                    // example after view recreation, would otherwise duplicate rows in the
                    // adapter, which outlives the view. peekContent still feeds the title and the
                    // user's own rank every time.
                    data.getContentIfNotHandled()?.let {
                        rankingsListAdapter.appendList(it.rankings)
                    }
                    setTitle(data.peekContent())
                    showEmptyPlaceholder(rankingsListAdapter.itemCount == 0)
                    handleMyRankings(
                        data.peekContent().currentUserRank,
                        rankingsListAdapter.itemCount == 0
                    )
                }
            }

            is Result.Error -> {
                rankingsListAdapter.notifyDataSetChanged()
                handleErrorResponse(result.error)
            }
            else -> {}
        }
    }

    private fun handleMyRankings(currentUserRank: Rankings?, recyclerViewIsEmpty: Boolean) {
        with(binding) {
            // The card is hidden when there is no rank or the list is empty. Even so, its texts
            // are filled whenever a rank exists.
            mcvMyRanking.show(currentUserRank != null && !recyclerViewIsEmpty)
            currentUserRank?.let {
                setMyUser(it)
                setMyRanking(it)
            }
        }
    }

    private fun setMyRanking(currentUserRank: Rankings) {
        with(binding) {
            // A rank of 0 or below shows "-". For example, rank 7 shows "7" and rank 0 shows "-".
            if (currentUserRank.rank > 0L) {
                val rank = "${currentUserRank.rank}"
                tvRank.text = rank
            } else tvRank.text = "-"
            tvPoints.text = getString(
                R.string.rankings_list_adapter_tv_points, currentUserRank.points.toString()
            )
        }
    }

    private fun setMyUser(currentUserRank: Rankings) {
        binding.tvMyUserName.text = currentUserRank.user.name
        binding.ivMyRank.loadImage(
            currentUserRank.user.picture,
            UiUtils.getDrawable(
                binding.root.context, R.drawable.ic_user_profile_flag_place_holder_36
            ),
            true
        )
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (show) UiUtils.showViews(binding.tvNoRankings) else UiUtils.hideViews(binding.tvNoRankings)
    }

    private fun setTitle(res: UsersRankingsListsResponseData) {
        // Tab 0 gives a round or stage title, tab 1 a month and tab 2 a season. Any other value,
        // including null, leaves the title blank.
        val title = when (viewModel.tapPosition) {
            0 -> {
                // A league whose rankingsFilter is "round" gets a week title. Any other value gets
                // the stage name, or a blank title when the response has no stage.
                if (viewModel.league?.rankingsFilter == "round") {
                    when {
                        // With a chosen season, only the response's round is used, and there is no
                        // fallback when it is null. Without a season, the current round comes
                        // first, then the previous one.
                        viewModel.season != null -> res.round?.let { round ->
                            getWeekTitleString(round)
                        }

                        res.currentRound != null -> getWeekTitleString(res.currentRound!!)
                        res.previousRound != null -> getWeekTitleString(res.previousRound!!)
                        else -> ""
                    }
                } else {
                    res.stage?.let { stage ->
                        getString(R.string.user_rankings_list_fragment_tv_title_stage, stage.name)
                    } ?: ""
                }
            }

            // The month is formatted into the string resource and then passed to
            // DateUtils.localizeDate with the pattern "MMM yyyy".
            1 -> res.month?.let { month ->
                DateUtils.localizeDate(
                    getString(R.string.user_rankings_list_fragment_tv_title_month, month),
                    "MMM yyyy"
                )
            }

            2 -> res.season?.let { season ->
                getString(R.string.user_rankings_list_fragment_tv_title_season, season.name)
            }

            else -> null
        }
        binding.tvTitle.text = title ?: ""
    }

    /**
     * The round name, start date and end date fill the three slots of the round title resource.
     */
    private fun getWeekTitleString(it: Round) = getString(
        R.string.user_rankings_list_fragment_tv_title_round, it.name,
        DateUtils.formatWinnersDate(it.startDate, true),
        DateUtils.formatWinnersDate(it.endDate, true)
    )

    private fun handleUserFollowReaction(
        result: Result<UserProfileResponseData>,
    ) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                val data = result.data
                data?.let {
                    handleUserFollowReactionResponse(it.isFollowing)
                }
                // Cleared after each reply, successful or failed, so a later reply never updates
                // the row of an earlier follow.
                viewModel.followedUserId = null
            }

            is Result.Error -> {
                handleErrorResponse(result.error)
                viewModel.followedUserId = null
            }
            else -> {}
        }
    }

    private fun handleUserFollowReactionResponse(isFollowing: Boolean) {
        // Relies on followedUserId still being set here, since it is only cleared after this call
        // returns.
        rankingsListAdapter.updateFollowingUser(viewModel.followedUserId, isFollowing)
    }

    override fun onLoadMore() {
        // While pageNumber is 1, the first page is left to onResume and refresh. This keeps
        // Paginate's trigger on a short or empty list from starting a second request for it.
        if (viewModel.pageNumber != 1) {
            fetchRankingsList()
        }
    }

    /**
     * Paginate polls this and the next method to decide whether to call onLoadMore and whether to
     * keep its loading row.
     */
    override fun isLoading() = viewModel.loading

    override fun hasLoadedAllItems() = viewModel.allItemsLoaded

    /**
     * Null when no season was passed. Otherwise it joins the league name with its country removed
     * and the season name.
     */
    override fun getToolbarTitle() =
        viewModel.season?.let { "${UiUtils.removeCountryNameFromLeagueName(viewModel.league)} ${viewModel.season?.name}" }

    override fun getCurrentViewModel(): UserRankingsListViewModel {
        return viewModel
    }

    companion object {
        const val EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION"
        const val EXTRA_LEAGUE = "EXTRA_LEAGUE"
        const val EXTRA_SEASON = "EXTRA_SEASON"
        const val EXTRA_ROUND_ID = "EXTRA_ROUND_ID"
        const val EXTRA_STAGE_ID = "EXTRA_STAGE_ID"
        const val EXTRA_MONTH = "EXTRA_MONTH"

        /**
         * The filter becomes the tab position read in onCreate and used by setTitle.
         */
        fun newInstance(filter: Int, league: League?) = UserRankingsListFragment().apply {
            arguments = bundleOf(
                EXTRA_TAB_POSITION to filter, EXTRA_LEAGUE to league
            )
        }
    }
}
