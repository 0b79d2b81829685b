/*
 * Shows the posts of a match discussion in a list, with a horizontal strip of event filters above
 * it. The tab position from the arguments picks the mode. Tab 1 marks the view model as following
 * and loads posts without pagination, while other tabs page through posts with Paginate. Fetches
 * go through PostsVM, and its LiveData results are applied to the filter adapter and the posts
 * adapter. The selected filter is kept both in the adapter and in
 * viewModel.selectedEventFilterPos, so a rebuilt view starts on the same filter. Reactions,
 * follows and post creation first pass the guest and availability checks in
 * handleMatchDiscussionConstrains.
 */
package com.belneza.ui.posts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.BR
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentPostsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.createpost.CreatePostFragment
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.postdetail.PostDetailFragment
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.disableItemChangeAnimation
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.trackUserFollowed
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.utils.recyclerview.OnPostItemClickListener
import com.belneza.vo.Event
import com.belneza.vo.Match
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.belneza.vo.User
import com.paginate.Paginate
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

const val EVENT_MATCH_DISCUSSION_VISITED = "match_discussion_visited"

class PostsFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {
    private var currentTabPos: Int = 0
    /**
     * This value is stored through autoCleared and set again in each onCreateView, so it can only
     * be read while a view exists.
     */
    private var binding by autoCleared<FragmentPostsBinding>()
    private lateinit var paginate: Paginate
    private var postsFilterLayoutManager by autoCleared<LinearLayoutManager>()
    private var postsFilterAdapter by autoCleared<PostsFilterAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This uses requireArguments, so the fragment must be created with arguments such as those
        // built by newInstance. A missing TAB_POSITION reads as 0, which is the paginated mode.
        currentTabPos = requireArguments().getInt(TAB_POSITION)
        this.viewModel.match = arguments?.getParcelable(MATCH_EXTRA)
        // Bundle.getBoolean returns false for a key that holds null, so a null createPost passed
        // to newInstance also ends up as false.
        this.viewModel.createPost = arguments?.getBoolean(CREATE_POST_EXTRA) ?: false

        // Only tab 1 sets isFollowing here. showEmptyPlaceholder later tests isFollowing for null
        // to pick its image.
        if ( currentTabPos==1 ) {
            this.viewModel.isFollowing = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostsBinding.inflate(inflater, container, false)
        // The events request starts before initUI builds the filter adapter. Its result comes back
        // through observeViewModel.
        viewModel.fetchEventsWithPosts()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // set binding variables
        binding.apply {
            setVariable(BR.match, viewModel.match)
            setVariable(BR.isMatchDiscussionAvailable, isMatchDiscussionAvailable())
            executePendingBindings()
        }
        setupPostsFilterAdapter()
        setupRecycleViews()
        // The placeholder appears only when no load is running and the adapter holds no posts. The
        // posts adapter is lazy and lives as long as the fragment, not the view, so posts already
        // loaded stay visible when the view is rebuilt.
        showEmptyPlaceholder(!viewModel.loading && postsAdapter.itemCount == 0)

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, and resetData starts the reload. The empty
            // placeholder takes no part in this.
            binding.swipeRefresh.isRefreshing = false
            resetData()
        }
        if (currentTabPos == 1) {
            viewModel.fetchPostsWithoutPagination(requireActivity())
        } else {
            setupPagination(binding.rvPosts)
            viewModel.fetchPostsList(requireActivity())
        }
        setupOnCreatePostButtonClickListener()

