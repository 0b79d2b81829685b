/*
 * Runs the home screen: a profile card, favorite and scheduled matches, a horizontal news strip
 * and a paged feed of posts, with navigation to the match, profile, news and other screens. Each
 * onResume calls reloadData, which empties the feed and asks HomeViewModel for matches, profile,
 * news and the first posts page; observeViewModel then copies each LiveData state into the
 * adapters and views and tells the view model once an error has been shown. Reactions, follows and
 * shares go through PostsVM, and their results patch PostsAdapter in place. Reaching the bottom of
 * the scroll view loads the next feed page, and a successful matches load can start a seven-step
 * Spotlight tour once the profile card has been laid out.
 */
package com.belneza.ui.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlatro.androidSDK.IxlaTroSDK
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentHomeBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.billing.BillingViewModel
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.allmatches.LeaguesAdapter
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.news.NewsType
import com.belneza.ui.news.adapters.NewsHeaderAdapter
import com.belneza.ui.news.news_details.WebViewActivity
import com.belneza.ui.news.video_player.VideoPlayerActivity
import com.belneza.ui.postdetail.PostDetailFragment
import com.belneza.ui.posts.PostsAdapter
import com.belneza.ui.posts.PostsVM
import com.belneza.ui.teams.utils.MatchActions
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.utils.recyclerview.OnPostItemClickListener
import com.belneza.utils.show
import com.belneza.vo.Match
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.belneza.vo.User
import com.belneza.vo.news.News
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.paginate.Paginate
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as Paginate.Callbacks, answering isLoading and hasLoadedAllItems from HomeViewModel,
 * and needs the view binding to exist for most of its work.
 */
class HomeFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {

    // Fragment
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so callbacks that can fire after the
     * view is gone must check _binding instead.
     */
    private val binding get() = _binding!!

    // View Model
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Fragment-scoped view model for post reactions, follows and shares; its LiveData results are
     * observed in observeViewModel.
     */
    internal val postsViewModel: PostsVM by viewModel()
    /**
     * Scoped to the hosting activity, so this instance is shared with the activity.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()

    // Adapter
    private var matchesScheduleAdapter: LeaguesAdapter by autoCleared(this)
    /**
     * Both adapters are assigned in initUi during onCreateView, before any matches are pushed into
     * them.
     */
    private var favoriteMatchesAdapter: FavoriteLeaguesMatchesHomeAdapter by autoCleared(this)
    /**
     * Set in initUi; stays null until then, so its uses go through safe calls.
     */
    private var preferencesManager: PreferencesManager? = null
    private var adsPreferences: AdsPreferences? = null

    /**
     * Routes each feed item action either to PostsVM or to another screen; reactions and follows
     * are gated by handleMatchDiscussionConstrains.
     */
    private val onPostItemClickListener = object : OnPostItemClickListener {
        override fun onReactionItemClick(item: Post, postReactionType: PostReactionType) {
            // The post's match id is passed along, or null when the post has no match.
            handleMatchDiscussionConstrains { postsViewModel.postReaction(item.id, postReactionType, item.match?.id) }
        }

        override fun onUserFollowClick(userId: String) {
            handleMatchDiscussionConstrains { postsViewModel.userFollow(userId) }
        }

        override fun onCommentClick(item: Post, isOpenToWriteComment: Boolean) {
            // Guests may open a post to read it but not to write a comment; only that combination
            // shows the guest dialog.
            if (isOpenToWriteComment && isGuestUser()) dialogGuestUser()
            else PostDetailFragment(item.match, item, true, postsAdapter).show(requireActivity().supportFragmentManager, "")
        }

        override fun onUserNameClick(user: User) {
            // IS_OPEN_FROM_HOME_EXTRA is false here, unlike the profile card click, which passes
            // true for the user's own profile.
            replaceFragment(R.id.profileFragment, bundleOf("USER_EXTRA" to user, "IS_OPEN_FROM_HOME_EXTRA" to false))
        }

        override fun onSharePostClick(post: Post, text: String) {
            // Sends the share request first; the text stored below is read by handleSharePost,
            // which opens the share sheet only after the request succeeds.
            postsViewModel.sharePost(post.id, post.match?.id)
            postsViewModel.textToBeShared = text
        }

        override fun onSeeMoreUserClick() {
            replaceFragment(R.id.findFriendFragment, bundleOf("RECOMMENDED" to true))
        }

        override fun onMatchNameClick(match: Match) {
            match?.let {
                replaceFragment(
                    R.id.matchFragment, bundleOf(
                        "MATCH_ID_EXTRA_KEY" to it,
                        "REF_EXTRA_KEY" to "Home screen"
                    )
                )
            }
        }
    }

