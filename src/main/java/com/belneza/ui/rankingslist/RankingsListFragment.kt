/*
 * Shows a paged list of rankings for the user and ranking category passed in the arguments, and
 * lets the viewer follow listed users or open their profiles. onCreate copies the arguments into
 * RankingListVM and requests the first page. onCreateView builds the toolbar, the RecyclerView and
 * a Paginate helper, which reads the view model's loading and all-loaded flags to decide when to
 * call onLoadMore. Results come back through two LiveData observers: ranking pages are appended to
 * the adapter, and follow results update the row whose id the view model holds in followedUserId,
 * which is then cleared.
 */
package com.belneza.ui.rankingslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentRankingsListBinding
import com.belneza.databinding.ToolbarRankingsListBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.loadDrawable
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.vo.MyRankings
import com.belneza.vo.MyRankingsType
import com.belneza.vo.Rankings
import com.belneza.vo.User
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.viewModel

class RankingsListFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {

    private var binding by autoCleared<FragmentRankingsListBinding>()
    private val viewModel by viewModel<RankingListVM>()

    /**
     * Built once per fragment instance on first use, so rows already appended survive view
     * recreation; userId is read at that moment, so a cached user must exist by then.
     */
    private val rankingsListAdapter by lazy {
        RankingsListAdapter(userId, object : OnFollowersClickListener {
            override fun onFollowUserClick(user: User) {
                // Guests get the guest dialog and no follow request is sent.
                if (isGuestUser()) {
                    dialogGuestUser()
                } else {
                    viewModel.userFollow(user.id)
                }
            }

            override fun onUserNameClick(user: User) {
                replaceFragment(R.id.profileFragment, Bundle().apply {
                    putParcelable(USER_EXTRA, user)
                    putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
                })
            }
        })
    }

    /**
     * Read from preferences on every access; the non-null assertion throws a NullPointerException
     * when no user is cached.
     */
    private val userId : String
        get() = PreferencesManager.getInstance(requireContext()).cachedUser!!.id

    private lateinit var paginate: Paginate

    /**
     * Left empty because the first fetch is started from onCreate.
     */
    override fun loadData() {
    }

    //region ==================== Lifecycle Methods ====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values stay null when the fragment is opened without arguments; setLogoAndTitle is
        // then skipped for the toolbar.
        viewModel.user = arguments?.getParcelable(USER_EXTRA)
        viewModel.myRankings = arguments?.getParcelable(MY_RANKINGS_EXTRA)