        // Dragging the horizontal filter strip disables pull-to-refresh, and it is enabled again
        // only once the strip is idle. The settling state leaves the current setting unchanged.
        binding.rvEventFilters.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    enableDisableSwipeRefresh(false)
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    enableDisableSwipeRefresh(true)
                }
            }
        })

        // When the view is rebuilt with posts already loaded, the filter strip is shown straight
        // away instead of waiting for a new result.
        if (postsAdapter.itemCount != 0) {
            binding.rvEventFilters.show()
        }
    }

    private fun setupPostsFilterAdapter() {
        postsFilterAdapter =
            PostsFilterAdapter(viewModel.selectedEventFilterPos, object :
                OnItemClickListener<Event> {
                override fun onItemClick(view: View, item: Event) {
                    if (view != null) {
                        // The adapter has already moved its selection (see PostsFilterAdapter), so
                        // this copies the tapped position into the view model before the filter is
                        // applied and the list reloads.
                        viewModel.selectedEventFilterPos = postsFilterAdapter.getSelectedFilterPos()
                        viewModel.applyingEventFilter(item)
                        reloadPostsList()
                        postsFilterLayoutManager.scrollToPositionWithOffset(postsFilterAdapter.getSelectedFilterPos(), 0)
                    }

                }
            })
    }

    /**
     * Filters are reset in three places: the view model, the adapter selection and the stored
     * position. All three go back to the first event before the strip scrolls to the start and the
     * posts reload.
     */
    private fun resetData() {
        viewModel.resetFilters()
        postsFilterAdapter.resetSelectedEvent()
        viewModel.selectedEventFilterPos = 0
        postsFilterLayoutManager.scrollToPositionWithOffset(0, 0)
        reloadPostsList()
    }

    fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    private fun setupOnCreatePostButtonClickListener() {
        binding.btnCreatePost.setOnClickListener {
            val match = getCurrentViewModel().match
            if (match != null) {
                // CreatePostFragment gets this fragment as its target with
                // CREATE_POST_RESULT_REQUEST_CODE. The result is handled in onActivityResult.
                handleMatchDiscussionConstrains {
                    CreatePostFragment.newInstance(match).also {
                        it.setTargetFragment(this, CREATE_POST_RESULT_REQUEST_CODE)
                        it.show(parentFragmentManager.beginTransaction(), CREATE_POST)
                    }
                }
            }
        }
    }

    /**
     * Guests always get the guest dialog. Signed-in users run the action only when discussion is
     * available, and otherwise see the not-available dialog.
     */
    private fun handleMatchDiscussionConstrains(matchDiscussionAvailable: () -> Unit) {
        if (isGuestUser()) {
            val guestTitle = getString(R.string.match_interaction_guest_dialog_title)
            val guestSubtitle = getString(R.string.match_interaction_guest_dialog_subtitle)
            dialogGuestUser(guestTitle, guestSubtitle)
        } else if (isMatchDiscussionAvailable()) {
            matchDiscussionAvailable()
        } else {
            val description = getString(R.string.dialog_match_discussions_description)
            DialogUtils.showMatchDiscussionsNotAvailableDialog(requireContext(), description)
        }
    }

    private fun isMatchDiscussionAvailable(): Boolean {
        // With FEATURES_RESTRICTED, availability is the createPost argument. Without it,
        // discussion is always available.
        return if (BuildConfig.FEATURES_RESTRICTED) {
            viewModel.createPost
        } else true
    }

    private fun setupRecycleViews() {
        postsFilterLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvEventFilters.adapter = postsFilterAdapter
        binding.rvEventFilters.layoutManager = postsFilterLayoutManager

        binding.rvPosts.adapter = postsAdapter
        binding.rvPosts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPosts.disableItemChangeAnimation()
    }

    /**
     * The placeholder is hidden before the reload so it does not show over an empty list that is
     * still loading. The current posts are cleared after the request starts.
     */
    private fun reloadPostsList() {
        showEmptyPlaceholder(false)
        if (currentTabPos == 1) {
            viewModel.reloadPostsListWithoutPagination(requireActivity())
        } else {
            viewModel.reloadPostsList(requireActivity())
        }
        postsAdapter.clearAllItems()
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (viewModel.isFollowing!=null) {
            binding.ivNoPosts.setImageDrawable(UiUtils.getDrawable(requireContext(), R.drawable.ic_no_posts_following_filter))
        } else {
            binding.ivNoPosts.setImageDrawable(UiUtils.getDrawable(requireContext(), R.drawable.ic_no_posts_yet))
        }

        if (show) {
            UiUtils.showViews(binding.ivNoPosts)
        } else {
            UiUtils.hideViews(binding.ivNoPosts)
        }
    }

    private fun setupPagination(recyclerView: RecyclerView) {
        // The load trigger is set to a threshold of 2 items from the end of the list. This path
        // runs only outside tab 1.
        paginate = Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()

        // If the view model reports that all items are loaded, for example after the view is
        // rebuilt, no further pages are requested.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun onLoadMore() {
        // No fetch is made while pageNumber is 1. The first paginated fetch is started directly in
        // initUI.
        if (viewModel.pageNumber != 1)
            viewModel.fetchPostsList(requireActivity())
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    internal val viewModel by viewModel<PostsVM>()

    override fun loadData() {
    }

    override fun observeViewModel() {
        viewModel.eventsWithPostsResultLiveData.observe(viewLifecycleOwner) {
            handleFetchEventsPostsList(it)
        }
        viewModel.postsLiveData.observe(viewLifecycleOwner) {
            handleFetchPostsList(it)
        }
        viewModel.postReactionLiveData.observe(viewLifecycleOwner) {
            handlePostReaction(it)
        }
        viewModel.sharePostLiveData.observe(viewLifecycleOwner) {
            handleSharePost(it)
        }
        viewModel.followUserLiveData.observe(viewLifecycleOwner) {
            handleFollowUser(it)
        }
    }

    /**
     * A null result and Loading are both ignored. Only Success fills the filter strip, and a null
     * list leaves it unchanged.
     */
    private fun handleFetchEventsPostsList(result: Result<List<Event>?>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let { postsFilterAdapter.updateList(it) }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading, null -> Unit
        }
    }

    private fun handleFetchPostsList(result: Result<com.belneza.api.Event<List<Any>?>>) {
        when (result) {
            is Result.Success -> {
                result.data?.run {
                    getContentIfNotHandled()?.let { list->
                        postsAdapter.updateList(list)
                        showEmptyPlaceholder(!viewModel.loading && postsAdapter.itemCount == 0)
                        // The strip is hidden only when the first posts result is empty. After
                        // that, an empty result never hides it again, while any non-empty result
                        // shows it.
                        if (viewModel.isFirstTimeFetchPosts) {
                            if (postsAdapter.itemCount == 0) {
                                binding.rvEventFilters.hide()
                            }
                            viewModel.isFirstTimeFetchPosts = false
                        }

                        if (postsAdapter.itemCount != 0) {
                            binding.rvEventFilters.show()
                        }
                    }
                }
            }
            is Result.Error -> {
                // On error the current items are rebound before the error is handled, and nothing
                // is cleared.
                postsAdapter.notifyDataSetChanged()
                handleErrorResponse(result.error)
            }
            is Result.Loading -> Unit
        }
    }

    private fun handlePostReaction(result: Result<PostReactionResponse.PostReactionResponseData?>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let { handlePostReactionResponse(it) }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {
            }
        }
    }

    private fun handleFollowUser(result: Result<UserFollowResponse?>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let { handleFollowUserResponse(it) }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {

            }
        }
    }

    private fun handleSharePost(result: Result<BaseResponse?>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                // The text shared is the one stored by onSharePostClick when the share was
                // requested.
                IntentUtils.sharePost(requireContext(),viewModel.textToBeShared)
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {
            }
        }
    }

    private fun handlePostReactionResponse(postReactionData: PostReactionResponse.PostReactionResponseData) {
        val totalReactions = postReactionData.totalReactions
        val postId = postReactionData.postId
        val selectedReaction = postReactionData.userReaction

        postsAdapter.updatePostReaction(postId, selectedReaction, totalReactions)
    }

    private fun handleFollowUserResponse(response: UserFollowResponse) {
        // Only the user id held in the view model is updated in the adapter. A missing isFollowing
        // is tracked as false, and the id is cleared afterwards.
        viewModel.followedUserId?.let { postsAdapter.updateUserFollow(it, response.data?.isFollowing) }
        val isFollowed = response.data?.isFollowing ?: false
        trackUserFollowed(viewModel.followedUserId.orEmpty(), ScreensName.PostsFragment.value, isFollowed)
        viewModel.followedUserId = null
    }

    private val postsAdapter: PostsAdapter by lazy {
        PostsAdapter(true, userId, onPostItemClickListener)
    }

    /**
     * This requires a cached user. The `!!` throws when PreferencesManager has none.
     */
    private val userId: String
        get() {
            val preferencesManager = PreferencesManager.getInstance(requireContext())
            return preferencesManager.cachedUser!!.id
        }

    private val onPostItemClickListener = object : OnPostItemClickListener {
        // Reactions go through the same guest and availability checks as post creation.
        override fun onReactionItemClick(item: Post, postReactionType: PostReactionType) {
            handleMatchDiscussionConstrains {
                viewModel.postReaction(item.id, postReactionType)
                viewModel.match?.let { match ->
                    if (item.userReaction == null) logPostLiked(match, item)
                }
            }
        }

        override fun onMatchNameClick(match: Match) {
        }

        override fun onUserFollowClick(userId: String) {
            handleMatchDiscussionConstrains {
                viewModel.userFollow(userId)
            }
        }

        // Guests may open a post to read it, but opening it to write a comment shows the guest
        // dialog. The detail sheet gets postsAdapter, together with the match and the createPost
        // flag.
        override fun onCommentClick(item: Post, isOpenToWriteComment: Boolean) {
            if (isOpenToWriteComment && isGuestUser()) {
                dialogGuestUser()
            } else {
                PostDetailFragment(
                    getCurrentViewModel().match,
                    item,
                    viewModel.createPost, postsAdapter
                ).show(requireActivity().supportFragmentManager, "")
            }
        }

        override fun onUserNameClick(user: User) {
            val bundle = Bundle()
            bundle.putParcelable("USER_EXTRA", user)
            bundle.putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
            replaceFragment(R.id.profileFragment, bundle)
        }

        override fun onSharePostClick(post: Post, text: String) {
            viewModel.sharePost(post.id)
            viewModel.textToBeShared = text
        }

        override fun onSeeMoreUserClick() {
            replaceFragment(R.id.findFriendFragment, bundleOf("RECOMMENDED" to true))
        }
    }

    override fun getCurrentViewModel(): PostsVM {
        return this.viewModel
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun cacheGuestLoginRequestDestinationId() = R.id.postsFragment
    override fun logEventScreenVisitedName() = EVENT_MATCH_DISCUSSION_VISITED
    /**
     * The tracked match id comes from the loaded match first, then from the MATCH_ID deep-link
     * argument, and finally from an empty string.
     */
    override fun onResume() {
        val matchId = getCurrentViewModel().match?.id
            ?: arguments?.getString(NavigationParam.MATCH_ID.value).orEmpty()
        TrackingManager.setOptionAttributes(
            hashMapOf("match_id" to matchId)
        )
        super.onResume()
    }

    internal fun logPostLiked(data: Match, post: Post) {
        // The event is sent on Dispatchers.IO in the view lifecycle scope, so it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(requireContext(), "PostLikedMatchDiscussion",
                Properties().apply {
                    put("MatchID", data.id)
                    put("MatchTeams", "${data.home.name} vs ${data.away.name}")
                    put("MatchTime", data.matchTime)
                    put("MatchCompetition", data.league?.name)
                    put("competition_id", data.league?.id)
                    put("PostID", post.id)
                    put("PostContent", post.text ?: "")
                    put("PostHasImages", !post.photo.isNullOrEmpty())
                    put("PostUserID", post.user.id)
                    put("Guest", isGuestUser())
                }
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with this request code, whatever its resultCode, resets the filters, reloads
        // the posts and fetches the events again.
        if (requestCode == CREATE_POST_RESULT_REQUEST_CODE) {
            resetData()
            viewModel.fetchEventsWithPosts()
        }
    }

    companion object {
        const val CREATE_POST_RESULT_REQUEST_CODE = 55
        const val POST_RESULT = "POST_RESULT"
        const val MATCH_EXTRA = "MATCH_EXTRA"
        const val CREATE_POST_EXTRA = "CREATE_POST_EXTRA"
        private const val TAB_POSITION = "TAB_POSITION"
        private const val CREATE_POST = "CREATE_POST"

        /**
         * This builds the arguments read in onCreate. A null match leaves viewModel.match null,
         * and then the create-post button does nothing.
         */
        fun newInstance(currentTabPos:Int, match: Match?, createPost: Boolean?): PostsFragment {
            val myFragment = PostsFragment()
            val bundle = bundleOf(MATCH_EXTRA to match, CREATE_POST_EXTRA to createPost, TAB_POSITION to currentTabPos)
            myFragment.arguments = bundle
            return myFragment
        }
    }
}