    private var spotlightBuilder: Spotlight.Builder? = null
    /**
     * Only the end of the tour matters here: onEnded fires whether the user finishes the last step
     * or presses skip, and records the guide state through preferencesManager.
     */
    private val spotLightListener = object : OnSpotlightListener {
        override fun onStarted() {}

        override fun onEnded() {
            preferencesManager?.setUserGuideDisplay()
        }
    }

    /**
     * Shared click handler for the matches schedule list; it opens the match screen with "Home
     * screen" as the referrer.
     */
    private val listener: OnItemClickListener<Match> by lazy {
        object : OnItemClickListener<Match> {
            override fun onItemClick(view: View, item: Match) {
                view?.let {
                    replaceFragment(
                        R.id.matchFragment,
                        Bundle().apply {
                            putParcelable("MATCH_ID_EXTRA_KEY", item)
                            putString("REF_EXTRA_KEY", "Home screen")
                        }
                    )
                }
            }
        }
    }

    /**
     * Chooses the destination from the news type: plain news opens the in-app details screen, URL
     * news opens a web view with the link and title, and video news opens the player with the
     * link. Any other type is ignored.
     */
    internal fun onNewsClick(news: News) {
        when (news.type) {
            NewsType.PLAIN_NEWS -> replaceFragment(
                R.id.newsDetailsFragment,
                Bundle().apply {
                    putParcelable("news", news)
                }
            )

            NewsType.URL_NEWS -> {
                startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java)
                        .putExtra("url", news.link)
                        .putExtra("title", news.title)
                )
            }

            NewsType.VIDEO_NEWS -> {
                startActivity(
                    Intent(requireActivity(), VideoPlayerActivity::class.java)
                        .putExtra("video", news.link)
                )
            }

