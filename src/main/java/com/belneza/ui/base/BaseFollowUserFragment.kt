/*
 * Shows a paginated list of follow entries for the user passed in the arguments, letting the
 * viewer follow listed users or open their profiles. onCreate gives the argument user to the
 * shared FollowsVM, onCreateView wires the adapter and pagination, and observeViewModel routes
 * loaded pages into the adapter and follow results into the subclass hook. Paginate asks the view
 * model whether a load is running or everything is loaded before requesting more. Subclasses
 * supply the empty-state text and decide how to show the new following state.
 */
package com.belneza.ui.base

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
import com.belneza.databinding.FragmentFollowsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.followers.FollowsAdapter
import com.belneza.ui.followers.FollowsVM
import com.belneza.ui.followings.FollowingsFragment
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.utils.trackUserFollowed
import com.belneza.vo.Follows
import com.belneza.vo.User
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseFollowUserFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {

    companion object {
        const val USER_EXTRA = "USER_EXTRA"
    }

    private var binding by autoCleared<FragmentFollowsBinding>()

    private lateinit var paginate: Paginate

    override fun getCurrentViewModel(): FollowsVM = viewModel

    abstract fun getEmptyStateText(): String

    val viewModel by viewModel<FollowsVM>()

    /**
     * Lazy, so getUserId and its requireContext run only on first access, which happens in
     * onCreateView once the fragment is attached.
     */
    val followersAdapter by lazy {
        FollowsAdapter(true, getUserId(), object : OnFollowersClickListener {

            override fun onFollowUserClick(user: User) {
                // Guests get the login prompt and no follow request is sent.
                if (isGuestUser()) {
                    dialogGuestUser()
                } else {
                    viewModel.userFollow(user.id)
                }
            }

            override fun onUserNameClick(user: User) {
                Bundle().apply {
                    putParcelable(USER_EXTRA, user)
                    // The profile screen is told it was not opened from home.
                    putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
                    replaceFragment(R.id.profileFragment, this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments; a missing USER_EXTRA key
        // leaves the user null.
        viewModel.user = requireArguments().getParcelable(USER_EXTRA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowsBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        setupRecycleViews()
        setupPagination(binding.rvFollowers)
    }

    private fun setupRecycleViews() {
        binding.rvFollowers.adapter = followersAdapter
        binding.rvFollowers.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupPagination(recyclerView: RecyclerView) {
        // With a threshold of 2, the next page is requested once the last visible row is within
        // two rows of the end.
        paginate = Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // When the view is recreated after all pages were loaded, this stops Paginate from asking
        // for more.
        paginate.setHasMoreDataToLoad(!viewModel.getAllItemsLoaded())
    }

    /**
     * The JvmName keeps this getter from clashing with getUserId on the JVM, since both would
     * compile to the same signature.
     */
    val userId: String @JvmName("userIdProperty") get() = getUserId()

    fun getUserId(): String {
        // Falls back to an empty id when no user is cached.
        return PreferencesManager.getInstance(requireContext()).cachedUser?.id ?: ""
    }

    override fun isLoading(): Boolean = viewModel.loading

    override fun hasLoadedAllItems(): Boolean = viewModel.getAllItemsLoaded()

    override fun observeViewModel() {
        viewModel.followListResultLiveData.observe(viewLifecycleOwner, {
            handleFetchFollowList(it)
        })

        viewModel.userFollowLiveData.observe(viewLifecycleOwner, {
            handleUserFollowReaction(it)
        })
    }

    private fun handleFetchFollowList(result: Result<Event<List<Follows>>>) {
        if (result is Result.Success) {
            // getContentIfNotHandled hands the content out once, so a redelivered result does not
            // append the same page twice.
            result.data?.getContentIfNotHandled()?.let { data ->
                followersAdapter.appendList(data)
                // After appending, the placeholder shows only when the adapter is still empty,
                // e.g. a first page with zero entries.
                showEmptyPlaceholder(followersAdapter.itemCount == 0)
            }
        } else if (result is Result.Error) {
            followersAdapter.notifyDataSetChanged()
            handleErrorResponse(result.error)
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        // The text is refreshed on every call, so each subclass's getEmptyStateText is applied
        // whether showing or hiding.
        binding.tvNoFollowers.text = getEmptyStateText()
        if (show) UiUtils.showViews(binding.tvNoFollowers)
        else UiUtils.hideViews(binding.tvNoFollowers)
    }

    private fun handleUserFollowReaction(userFollowStateTypes: Result<UserFollowResponse.UserProfileResponseData>) {
        if (userFollowStateTypes is Result.Success) {
            hideProgress()
            userFollowStateTypes.data?.let { result ->
                handleUserFollowReactionResponse(result.isFollowing)
                // The screen name comes from the runtime type: a FollowingsFragment reports
                // Followings, any other subclass reports Followers.
                trackUserFollowed(
                    viewModel.followedUserId ?: "",
                    if (this is FollowingsFragment) ScreensName.FollowingsFragment.value
                    else ScreensName.FollowersFragment.value,
                    result.isFollowing
                )
            }
            // Cleared after every success, even when data is null, and after errors, so the next
            // follow starts without a stale id.
            viewModel.followedUserId = null
        } else if (userFollowStateTypes is Result.Error) {
            handleErrorResponse(userFollowStateTypes.error)
            viewModel.followedUserId = null
        }
    }

    /**
     * Called with the server's following state after a successful follow request.
     */
    abstract fun handleUserFollowReactionResponse(isFollowing: Boolean)
}
