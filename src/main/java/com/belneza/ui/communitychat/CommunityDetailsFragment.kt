/*
 * Shows one community taken from the navigation arguments. The screen has a header bound to that
 * community, a horizontal snapping list of cards, and a paged feed of posts with a retry footer.
 * Loading starts in onCreate through the fragment's own view model. Results come back as LiveData
 * in observeViewModel, and several of them refetch the community so the header rebinds from the
 * server's copy. The activity-wide sharedViewModel carries user follows out to other screens and
 * can ask this feed to refresh. Likes, user follows and new posts go through communityConstraints
 * together with ToggleFollowAction.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.databinding.FragmentCommunityDetailsBinding
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.communitychat.adapter.CommunityCardsAdapter
import com.belneza.ui.communitychat.adapter.CommunityPostsAdapter
import com.belneza.ui.communitychat.utils.communityConstraints
import com.belneza.ui.communitychat.utils.logPostShared
import com.belneza.utils.IntentUtils
import com.belneza.utils.formatNumber
import com.belneza.utils.paging.PageLoadStateAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One community: its header (follow, notifications), the cards on top (match, news, transfer) and
 * its feed of posts, paged; a post opens its replies and the add button writes a new post about
 * the card in view.
 */
class CommunityDetailsFragment : BaseGuestLoginRequestFragment() {

    private var _binding: FragmentCommunityDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity and shared with the other community screens. viewModel below is this
     * fragment's own instance of the same class and holds this community's requests.
     */
    val sharedViewModel: CommunityChatViewModel by sharedViewModel()
    val viewModel: CommunityChatViewModel by viewModel()

    /**
     * Starts as the argument and is replaced by the server's copy whenever showCommunity succeeds,
     * so later clicks act on the latest follow and notification state.
     */
    var community: CommunitiesItem? = null

    /**
     * Created for each view in setupRecyclers and nulled in onDestroyView, so callers go through
     * the nullable postsAdapter.
     */
    private var _postsAdapter: CommunityPostsAdapter? = null
    val postsAdapter: CommunityPostsAdapter? get() = _postsAdapter

    private var _cardsAdapter: CommunityCardsAdapter? = null
    val cardsAdapter: CommunityCardsAdapter? get() = _cardsAdapter

    /**
     * The card the horizontal list has snapped to; a new post is written about it.
     */
    var cardVisiblePosition = 0

    override fun getToolbarTitle(): String? = null

    override fun setToolbar() = hideActionBar()

    override fun getCurrentViewModel() = viewModel

    override fun loadData() = Unit