            else -> {}
        }
    }

    private val newsAdapter: NewsHeaderAdapter by lazy {
        // Created lazily, so the same adapter and its items survive view recreation while the
        // fragment itself lives.
        NewsHeaderAdapter { onNewsClick(it) }
    }

    private val postsAdapter: PostsAdapter by lazy {
        // The cached user id is read when the adapter is first used; with no cached user an empty
        // id is passed.
        PostsAdapter(true, getUserId() ?: "", onPostItemClickListener)
    }

    private var feedLayoutManager: LinearLayoutManager? = null

    /**
     * Builds and starts the Spotlight tour once the profile card has been laid out, because
     * createTarget reads each anchor's height and width, which are zero before layout.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so the tour is built only once per registration, not on every later
            // layout pass.
            binding.clProfileCard.viewTreeObserver.removeGlobalOnLayoutListener(this)

            // Each overlay is inflated into its own FrameLayout, which is kept so its next and
            // skip buttons can be found after Spotlight attaches the overlay.
            val guideProfileCardOverlayTopLayout = FrameLayout(requireContext())
            val guideProfileCardView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_profile_card_overlay, guideProfileCardOverlayTopLayout)
            val target1 = createTarget(guideProfileCardView, binding.clProfileCard)

            val guideProfileCardScheduleOverlayTopLayout = FrameLayout(requireContext())
            val guideProfileCardScheduleView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_schedule_overlay, guideProfileCardScheduleOverlayTopLayout)
            val target2 = createTarget(guideProfileCardScheduleView, binding.clMatchesScheduleContainer)

            val guideCommunityButtonOverlayTopLayout = FrameLayout(requireContext())
            val guideCommunityButtonView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_community_button, guideCommunityButtonOverlayTopLayout)
            // The community, play, market and news anchors belong to the activity's bottom
            // navigation, not to this fragment's layout, so they are looked up through the
            // activity.
            val bottomNavigationBarCommunityButton = (requireActivity() as AppCompatActivity)
                .findViewById<BottomNavigationView>(R.id.bottom_navigation_home)
                .findViewById<View>(R.id.item_nav_community)
            val target3 = createTarget(guideCommunityButtonView, bottomNavigationBarCommunityButton)

            val guidePlayButtonOverlayTopLayout = FrameLayout(requireContext())
            val guidePlayButtonView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_play_button, guidePlayButtonOverlayTopLayout)
            val bottomNavigationBarPlayButton = (requireActivity() as AppCompatActivity)
                .findViewById<BottomNavigationView>(R.id.bottom_navigation_home)
                .findViewById<View>(R.id.item_nav_play)
            val target4 = createTarget(guidePlayButtonView, bottomNavigationBarPlayButton)

            val guideMarketPlaceButtonOverlayTopLayout = FrameLayout(requireContext())
            val guideMarketPlaceButtonView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_market_place_button, guideMarketPlaceButtonOverlayTopLayout)
            val bottomNavigationBarMarketPlaceButton = (requireActivity() as AppCompatActivity)
                .findViewById<BottomNavigationView>(R.id.bottom_navigation_home)
                .findViewById<View>(R.id.item_nav_market_lace)
            val target5 = createTarget(guideMarketPlaceButtonView, bottomNavigationBarMarketPlaceButton)

            val guideLatestNewsButtonOverlayTopLayout = FrameLayout(requireContext())
            val guideLatestNewsButtonView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_latest_news, guideLatestNewsButtonOverlayTopLayout)
            val bottomNavigationBarNewsButton = (requireActivity() as AppCompatActivity)
                .findViewById<BottomNavigationView>(R.id.bottom_navigation_home)
                .findViewById<View>(R.id.item_nav_news)
            val target6 = createTarget(guideLatestNewsButtonView, bottomNavigationBarNewsButton)

            val guideHowItWorksOverlayTopLayout = FrameLayout(requireContext())
            val guideHowItWorksView = LayoutInflater.from(requireContext())
                .inflate(R.layout.guide_how_it_works, guideHowItWorksOverlayTopLayout)
            // The how-it-works anchor sits in the activity toolbar, which is also outside this
            // fragment's layout.
            val headerLayoutHowItWorksIcon = (requireActivity() as AppCompatActivity)
                .findViewById<View>(R.id.toolbar)
                .findViewById<View>(R.id.iv_howItWorks)
            val target7 = createTarget(guideHowItWorksView, headerLayoutHowItWorksIcon)

            // Targets are shown in the order given: profile card, schedule, the four navigation
            // items, then the toolbar icon.
            spotlightBuilder = Spotlight.Builder(requireActivity())
                .setTargets(target1, target2, target3, target4, target5, target6, target7)
                .setBackgroundColorRes(R.color.tour_bg)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(spotLightListener)

            val spotlight = spotlightBuilder?.build()
            spotlight?.start()

            // Each overlay's next button moves to the following target, and each skip button ends
            // the whole tour, which still triggers onEnded.
            guideProfileCardOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }

            guideProfileCardOverlayTopLayout.findViewById<Button>(R.id.skipBtn).setOnClickListener {
                spotlight?.finish()
            }
            guideProfileCardScheduleOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }

            guideProfileCardScheduleOverlayTopLayout.findViewById<Button>(R.id.skipBtn).setOnClickListener {
                spotlight?.finish()
            }
            guideCommunityButtonOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }
            guidePlayButtonOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }
            guideMarketPlaceButtonOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }

            guideMarketPlaceButtonOverlayTopLayout.findViewById<Button>(R.id.skipBtn).setOnClickListener {
                spotlight?.finish()
            }

            guideLatestNewsButtonOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }
            guideLatestNewsButtonOverlayTopLayout.findViewById<Button>(R.id.skipBtn).setOnClickListener {
                spotlight?.finish()
            }
            // On the seventh and last target, next has no following target left, which ends the
            // tour.
            guideHowItWorksOverlayTopLayout.findViewById<Button>(R.id.next_guide).setOnClickListener {
                spotlight?.next()
            }
        }
    }

    /**
     * Kept so onStop can detach globalLayoutListener if the tour was requested but the layout pass
     * has not run yet.
     */
    private var vto: ViewTreeObserver? = null

    private fun getUserId(): String? {
        // Read fresh from PreferencesManager on each call; null when no user is cached.
        return PreferencesManager.getInstance(requireContext()).cachedUser?.id
    }

    // Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A match passed in through newInstance is stored on the view model and opens the match
        // screen right away; the same stored match is later handed on by the all-matches button.
        viewModel.match = arguments?.getParcelable("EXTRA_MATCH")
        viewModel.match?.let {
            replaceFragment(
                R.id.matchFragment,
                Bundle().apply { putParcelable("MATCH_ID_EXTRA_KEY", it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, just before reloadData, so the reload starts from the
        // activity's current cached user.
        viewModel.user = getMainActivity()?.cachedUser
        reloadData()
    }

    private fun reloadData() {
        // The feed observer appends pages, so the old items are cleared first; without this a
        // reload would add the first page below the previous feed.
        postsAdapter.clearAllItems()
        viewModel.run {
            resetPagination()
            getMatches()
            getUserProfileData()
            getNews()
            getPostsList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The banner ad observer is tied to the view lifecycle, so it is dropped together with the
        // view.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        initUi()
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                this@HomeFragment.lifecycle,
                ScreensName.HomePagerFragment.value
            )
        )
        return binding.root
    }

    // UI

    private fun initUi() {
        adsPreferences = AdsPreferences(requireContext())
        preferencesManager = PreferencesManager.getInstance(requireContext())

        configureToolbar()
        setUpFavoriteMatchesRecyclerView()
        setUpMatchesScheduleRecyclerView()
        setUpNewsRecyclerView()
        setUpFeedsRecyclerView()

        setSwipeRefresh()
        // Loads the next feed page once the scroll view reaches its bottom
        binding.nsv.viewTreeObserver.addOnScrollChangedListener {
            // The listener can still fire while the view is being torn down, so it only acts while
            // a binding exists.
            _binding?.let {
                val view = binding.nsv.getChildAt(binding.nsv.childCount - 1)
                // Distance from the last child's bottom to the visible bottom edge; for example,
                // child bottom 2400, height 800 and scrollY 1600 give 0 and trigger a load, while
                // scrollY 1590 gives 10 and does nothing.
                val diff = view.bottom - (binding.nsv.height + binding.nsv.scrollY)
                if (diff == 0) {
                    // This spinner is hidden again whenever the feed LiveData emits.
                    binding.progressPaginationFeed.show()
                    onLoadMore()
                }
            }
        }
        // Ads are shown only when the stored preference is exactly true; a null preferences object
        // hides them.
        binding.adView.show(adsPreferences?.showAds == true)
        binding.mbAddFavoriteTeamsLeagues.setOnClickListener {
            binding.nsv.viewTreeObserver.removeOnScrollChangedListener { }
            replaceFragment(R.id.favoriteTeamsFragment)
        }
        // Guests are sent to sign-in instead of a profile; signed-in users open their own cached
        // profile with IS_OPEN_FROM_HOME_EXTRA set to true.
        binding.clProfileCard.setOnClickListener {
            if (isGuestUser()) {
                getMainActivity()?.openSignInFlow()
            } else {
                binding.nsv.viewTreeObserver.removeOnScrollChangedListener { }
                replaceFragment(
                    R.id.profileFragment,
                    Bundle().apply {
                        putParcelable("USER_EXTRA", getMainActivity()?.cachedUser)
                        putBoolean("IS_OPEN_FROM_HOME_EXTRA", true)
                    }
                )
            }
        }

        binding.mbAllMatchesSchedule.setOnClickListener {
            binding.nsv.viewTreeObserver.removeOnScrollChangedListener { }
            val bundle = Bundle().apply {
                putParcelable("EXTRA_MATCH", viewModel.match)
            }
            replaceFragment(R.id.allMatchesPagerFragment, bundle)
        }

        // Does nothing when the parent fragment is not a HomePagerFragment.
        binding.clPlayAndWin.setOnClickListener {
            val dashboardFragment = (parentFragment as? HomePagerFragment)
            dashboardFragment?.navigateToTab(2)
        }

        binding.tvNewsSeeAll.setOnClickListener {
            val dashboardFragment = (parentFragment as? HomePagerFragment)
            dashboardFragment?.navigateToTab(4)
        }
    }

    /**
     * Decides when a pull on swipeRefresh may start a refresh: the child-scroll-up callback
     * returns true while a list can still scroll back, which blocks the pull.
     */
    private fun setSwipeRefresh() {
        val binding = binding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, each scroll of a list replaces the callback, so the list
            // scrolled last decides; for the favorites list a check of -1 means it can still move
            // left.
            binding.rvFavoriteLeaguesMatches.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    binding.rvFavoriteLeaguesMatches.canScrollHorizontally(-1)
                }
            }
            binding.rvHorizontalNewsList.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    binding.rvHorizontalNewsList.canScrollVertically(-1)
                }
            }
        } else {
            // Below API 23 only the favorites list is checked, and it is checked vertically.
            binding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                binding.rvFavoriteLeaguesMatches.canScrollVertically(-1)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The indicator is hidden at once; loading feedback comes from handleDialogLoading in
            // the matches observer.
            binding.swipeRefresh.isRefreshing = false
            reloadData()
        }
    }

    private fun setUpNewsRecyclerView() = binding.rvHorizontalNewsList.run {
        adapter = newsAdapter
    }

    private fun setUpMatchesScheduleRecyclerView() {
        // The cast lets the Match-typed listener be passed where the adapter expects a listener of
        // Any.
        matchesScheduleAdapter = LeaguesAdapter(listener as OnItemClickListener<Any>)
        binding.rvMatchesSchedule.adapter = matchesScheduleAdapter
        binding.rvMatchesSchedule.layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.HORIZONTAL
        )
        // Falls back to the divider's default drawable when the resource cannot be loaded.
        val drawable = UiUtils.getDrawable(requireContext(), R.drawable.favorite_matches_divider)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
    }

    private fun setUpFavoriteMatchesRecyclerView() {
        // MatchActions is created with the activity, so it lives with that activity rather than
        // with this view.
        val matchActions = MatchActions(requireActivity())
        favoriteMatchesAdapter =
            FavoriteLeaguesMatchesHomeAdapter({
                replaceFragment(
                    R.id.matchFragment,
                    bundleOf("MATCH_ID_EXTRA_KEY" to it, "REF_EXTRA_KEY" to "Home screen")
                )
            }, matchActions)
        binding.rvFavoriteLeaguesMatches.adapter = favoriteMatchesAdapter
    }

    private fun setUpFeedsRecyclerView() {
        // Kept in a field as well as set on the list, so it can be reached later outside this
        // method.
        feedLayoutManager = LinearLayoutManager(requireContext())
        binding.rvFeedList.adapter = postsAdapter
        binding.rvFeedList.layoutManager = feedLayoutManager
    }

    // Observe

    override fun observeViewModel() {
        // LiveData re-delivers its latest value to a new observer, so each error is handled and
        // then reported back to the view model to keep it from being shown again.
        viewModel.homeMatchesUiLiveData.observe(viewLifecycleOwner) { viewModelData ->
            handleDialogLoading(viewModelData.isLoading)

            // An empty list shows both empty-state views; the adapters are updated only for a
            // non-empty list, so they keep their previous items in that case.
            binding.clEmptyFavoriteMatches.show(viewModelData.matchesList.isEmpty())
            binding.groupNoMatchesSchedule.show(viewModelData.matchesList.isEmpty())

            when {
                viewModelData.matchesList.isNotEmpty() -> {
                    favoriteMatchesAdapter.updateList(viewModelData.matchesList)
                    matchesScheduleAdapter.updateList(viewModelData.matchesList)
                }
            }

            // Triggers the SDK's "home" event on every emission of the matches state, including
            // loading states.
            IxlaTroSDK.getSdkManager(requireContext()).triggerEvent("home")


            // The tour starts only after a successful load and only while the stored guide flag is
            // true.
            if (viewModelData.isSuccess && preferencesManager?.userGuideDisplay == true) {
                initializeTourGuide()
            }

            viewModelData.error?.let {
                handleErrorResponse(it)
                viewModel.didHandleMatchesError()
            }
        }
        // Fills the profile card from the profile response; guests get the localized guest name
        // instead of their stored name.
        viewModel.homeProfileUiLiveData.observe(viewLifecycleOwner) { viewModelData ->

            viewModelData.userProfileResponseData?.let { userProfileResponse ->
                binding.run {
                    tvProfileCardName.text =
                        if (userProfileResponse.user.isGuestUser()) getString(R.string.guest_user_name)
                        else userProfileResponse.user.name
                    ivProfileCardPhoto.loadImage(
                        userProfileResponse.user.picture,
                        placeholderResId = R.drawable.ic_user_profile_flag_place_holder_63
                    )
                    tvProfileCardFollowers.text = getString(
                        R.string.home_fragment_profile_card_followers,
                        UiUtils.formatUserProfileTotal(userProfileResponse.totalFollowers)
                    )
                    tvProfileCardFollowing.text = getString(
                        R.string.home_fragment_profile_card_following,
                        UiUtils.formatUserProfileTotal(userProfileResponse.totalFollowings)
                    )
                    tvProfileCardPoints.text = userProfileResponse.totalPoints.toString()
                    // Points and remaining invitations are copied onto the user object before it
                    // is sent to Segment, so the identify traits include them.
                    userProfileResponse.user.totalPoints = userProfileResponse.totalPoints.toString()
                    userProfileResponse.user.referrals = userProfileResponse.remainingInvitations

                    SegmentManager.identifyUserWithTraits(
                        requireContext(),
                        userProfileResponse.user.id,
                        userProfileResponse.user
                    )
                }

                viewModelData.error?.let {
                    handleErrorResponse(it)
                    viewModel.didHandleProfileError()
                }
            }
        }

        viewModel.homeNewsUiLiveData.observe(viewLifecycleOwner) { viewModelData ->
            viewModelData.newsList?.let { newsList ->
                newsAdapter.updateList(newsList)
            }

            viewModelData.error?.let {
                handleErrorResponse(it)
                viewModel.didHandleNewsError()
            }
        }

        // Hides the pagination spinner on every emission and appends only non-empty pages, so an
        // empty page leaves the feed unchanged.
        viewModel.homeFeedUiLiveData.observe(viewLifecycleOwner) {
            binding.progressPaginationFeed.hide()
            if (it.postsList.isNotEmpty()) {
                postsAdapter.appendList(it.postsList)
            }
            it.error?.let { baseError ->
                handleErrorResponse(baseError)
                viewModel.didHandleMatchesError()
            }
        }

        postsViewModel.postReactionLiveData.observe(viewLifecycleOwner) { result ->
            handlePostReaction(result)
        }

        postsViewModel.sharePostLiveData.observe(viewLifecycleOwner) { result ->
            handleSharePost(result)
        }

        postsViewModel.followUserLiveData.observe(viewLifecycleOwner) { result ->
            handleFollowUser(result)
        }
    }

    /**
     * Loading results are ignored; success hides the progress indicator and applies a non-null
     * response to the feed.
     */
    private fun handleFollowUser(result: Result<UserFollowResponse?>) {
        when (result) {
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {}
            is Result.Success -> {
                hideProgress()
                result.data?.let {
                    handleFollowUserResponse(it)
                }
            }
        }
    }

    private fun handleFollowUserResponse(data: UserFollowResponse) {
        // The followed user id is taken from PostsVM, then cleared after use so a later response
        // cannot be applied to the same user again.
        postsViewModel.followedUserId?.let {
            postsAdapter.updateUserFollow(it, data.data?.isFollowing)
        }
        postsViewModel.followedUserId = null
    }

    private fun handlePostReaction(result: Result<PostReactionResponse.PostReactionResponseData?>) {
        when (result) {
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {}
            is Result.Success -> {
                hideProgress()
                result.data?.let {
                    handlePostReactionResponse(it)
                }
            }
        }
    }

    private fun handlePostReactionResponse(data: PostReactionResponse.PostReactionResponseData) {
        // Updates the matching post in place with the new user reaction and total count, without
        // reloading the feed.
        postsAdapter.updatePostReaction(data.postId, data.userReaction, data.totalReactions)
    }

    /**
     * The share sheet opens only on success, using the text stored by onSharePostClick.
     */
    private fun handleSharePost(result: Result<BaseResponse?>) {
        when (result) {
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {}
            is Result.Success -> {
                hideProgress()
                IntentUtils.sharePost(requireContext(), postsViewModel.textToBeShared)
            }
        }
    }

    // Setters

    override fun setToolbar() {
        showActionBar()
    }

    /**
     * Runs the given action only for signed-in users while discussions are available; guests get
     * the match-interaction guest dialog and otherwise the discussions-unavailable dialog is
     * shown.
     */
    private fun handleMatchDiscussionConstrains(matchDiscussionAvailable: () -> Unit) {
        if (isGuestUser()) {
            val title = getString(R.string.match_interaction_guest_dialog_title)
            val subtitle = getString(R.string.match_interaction_guest_dialog_subtitle)

            dialogGuestUser(title, subtitle)
        } else {
            if (isMatchDiscussionAvailable()) {
                matchDiscussionAvailable()
            } else {
                DialogUtils.showMatchDiscussionsNotAvailableDialog(
                    requireContext(),
                    getString(R.string.dialog_match_discussions_description)
                )
            }
        }
    }

    private fun initializeTourGuide() {
        // Registers on the profile card's current observer and keeps that same observer, so onStop
        // removes the listener from the observer it was added to.
        vto = binding.clProfileCard.viewTreeObserver.also { vto ->
            vto?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Sizes the highlight from the anchor's current size with 10-pixel corner radius; for example,
     * an anchor 300 wide and 120 high gives a 300 by 120 rounded rectangle, so the anchor must
     * already be laid out.
     */
    private fun createTarget(overlayLayout: View, anchor: View): Target {
        return Target.Builder()
            .setAnchor(anchor)
            .setShape(RoundedRectangle(anchor.height.toFloat(), anchor.width.toFloat(), 10f))
            .setOverlay(overlayLayout)
            .build()
    }

    // Getters

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Returns null, so no base-class view model is tied to this fragment.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }

    // Utils

    override fun loadData() {}

    /**
     * Requests a page only when viewModel.pageNumber is not 1; the first page is requested by
     * reloadData after resetPagination.
     */
    override fun onLoadMore() {
        if (viewModel.pageNumber != 1) viewModel.getPostsList()
    }

    override fun isLoading(): Boolean {
        return viewModel.isLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun onStop() {
        super.onStop()
        // Removing a listener from an observer that is no longer alive throws, so only a live
        // observer is touched.
        vto?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(globalLayoutListener)
        // Dropping the builder releases its targets, which hold overlay views and activity views.
        spotlightBuilder = null
    }

    override fun onDestroyView() {
        // Cleared before the base call so nothing reaches the old view hierarchy afterwards;
        // callbacks that can still fire check _binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Returns this screen's destination id.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int {
        return R.id.homeFragment
    }

    private fun isMatchDiscussionAvailable(): Boolean {
        // Returns true, so signed-in users always go straight to the action in
        // handleMatchDiscussionConstrains.
        return true
    }

    private fun configureToolbar() {
    }

    companion object {
        /**
         * The match, which may be null, is stored under EXTRA_MATCH and read back in onCreate.
         */
        fun newInstance(match: Match?): HomeFragment {
            val bundle = Bundle()
            return HomeFragment().apply {
                arguments = bundle.apply {
                    putParcelable("EXTRA_MATCH", match)
                }
            }
        }
    }
}
