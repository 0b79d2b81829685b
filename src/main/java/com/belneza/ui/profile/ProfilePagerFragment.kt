/*
 * Shows a user's profile: a header card with follower and following counts, points, flag and an
 * edit or follow button, above a four-tab pager of child fragments, or a guest placeholder when a
 * guest views their own profile. onCreate picks the profile user from the arguments or the cached
 * signed-in user and stores it in ProfileVM. onCreateView builds the toolbar and chooses the
 * layout, and onResume and reloadData start the fetches. Results return through two LiveData
 * streams observed in observeViewModel, which feed updateUi and updateFollowUnFollow. Most
 * branches depend on isUserCurrentUser, which compares the cached user from PreferencesManager
 * with viewModel.user.
 */
package com.belneza.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.belneza.BR
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.databinding.FragmentProfilePagerBinding
import com.belneza.databinding.ToolbarProfileBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.profile.activity.ProfileActivityFragment
import com.belneza.ui.profile.history.ProfileHistoryFragment
import com.belneza.ui.profile.points.ProfilePointsFragment
import com.belneza.ui.profile.teams.ProfileTeamsFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.vo.User
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("NonConstantResourceId")
class ProfilePagerFragment : BaseGuestLoginRequestFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView and auto-cleared with the view, so anything that reads it must run
     * inside the view lifecycle.
     */
    private var binding by autoCleared<FragmentProfilePagerBinding>()
    private val viewModel: ProfileVM by viewModel()
    private var adapter by autoCleared<BaseViewPagerAdapter>()
    /**
     * List order must match the *_TAB_POS constants and the indices in handleTabNavigation.
     * Because it is lazy, every later setupViewPager call gets the same four instances.
     */
    private val fragments by lazy {
        ArrayList<Fragment>().apply {
            add(ProfileActivityFragment())
            add(ProfilePointsFragment())
            add(ProfileHistoryFragment())
            add(ProfileTeamsFragment())
        }
    }

    private val adsPreferences by lazy { AdsPreferences(requireContext()) }
    /**
     * Inflated in configureToolbar with no parent and handed to the base class as mToolbar.
     */
    private var toolbarBinding: ToolbarProfileBinding? = null

    companion object {
        /**
         * USER_EXTRA is also the key used to pass viewModel.user to the followers, followings and
         * edit-profile destinations.
         */
        const val USER_EXTRA = "USER_EXTRA"
        const val IS_OPEN_FROM_HOME_EXTRA = "IS_OPEN_FROM_HOME_EXTRA"
        /**
         * setupTabLayout uses these positions to title the tabs.
         */
        const val ACTIVITY_TAB_POS = 0
        const val POINTS_TAB_POS = 1
        const val RANKINGS_TAB_POS = 2
        const val TEAMS_TAB_POS = 3

        /**
         * bundleOf stores the user as a Parcelable, and onCreate reads it back with getParcelable
         * under the same key.
         */
        fun newInstance(user: User, isOpenFromHome: Boolean): ProfilePagerFragment {
            return ProfilePagerFragment().apply {
                arguments = bundleOf(
                    USER_EXTRA to user,
                    IS_OPEN_FROM_HOME_EXTRA to isOpenFromHome
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the deep-link path the user id string goes to the VM and the currentUser and user
        // assignments are skipped. Otherwise the screen shows USER_EXTRA or, if that is missing,
        // the cached signed-in user, so opening without a user shows your own profile.
        if (arguments?.getString(NavigationParam.UserID.value) != null) {
            viewModel.setUserId(arguments?.getString(NavigationParam.UserID.value)!!)
        } else {
            // onResume compares this snapshot with a fresh read of currentUser to tell whether the
            // account changed.
            viewModel.currentUser = currentUser
            viewModel.user = requireArguments().getParcelable(USER_EXTRA) ?: viewModel.currentUser
        }


        // getBoolean returns false when the key is absent, for example on a deep link that carries
        // only a user id.
        viewModel.isOpenFromHome = requireArguments().getBoolean(IS_OPEN_FROM_HOME_EXTRA)
        logScreenVisited()
    }

    private fun logScreenVisited() {
        viewModel.isOpenFromHome?.let { }
    }

    override fun onResume() {
        super.onResume()
        // When the cached account no longer equals the snapshot from onCreate, the screen switches
        // to the new account, resets the activity state and runs the full fetch instead of the
        // single-profile fetch.
        if (currentUser != viewModel.currentUser && viewModel.user != null) {
            viewModel.user = currentUser
            viewModel.handleResetProfileActivity()
            fetchAllUserProfile()
        } else {
            fetchUserProfile()
        }

        // Clears the main activity's first-time flag on the first resume of a profile opened from
        // home. If there is no main activity, the flag is left alone.
        viewModel.isOpenFromHome?.let { isOpenFromHome ->
            if (isOpenFromHome) {
                val isFirstTime = getMainActivity()?.viewModel?.isFirstTimeOpenProfilePagerScreen ?: false
                if (isFirstTime) {
                    getMainActivity()?.viewModel?.isFirstTimeOpenProfilePagerScreen = false
                }
            }
        }
    }

    /**
     * Skips the request only when a guest views their own profile. Any other profile is fetched,
     * even by a guest.
     */
    private fun fetchUserProfile() {
        if (!isUserCurrentUser() || !isGuestUser())
            viewModel.fetchUserProfile(lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initUI must run after this assignment, because every step in it reads binding.
        binding = FragmentProfilePagerBinding.inflate(inflater, container, false)
        initUI()

        // Registered on the view lifecycle, so the ad manager is tied to this view's adView and
        // swipeRefresh.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(binding.adView, binding.swipeRefresh, lifecycle, ScreensName.ProfilePagerFragment.value)
        )

        return binding.root
    }

    private fun initUI() {
        binding.adView.show(adsPreferences.showAds)
        configureToolbar()

        // Uses the same guest-self test as fetchUserProfile: only a guest looking at their own
        // profile gets the placeholder.
        if (isUserCurrentUser() && isGuestUser()) {
            handleGuestUserProfile()
        } else {
            handleNormalUserProfile()
        }

        // The spinner is dismissed at once, so it does not show reload progress. For a guest
        // viewing their own profile a pull does nothing.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            if (!isUserCurrentUser() || !isGuestUser())
                viewModel.reloadAllUserProfile(lifecycleScope)
        }

        binding.btnFindFriends.setOnClickListener {
            if (isGuestUser())
                dialogGuestUser()
            else {
                SegmentManager.screenProfileFindFriends()
                replaceFragment(R.id.findFriendFragment, bundleOf("RECOMMENDED" to false))
            }
        }

        if (isUserCurrentUser())
            binding.btnFindFriends.show()
        else
            binding.btnFindFriends.hide(View.INVISIBLE)

        // A deep-link TAB argument is acted on only when it is a NavigationScreen. Any other value
        // is ignored.
        val tab = arguments?.getSerializable(NavigationParam.TAB.value)

        if (tab is NavigationScreen) {
            handleTabNavigation(tab)
        }
    }

    /**
     * Hides the edit and follow buttons, tabs and pager, and shows dashes and the guest name. The
     * sign-in button goes through onClick to dialogGuestUser.
     */
    private fun handleGuestUserProfile() {
        binding.layoutGuestUser.root.show()
        with(UiUtils) {
            arrayOf<View>(binding.btnEditProfile, binding.btnFollowUnFollow, binding.tabLayout, binding.viewPager).hideViews()
        }

        binding.tvProfileCardFollowers.text = getString(R.string.profile_pager_fragment_guest_user_dash)
        binding.tvProfileCardFollowing.text = getString(R.string.profile_pager_fragment_guest_user_dash)
        binding.tvProfileCardName.text = getString(R.string.guest_user_name)
        binding.ivCountryFlag.setImageResource(R.drawable.ic_guest_user_country_place_holder)
        binding.layoutGuestUser.btnGuestUserSignIn.setOnClickListener(this)
    }

    private fun handleNormalUserProfile() {
        with(UiUtils) {
            arrayOf<View>(
                binding.btnEditProfile,
                binding.btnFollowUnFollow,
                binding.tabLayout,
                binding.viewPager
            ).showViews()
        }

        binding.layoutGuestUser.root.hide()

        // Order matters: setupWithViewPager in setupTabLayout builds tabs from the adapter that
        // setupViewPager sets, and the tab titles are then applied to those tabs.
        setupViewPager()
        setupTabLayout()
        setupOnClickListener()

        if (isUserCurrentUser()) {
            binding.btnEditProfile.show()
            binding.btnFollowUnFollow.hide()
        } else {
            binding.btnEditProfile.hide(View.INVISIBLE)
            binding.btnFollowUnFollow.show()
        }

    }

    private fun setupViewPager() {
        adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter

        // Swipe-to-refresh is turned off while the pager is dragging or settling and back on only
        // at SCROLL_STATE_IDLE, so a horizontal swipe is not taken as a pull-to-refresh.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

        })
    }

    fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    private fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // getTabAt returns null for a position with no tab, and the safe call then skips it.
        // Position 2 holds ProfileHistoryFragment, so it gets the history title.
        binding.tabLayout.getTabAt(ACTIVITY_TAB_POS)?.text =
            getString(R.string.profile_pager_fragment_activity_tab)
        binding.tabLayout.getTabAt(POINTS_TAB_POS)?.text =
            getString(R.string.profile_pager_fragment_points_tab)
        binding.tabLayout.getTabAt(RANKINGS_TAB_POS)?.text =
            getString(R.string.profile_pager_fragment_history_tab)
        binding.tabLayout.getTabAt(TEAMS_TAB_POS)?.text =
            getString(R.string.profile_pager_fragment_teams_tab)
    }

    private fun setupOnClickListener() {
        binding.tvProfileCardFollowers.setOnClickListener(this)
        binding.tvProfileCardFollowing.setOnClickListener(this)
        binding.btnEditProfile.setOnClickListener(this)
        binding.btnFollowUnFollow.setOnClickListener(this)
    }


    /**
     * Both observers use viewLifecycleOwner, so they detach with the view and never fire after
     * binding is cleared.
     */
    override fun observeViewModel() {
        viewModel.usersProfileResultLiveData.observe(viewLifecycleOwner) {
            this.handleFetchUserProfile(it)
        }

        viewModel.userFollowLiveData.observe(viewLifecycleOwner) {
            this.handleUserFollowReaction(it)
        }

    }

    /**
     * Loading is ignored. A Success with null data only hides the progress.
     */
    private fun handleFetchUserProfile(result: Result<UserProfileResponse.UserProfileResponseData>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let { updateUi(it) }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> {}
        }
    }

    /**
     * Reached after the follow button's userFollow call. It updates only the counts and the
     * button, not the rest of the card.
     */
    private fun handleUserFollowReaction(result: Result<UserFollowResponse.UserProfileResponseData>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let {
                    updateFollowUnFollow(it.isFollowing, it.totalFollowers, it.totalFollowings)
                }
            }
            is Result.Error -> handleErrorResponse(result.error)
            else -> {}
        }
    }

    /**
     * Renders counts through formatUserProfileTotal and styles the button. For example,
     * isFollow=false shows the follow text on colorAccent, and true shows the unfollow text on
     * amber.
     */
    private fun updateFollowUnFollow(isFollow: Boolean, followers: Long, followings: Long) {
        binding.tvProfileCardFollowers.text =
            getString(R.string.home_fragment_profile_card_followers, UiUtils.formatUserProfileTotal(followers))

        binding.tvProfileCardFollowing.text =
            getString(R.string.home_fragment_profile_card_following, UiUtils.formatUserProfileTotal(followings))

        val btnFollowUnFollowBackground = if (!isFollow) R.color.colorAccent else R.color.amber
        val btnFollowUnFollowText =
            if (!isFollow) R.string.fragment_profile_btn_follow_un_follow_follow else R.string.fragment_profile_btn_follow_un_follow_unfollow

        binding.btnFollowUnFollow.text = getString(btnFollowUnFollowText)
        binding.btnFollowUnFollow.setBackgroundColor(UiUtils.getColor(requireContext(), btnFollowUnFollowBackground))

    }

    private fun updateUi(userProfile: UserProfileResponse.UserProfileResponseData) {
        binding.layoutGuestUser.root.hide()
        // The cached name comes from viewModel.user, not from the fetched response. It is written
        // only when viewing your own profile, and getUsername reads it later.
        viewModel.user?.let {
            if (isUserCurrentUser()) {
                PreferencesManager.getInstance(
                    requireContext()
                ).updateCachedUserName(it.name)
            }
        }

        if (isUserCurrentUser()) {
            binding.btnEditProfile.show()
            binding.btnFollowUnFollow.hide()
        } else {
            binding.btnEditProfile.hide(View.INVISIBLE)
            binding.btnFollowUnFollow.show()
        }

        // Binds the profile to the layout variable userProfile; executePendingBindings applies it
        // now so the manual view updates below are not overwritten later.
        binding.setVariable(BR.userProfile, userProfile)
        binding.executePendingBindings()
        binding.ivCountryFlag.loadImage(
            userProfile.user.country?.flag,
            UiUtils.getDrawable(requireContext(), R.drawable.ic_team_flag_place_holder_24dp),
            roundedCornerRadius = 10
        )

        // Points are set by hand after executePendingBindings, so the binding cannot overwrite
        // them afterwards.
        binding.tvProfileCardPoints.text = UiUtils.formatUserPoints(userProfile.totalPoints)

        // Uses the same method as the follow-toggle result, so both paths render the counts and
        // button the same way.
        updateFollowUnFollow(
            userProfile.isFollowing,
            userProfile.totalFollowers,
            userProfile.totalFollowings
        )
    }

    /**
     * Compares by id only, so an outdated User object for the same account still counts as the
     * current user.
     */
    fun isUserCurrentUser(): Boolean {
        return (PreferencesManager.getInstance(requireContext()).cachedUser as User).id == viewModel.user?.id
    }

    /**
     * Read from preferences on every access, so it picks up an account change between onCreate and
     * onResume.
     */
    private val currentUser: User
        get() {
            return PreferencesManager.getInstance(requireContext()).cachedUser as User
        }

    /**
     * A single listener for the header and the guest sign-in button. The followers, following and
     * edit branches pass viewModel.user under USER_EXTRA.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_profile_card_followers -> {
                replaceFragment(R.id.followersFragment, Bundle().apply {
                    putParcelable(USER_EXTRA, viewModel.user)
                })
            }
            R.id.tv_profile_card_following -> {
                replaceFragment(R.id.followingsFragment, Bundle().apply {
                    putParcelable(USER_EXTRA, viewModel.user)
                })

            }
            R.id.btn_edit_profile -> {
                if (isGuestUser()) {
                    dialogGuestUser()
                } else {
                    SegmentManager.screenEditProfileScreen()
                    replaceFragment(R.id.editProfileFragment, Bundle().apply {
                        putParcelable(USER_EXTRA, viewModel.user)
                    })
                }
            }
            R.id.btn_follow_un_follow -> {
                if (isGuestUser())
                    dialogGuestUser()
                else {
                    // The result comes back through userFollowLiveData into
                    // handleUserFollowReaction.
                    viewModel.userFollow(lifecycleScope)
                }
            }
            R.id.btn_guest_user_sign_in -> {
                dialogGuestUser()
            }
        }
    }

    override fun loadData() {
        reloadData()
    }

    /**
     * Reapplies the guest or normal layout, then refetches. When opened from home, the profile is
     * reset to the cached signed-in user and fully reloaded; otherwise the single-profile fetch
     * runs. A null isOpenFromHome fetches nothing.
     */
    fun reloadData() {
        if (isUserCurrentUser() && isGuestUser()) {
            handleGuestUserProfile()
        } else {
            handleNormalUserProfile()
        }

        viewModel.isOpenFromHome?.let { isOpenFromHome ->
            if (isOpenFromHome) {
                viewModel.user = PreferencesManager.getInstance(requireContext()).cachedUser
                fetchAllUserProfile()
            } else
                fetchUserProfile()
        }
    }

    /**
     * Skips any guest, unlike fetchUserProfile, which still loads other users' profiles for a
     * guest.
     */
    private fun fetchAllUserProfile() {
        if (!isGuestUser())
            viewModel.fetchAllUserProfile(lifecycleScope)
    }

    /**
     * Hands the toolbar built in configureToolbar to the main activity.
     */
    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    override fun getToolbarTitle(): String? {
        // For your own profile with a non-null isOpenFromHome the condition holds whatever the
        // flag's value, so the generic title shows. For another user it falls back to getUsername.
        return if (isUserCurrentUser() && viewModel.isOpenFromHome != null && (viewModel.isOpenFromHome!! || isUserCurrentUser())) {
            getString(R.string.profile_toolbar_title)
        } else {
            getUsername()
        }
    }

    /**
     * Your own profile uses the cached user's name, which updateUi keeps current. Any other
     * profile uses viewModel.user's name, which is null if there is no user.
     */
    private fun getUsername(): String? {
        val userName: String?
        val cachedUser = PreferencesManager.getInstance(requireContext()).cachedUser as User

        userName = if (isUserCurrentUser()) {
            cachedUser.name
        } else {
            viewModel.user?.name
        }
        return userName
    }


    override fun getCurrentViewModel(): ProfileVM {
        return viewModel
    }

    private fun configureToolbar() {
        // The title is computed once here. It updates only when initUI runs configureToolbar again
        // on the next onCreateView.
        toolbarBinding = ToolbarProfileBinding.inflate(layoutInflater)

        toolbarBinding?.btnBack?.setOnClickListener {
            goBack()
        }

        toolbarBinding?.tvTitle?.text = getToolbarTitle()

        toolbarBinding?.btnMore?.setOnClickListener {
            replaceFragment(R.id.profileSettingsFragment)
        }

        mToolbar = toolbarBinding?.root
    }

    /**
     * The literal indices match POINTS_TAB_POS, RANKINGS_TAB_POS and TEAMS_TAB_POS. For example,
     * PROFILE_TEAMS_PAGE selects 3, which is ProfileTeamsFragment. Any other screen leaves the
     * pager where it is.
     */
    private fun handleTabNavigation(tab: NavigationScreen) {
        when (tab) {
            NavigationScreen.PROFILE_POINTS_PAGE -> {
                binding.viewPager.currentItem = 1
            }
            NavigationScreen.PROFILE_HISTORY_PAGE -> {
                binding.viewPager.currentItem = 2
            }
            NavigationScreen.PROFILE_TEAMS_PAGE -> {
                binding.viewPager.currentItem = 3
            }
            else -> {
                // nothing to be done
            }
        }
    }

    /**
     * The destination remembered for after a guest logs in: the home pager when opened from home,
     * otherwise profileFragment, which is also used when the flag is null.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int {
        return if (viewModel.isOpenFromHome != null && viewModel.isOpenFromHome!!)
            R.id.homePagerFragment
        else
            R.id.profileFragment
    }
}
