/*
 * Shows a paged list of users to follow, with follow toggling, profile navigation, invite sharing
 * and a toolbar search button. The view model owns the paging state (pageNumber, loading,
 * allItemsLoaded) and the pending follow (followedUserId). initUi issues the first fetch, and
 * Paginate then calls onLoadMore as the list nears its end. Results come back through two LiveData
 * observers: list pages are appended to FollowsAdapter, and follow responses update the matching
 * row. The RECOMMENDED argument, read in onCreate, decides whether more than one page can ever be
 * requested.
 */
package com.belneza.ui.findfriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentFindFriendBinding
import com.belneza.databinding.ToolbarFindFirendsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.followers.FollowsAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.utils.show
import com.belneza.utils.trackUserFollowed
import com.belneza.vo.Follows
import com.belneza.vo.User
import com.paginate.Paginate
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FindFriendFragment : BaseFragment(), Paginate.Callbacks {
    private var binding by autoCleared<FragmentFindFriendBinding>()
    private var toolbarBinding by autoCleared<ToolbarFindFirendsBinding>()
    private lateinit var paginate: Paginate
    private var recommended = false
    /**
     * Resolved through Koin on first access, with no synchronization on the lazy holder.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FindFriendViewModel>()
    }
    /**
     * Built on first use in setupRecycleViews, because getUserId needs an attached context.
     */
    private val usersAdapter: FollowsAdapter by lazy {
        FollowsAdapter(
            true,
            onFollowersClickListener = object : OnFollowersClickListener {
                override fun onFollowUserClick(user: User) {
                    // Only starts the request; the row changes later, in handleUserFollowReaction.
                    viewModel.userFollow(user.id)
                }

                override fun onUserNameClick(user: User) {
                    val bundle = Bundle().apply {
                        putParcelable("USER_EXTRA", user)
                        putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
                    }

                    replaceFragment(R.id.profileFragment, bundle)
                }
            },
            currentUserId = getUserId()
        )
    }

    /**
     * The !! throws if no user is cached, so this screen assumes a signed-in user.
     */
    private fun getUserId() = PreferencesManager.getInstance(requireContext()).getCachedUser()!!.id

    companion object {
        const val RECOMMENDED = "RECOMMENDED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument counts as not recommended.
        recommended = arguments?.getBoolean(RECOMMENDED) ?: false
        // When not recommended, allItemsLoaded starts true, so Paginate never asks for more than
        // the first page.
        viewModel.allItemsLoaded = recommended.not()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindFriendBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    override fun getCurrentViewModel(): BaseViewModel? =
        null

    override fun getToolbarTitle(): String? =
        null

    override fun logEventScreenVisitedName() = "find_friends_visited"

    private fun initUi() {
        setupUiToHideKeyboardWhenTouchOutside(binding.root)
        // Must run before toolbarBinding is used further down in initUi and before setToolbar
        // reads mToolbar.
        configureToolbar()
        setupRecycleViews()
        setupPagination()
        binding.btnInviteFriend.setOnClickListener {
            shareBelneza()
        }
        binding.rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard is hidden as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }

            }
        })
        toolbarBinding.tvTitle.show()
        toolbarBinding.btnSearch.setOnClickListener {
            replaceFragment(R.id.findFriendSearchFragment)
        }
        // The first page is requested here directly, because onLoadMore ignores calls while
        // pageNumber is 1.
        viewModel.fetchUsersList()
    }

    private fun configureToolbar() {
        toolbarBinding = ToolbarFindFirendsBinding.inflate(layoutInflater)
        toolbarBinding.btnBack.setOnClickListener {
            goBack()
        }
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    private fun setupRecycleViews() {
        binding.rvUsers.adapter = usersAdapter
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupPagination() {
        paginate = Paginate.with(binding.rvUsers, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // Uses the flag set in onCreate; later checks go through hasLoadedAllItems.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun observeViewModel() {
        viewModel.usersListResultLiveData.observe(viewLifecycleOwner, ::handleFetchFollowList)
        viewModel.userFollowLiveData.observe(viewLifecycleOwner, ::handleUserFollowReaction)
    }

    private fun handleFetchFollowList(result: Result<Event<List<Follows>>>) {
        when (result) {
            is Result.Success -> {
                handleDialogLoading(false)
                // Pages are appended, not replaced, and only content the Event still hands out is
                // used.
                result.data?.getContentIfNotHandled()?.let { usersList ->
                    usersAdapter.appendList(usersList)
                    // The placeholder appears only if the adapter is still empty after appending,
                    // for example when the first page is empty.
                    showEmptyPlaceholder(usersAdapter.itemCount == 0)
                }

            }
            is Result.Error -> {
                handleDialogLoading(false)
                // Rows are redrawn so the list reflects its current items after a failed fetch.
                usersAdapter.notifyDataSetChanged()
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                handleDialogLoading(true)
                handleLoading(result.show)
            }
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (show) UiUtils.showViews(binding.gpNoSearch)
        else UiUtils.hideViews(binding.gpNoSearch)
    }

    private fun handleUserFollowReaction(result: Result<UserFollowResponse.UserProfileResponseData?>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                // A null response body leaves the rows unchanged, but the pending id is still
                // cleared below.
                result.data?.let { userProfileData ->
                    usersAdapter.updateFollowerUser(
                        viewModel.followedUserId,
                        userProfileData.isFollowing
                    )
                    trackUserFollowed(
                        viewModel.followedUserId ?: "",
                        ScreensName.FindFriendFragment.value,
                        userProfileData.isFollowing
                    )
                }
                // The pending id is cleared after both success and error, so a later response
                // can't update the wrong user.
                viewModel.followedUserId = null
            }

            is Result.Error -> {
                handleErrorResponse(result.error)
                viewModel.followedUserId = null
            }
            else -> Unit
        }
    }

    override fun onLoadMore() {
        // While pageNumber is 1, loading is left to the initial fetch in initUi, so that page
        // isn't requested twice.
        if (viewModel.pageNumber == 1)
            return
        viewModel.fetchUsersList()
    }

    /**
     * Paginate polls this to avoid starting a second load while one is in flight.
     */
    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }
}

/**
 * Holds the same string that logEventScreenVisitedName returns.
 */
const val EVENT_FIND_FRIENDS_VISITED = "find_friends_visited"