        // Requesting here rather than in onCreateView means the first page is fetched once per
        // fragment instance, not again each time the view is recreated.
        viewModel.fetchRankingsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRankingsListBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }
    //endregion ================== Lifecycle Methods ====================

    //region ==================== User Interface ====================
    private fun initUi() {
        configureToolbar()
        setupRecycleViews()
        setupPagination(binding.rvRankings)
    }

    private fun setupRecycleViews() {
        binding.rvRankings.adapter = rankingsListAdapter
        binding.rvRankings.layoutManager = LinearLayoutManager(requireContext())
    }
    //endregion ================== User Interface ====================

    //region ==================== Pagination ====================
    private fun setupPagination(recyclerView: RecyclerView) {
        // A threshold of 2 makes Paginate ask for more once the user scrolls to within two items
        // of the end of the list.
        paginate = Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // Seeds Paginate with the view model's state, so a recreated view whose list was already
        // fully loaded does not trigger further loads.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun onLoadMore() {
        // If this is the first page.
        if (viewModel.pageNumber == 1) return

        // The page number and loading flag are handled inside the view model, and Paginate checks
        // isLoading before calling this again.
        viewModel.fetchRankingsList()
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }
    //endregion ================== Pagination ====================

    //region ==================== RankingsList ====================
    override fun observeViewModel() {
        viewModel.rankingsResultLiveData.observe(
            viewLifecycleOwner, { result ->
                handleFetchRankingsList(result)
            })

        viewModel.userFollowLiveData.observe(viewLifecycleOwner, { result ->
            handleUserFollowReaction(result)
        })
    }

    private fun handleFetchRankingsList(result: Result<Event<List<Rankings>>>) {
        when (result) {
            is Result.Success -> {
                // getContentIfNotHandled hands each page out only once, so a new observer after
                // view recreation does not append the same page a second time.
                result.data?.getContentIfNotHandled()?.let { rankingsList ->
                    rankingsListAdapter.appendList(rankingsList)
                }
            }
            is Result.Error -> {
                // Redraws the existing rows before the error is shown, leaving the list contents
                // unchanged.
                rankingsListAdapter.notifyDataSetChanged()
                handleErrorResponse(result.error)
            }
            else -> {}
        }
    }

    private fun handleUserFollowReaction(result: Result<UserFollowResponse.UserProfileResponseData>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()

                // followedUserId must still be set here, because handleUserFollowReactionResponse
                // reads it to find the row; clearing it first would pass null to the adapter.
                result.data?.let { handleUserFollowReactionResponse(it.isFollowing) }
                viewModel.followedUserId = null
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
                // Cleared on error too, so a later follow result is not applied to this user's
                // row.
                viewModel.followedUserId = null
            }

            else -> {}
        }
    }

    private fun handleUserFollowReactionResponse(isFollowingUser: Boolean) {
        rankingsListAdapter.updateFollowingUser(viewModel.followedUserId, isFollowingUser)
    }
    //endregion ================== RankingsList ====================

    //region ==================== Toolbar ====================
    private fun configureToolbar() {
        // The toolbar is inflated separately from the fragment layout and kept in mToolbar so that
        // setToolbar can attach it to the activity.
        val toolbar = ToolbarRankingsListBinding.inflate(layoutInflater).apply {
            btnBack.setOnClickListener {
                goBack()
            }

            viewModel.myRankings?.let { setLogoAndTitle(tvTitle, it) }
        }

        mToolbar = toolbar.root
    }

    private fun setLogoAndTitle(titleTextView: TextView, currentItem: MyRankings) {
        val context = binding.root.context

        // Stays empty for IN_COUNTRY or IN_FAVORITE_TEAMS when the country or team is missing, so
        // the title is blank and no icon is loaded.
        var title = ""
        when (currentItem.type) {
            MyRankingsType.WORLDWIDE -> {
                title = context.getString(R.string.profile_rankings_adapter_tv_title_worldwide)

                titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    UiUtils.getDrawable(requireContext(), R.drawable.ic_worldwide),
                    null,
                    null,
                    null
                )
            }

            MyRankingsType.AMONG_FOLLOWERS -> {
                title =
                    context.getString(R.string.profile_rankings_adapter_tv_title_among_followers)

                titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    UiUtils.getDrawable(requireContext(), R.drawable.ic_amoung_followers),
                    null,
                    null,
                    null
                )
            }

            MyRankingsType.IN_COUNTRY -> {
                currentItem.country?.let { country ->
                    title = country.name ?: ""
                    val flagUrl = country.flag

                    // Loads the flag from its URL at the 25dp size, shows the placeholder until it
                    // arrives, and crops it to a circle; the team logo below is not cropped.
                    titleTextView.loadDrawable(
                        drawableUrl = flagUrl,
                        size = UiUtils.getDimen(requireContext(), R.dimen.dimen_25dp),
                        placeholderDrawable = UiUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_team_flag_place_holder_25dp
                        ),
                        isCircular = true
                    )
                }
            }

            MyRankingsType.IN_FAVORITE_TEAMS -> {
                currentItem.team?.let { team ->
                    title = team.name
                    val logoUrl = team.logoUrl

                    titleTextView.loadDrawable(
                        drawableUrl = logoUrl,
                        size = UiUtils.getDimen(requireContext(), R.dimen.dimen_25dp),
                        placeholderDrawable = UiUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_team_flag_place_holder_25dp
                        )
                    )
                }
            }
        }

        // Set after the when block so every category shares one assignment.
        titleTextView.text = title
    }

    override fun setToolbar() {
        // Relies on mToolbar having been built by configureToolbar during initUi.
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }
    //endregion ================== Toolbar ====================

    override fun getToolbarTitle(): String? = null

    override fun getCurrentViewModel(): BaseViewModel?
        = null

    companion object {
        const val USER_EXTRA = "USER_EXTRA"
        const val MY_RANKINGS_EXTRA = "MY_RANKINGS_EXTRA"
    }

    /**
     * Destination id saved for the guest login flow, so the user can be returned to this screen
     * after signing in.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.rankingsListFragment
}
