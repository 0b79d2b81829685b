/*
 * Shows a match's posts in two tabs, "all" and "following", plus a banner ad whose visibility
 * follows a stored preference. The match comes from the arguments in one of two ways. If a match
 * id is present, MatchViewModel fetches the match and the observer builds the tabs. Otherwise a
 * parcelled Match is used directly in onCreate. initFragments fills `fragments`, and
 * setupViewPagerWithTabLayout does nothing until that list exists, so it is called both from
 * onCreateView and after a successful fetch.
 */
package com.belneza.ui.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentPostsPagerBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.show
import com.belneza.vo.Match
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostsPagerFragment : BaseFragment() {

    companion object {
        const val MATCH_EXTRA = "MATCH_EXTRA"
        const val CREATE_POST_EXTRA = "CREATE_POST_EXTRA"
        const val ALL_POSTS_TAB_POS = 0
        const val FOLLOWING_POSTS_TAB_POS = 1
        /**
         * Only feeds the offscreen limit: 2 - 1 = 1 keeps the other tab alive while one is shown.
         */
        private const val PAGES_COUNT = 2
    }

    override fun isSideTitleToolbar(): Boolean = true

    private var binding by autoCleared<FragmentPostsPagerBinding>()

    private val matchViewModel by viewModel<MatchViewModel>()

    private val adsPreferences by lazy { AdsPreferences(requireContext()) }
    /**
     * Set by initFragments and read when the viewed event is tracked.
     */
    var match: Match? = null
    private var viewPagerAdapter by autoCleared<BaseViewPagerAdapter>()
    /**
     * Stays null until a match is known, and the pager stays empty while it is null.
     */
    private var fragments: List<Fragment>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id path wins, so a parcelled match is ignored whenever an id is also present.
        arguments?.getString(NavigationParam.MATCH_ID.value)?.let {
            matchViewModel.setMatchId(it)
            matchViewModel.fetchMatchDetails(context = requireContext())
        } ?: kotlin.run {
            // With neither an id nor a parcelled match, no tabs are ever built.
            arguments?.getParcelable<Match>(MATCH_EXTRA)?.let {
                initFragments(it)
            }
        }

    }

    /**
     * Both tabs get the same match and create-post flag and differ only by tab position; the flag
     * is null only when arguments are null.
     */
    private fun initFragments(match: Match) {
        this@PostsPagerFragment.match = match
        fragments = mutableListOf<Fragment>().apply {
            add(
                PostsFragment.newInstance(
                    ALL_POSTS_TAB_POS,
                    match,
                    arguments?.getBoolean(CREATE_POST_EXTRA)
                )
            )
            add(
                PostsFragment.newInstance(
                    FOLLOWING_POSTS_TAB_POS,
                    match,
                    arguments?.getBoolean(CREATE_POST_EXTRA)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostsPagerBinding.inflate(inflater, container, false)
        initUi()
        // Added to the view lifecycle, so a new manager is registered each time the view is
        // recreated.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.container,
                lifecycle = lifecycle,
                screenName = ScreensName.PostsFragment.value
            )
        )
        return binding.root
    }

    private fun initUi() {
        binding.adView.show(adsPreferences.showAds)
        setupViewPagerWithTabLayout()
    }

    override fun observeViewModel() {
        // A success with null data hides the progress but leaves the pager empty.
        matchViewModel.matchResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                hideProgress()
                result.data?.let {
                    // In the fetch path the view already exists when data arrives, so the pager is
                    // set up here.
                    initFragments(it)
                    setupViewPagerWithTabLayout()
                }
            } else if (result is Result.Error) {
                handleErrorResponse(result.error)
            } else if (result is Result.Loading) {
                handleLoading(result)
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? = null

    private fun setupViewPagerWithTabLayout() {
        fragments?.let { fragments ->
            viewPagerAdapter =
                BaseViewPagerAdapter(
                    childFragmentManager,
                    fragments
                )
            binding.viewPager.adapter = viewPagerAdapter
            binding.viewPager.offscreenPageLimit = PAGES_COUNT - 1
            // setupWithViewPager rebuilds the tabs from the adapter, so the titles must be set
            // afterwards.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            setupTabs()
            // Fires again every time the pager is set up, including after each refetch.
            match?.let { match ->
                matchDiscussionViewed(match)
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.getTabAt(ALL_POSTS_TAB_POS)?.let {
            it.text = getString(R.string.posts_pager_fragment_all_posts)
        }

        binding.tabLayout.getTabAt(FOLLOWING_POSTS_TAB_POS)?.let {
            it.text = getString(R.string.posts_pager_fragment_following)
        }
    }

    override fun getToolbarTitle(): String? = getString(R.string.posts_pager_fragment_toolbar_title)

    private fun matchDiscussionViewed(data: Match) {
        // Runs off the main thread and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                requireContext(),
                "MatchDiscussionViewed",
                properties = Properties().apply {
                    put("MatchID", data.id)
                    put("MatchTeams", "${data.home.name} vs ${data.away.name}")
                    put("MatchTime", data.matchTime)
                    // A match with no league sends empty strings for both competition fields.
                    put("MatchCompetition", data.league?.name ?: "")
                    put("competition_id", data.league?.id ?: "")
                    put("Guest", isGuestUser())
                }
            )
        }
    }
}