    override fun cacheGuestLoginRequestDestinationId() = R.id.communityDetailsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate rather than per view, so these fetches run once per fragment instance
        // and are not repeated when the view is rebuilt after returning from a post. With no
        // community or no id, nothing is loaded.
        community = CommunityDetailsFragmentArgs.fromBundle(requireArguments()).community
        community?.id?.let { communityId ->
            viewModel.getCommunityInfo(communityId)
            viewModel.getCommunityPosts(communityId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommunityDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters must exist before super.onViewCreated registers the observers.
        setupRecyclers()
        super.onViewCreated(view, savedInstanceState)
        binding.communityHeaderLayout.community = community
        // Bound at once so the header shows the passed community before any server reply.
        binding.executePendingBindings()
        onClicks()
        // Each observer runs in its own coroutine in the view's lifecycle scope and stops with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { PostsFlowObserver(this@CommunityDetailsFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { LoadStateObserver(this@CommunityDetailsFragment)(this) }
    }

    private fun setupRecyclers() {
        // onLikeClick must return a Boolean and answers false when there is no community. Likes
        // and user follows pass through communityConstraints with ToggleFollowAction, the same
        // gate the add-post button uses.
        _postsAdapter = CommunityPostsAdapter(
            requireContext(),
            onPostClick = { post -> openPost(post) },
            onLikeClick = { post ->
                community?.let { item ->
                    communityConstraints(item, ToggleFollowAction(this, item), ReactPostAction(this, post, item))
                } ?: false
            },
            followUser = { userId ->
                community?.let { item ->
                    communityConstraints(item, ToggleFollowAction(this, item), { viewModel.userFollow(userId) }, false)
                }
            },
            onShareClick = { post -> sharePostUrl(post) }
        )
        // The RecyclerView gets the posts wrapped together with a load-state footer, so the
        // footer's retry has to reach postsAdapter itself.
        binding.rcThreads.adapter = postsAdapter?.withLoadStateFooter(PageLoadStateAdapter(
            retry = { postsAdapter?.retry() })
        )

        // Only match cards navigate, passing the match parcelable under MATCH_ID_EXTRA_KEY. A card
        // without a match does nothing on click.
        _cardsAdapter = CommunityCardsAdapter { card ->
            card.match?.let { match ->
                replaceFragment(R.id.matchFragment, Bundle().apply {
                    putParcelable("MATCH_ID_EXTRA_KEY", match)
                })
            }
        }
        binding.rcCards.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcCards.adapter = cardsAdapter
        // The snap helper settles on one card per swipe, so a fully visible card is normally found
        // once scrolling stops.
        PagerSnapHelper().attachToRecyclerView(binding.rcCards)
        binding.rcCards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // NO_POSITION, when no card is fully in view, keeps the last value. For
                    // example, swiping from card 0 to card 1 and letting it settle sets 1.
                    cardVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION } ?: cardVisiblePosition
                }
            }
        })
    }

    private fun onClicks() {
        binding.communityHeaderLayout.backIcon.setOnClickListener { goBack() }
        binding.communityHeaderLayout.btnFollowUnFollow.setOnClickListener {
            // The header button toggles the follow directly, without the communityConstraints gate
            // used by the other actions.
            community?.let { ToggleFollowAction(this, it).invoke() }
        }
        binding.communityHeaderLayout.notificationActive.setOnClickListener {
            // The icon is updated from the server's reply in toggleNotificationLiveData, not here.
            community?.id?.let { viewModel.toggleNotificationCommunity(it) }
        }
        binding.addPostBtn.setOnClickListener {
            community?.let { item ->
                communityConstraints(item, ToggleFollowAction(this, item), ReplaceWithCreatePostAction(this, item))
            }
        }
    }

    private fun openPost(post: PostsItem) {
        community?.let { item ->
            replaceFragment(
                CommunityDetailsFragmentDirections.actionCommunityDetailsFragmentToCommunityPostDetailsFragment(post, item)
            )
        }
    }

    private fun sharePostUrl(post: PostsItem) {
        // Missing names or ids are logged as empty strings rather than skipped.
        logPostShared(community?.name ?: "", post.community ?: "", post.id ?: "")
        // The link carries both ids so the deep link route can rebuild the post screen.
        val postLink = "https://app.belneza.com/dl/fanzone?fanzoneId=${post.community}&postId=${post.id}"
        IntentUtils.sharePost(requireContext(), postLink)
    }

    override fun observeViewModel() {
        viewModel.communityInfoResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Null cards from the server are dropped before the list is diffed.
                    result.data?.cards?.filterNotNull()?.let { cardsAdapter?.submitList(it) }
                    result.data?.followersCount?.let {
                        // The count is formatted with formatNumber into the followers string.
                        binding.communityHeaderLayout.followerCount.text = getString(R.string.followers, it.formatNumber())
                    }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> Unit
            }
        }
        viewModel.followCommunityLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // The new follow state goes into the current community and is rebound at once,
                    // before the full community is fetched again.
                    community?.isFollowed = result.data?.following
                    binding.communityHeaderLayout.community = community
                    binding.communityHeaderLayout.executePendingBindings()
                    // A follow also changes the follower count and the notification state; the
                    // server's community has both.
                    community?.id?.let { viewModel.showCommunity(it) }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> handleLoading(result.show)
            }
        }
        viewModel.showCommunityResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // A reply without a community keeps the current one, so the header is never
                    // bound to null.
                    community = result.data?.community ?: community
                    binding.communityHeaderLayout.community = community
                    binding.communityHeaderLayout.executePendingBindings()
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> Unit
            }
        }
        viewModel.toggleNotificationLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The icon is set straight from the reply; the refetch below brings the
                    // header's community in line.
                    binding.communityHeaderLayout.notificationActive.isSelected =
                        result.data?.isNotificationsTurnedOn == true
                    // The header draws its icon from the community; the server's has the new state.
                    community?.id?.let { viewModel.showCommunity(it) }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> Unit
            }
        }
        // A followed user is handed to the shared view model, so the other screens sharing it see
        // the change.
        viewModel.userFollowLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> result.data?.let { sharedViewModel.setFollowUser(it) }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> Unit
            }
        }
        // Set by another screen that shares the view model; refresh reloads the feed from its
        // first page.
        sharedViewModel.refreshPostsLiveData.observe(viewLifecycleOwner) { refresh ->
            if (refresh == true) postsAdapter?.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model and its requests outlive the view, so only objects bound to the view are
        // dropped.
        _postsAdapter = null
        _cardsAdapter = null
        _binding = null
    }
}
