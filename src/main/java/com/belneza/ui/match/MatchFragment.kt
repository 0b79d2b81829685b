/*
 * Puts the match from the arguments into MatchViewModel, loads its details and hosts five tab
 * fragments in a ViewPager2 under a collapsing header. Each result from matchResultLiveData
 * rebinds the layout and refreshes the header titles and points. Swipe-to-refresh, onResume and
 * onPause all pass through to the view model. The titles in tabs and the deep-link screen list in
 * initUI must keep the same order as the fragments given to the pager.
 */
package com.belneza.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentMatchBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPager2Adapter
import com.belneza.ui.match.lineups.MatchLineupsPagerFragment
import com.belneza.ui.match.social.MatchSocialFragment
import com.belneza.ui.match.standings.MatchStandingsFragment
import com.belneza.ui.match.statistics.MatchStatisticsFragment
import com.belneza.ui.match.timeline.MatchTimelineFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.ui.awardedpoints.AwardedPointsFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.Match
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The match screen: a header with both teams and the score, and the tabs Timeline, Interact,
 * Lineups, Stats and Standings. The tabs read the match from this fragment's view model.
 */
class MatchFragment : BaseFragment() {

    companion object {
        const val MATCH_ID_EXTRA_KEY = "MATCH_ID_EXTRA_KEY"
    }

    private val viewModel: MatchViewModel by viewModel()
    private var binding: FragmentMatchBinding by autoCleared()

    /**
     * These are title resources by page index; TabLayoutMediator reads tabs[position], so the list
     * needs one entry per pager page in the same order.
     */
    private val tabs by lazy {
        listOf(
            R.string.match_tab_timeline,
            R.string.match_tab_interact,
            R.string.match_tab_lineups,
            R.string.stats,
            R.string.match_tab_standings
        )
    }

    override fun getCurrentViewModel(): MatchViewModel = viewModel

    override fun getToolbarTitle(): String? = null

    override fun setToolbar() {
        hideActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Most callers pass the Match itself, some only its id (also the deep-link MatchID key).
        @Suppress("DEPRECATION")
        when (val match = arguments?.get(MATCH_ID_EXTRA_KEY)) {
            is Match -> viewModel.match = match
            is String -> viewModel.setMatchId(match)
            else -> arguments?.getString(NavigationParam.MATCH_ID.value)?.let { viewModel.setMatchId(it) }
        }
        // This runs in onCreate, so details load once per fragment instance rather than each time
        // the view is rebuilt.
        viewModel.fetchMatchDetails(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the binding follow LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout first binds the match the view model already holds, before any new result
        // arrives.
        binding.match = viewModel.match
        initUI()
        // The ads manager is registered on the view's lifecycle, so it follows the view rather
        // than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(binding.adView, binding.swipeRefresh, lifecycle, ScreensName.MatchFragment.value)
        )
        return binding.root
    }

    private fun initUI() {
        binding.ivGoBack.setOnClickListener { goBack() }
        binding.ivGoBackExpanded.setOnClickListener { goBack() }
        // The points a finished match earned open the list of what earned them.
        binding.llTotalEarnedPoints.setOnClickListener {
            replaceFragment(R.id.awardedPointsFragment, bundleOf(AwardedPointsFragment.MATCH_EXTRA to viewModel.match))
        }
        updateHeader(viewModel.match)

        binding.viewPager.adapter = BaseViewPager2Adapter(
            this,
            listOf(
                MatchTimelineFragment(),
                MatchSocialFragment(),
                MatchLineupsPagerFragment(),
                MatchStatisticsFragment(),
                MatchStandingsFragment()
            )
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabs[position])
        }.attach()
        // A deep link to one of the match's tabs opens the screen on that tab.
        @Suppress("DEPRECATION")
        val deepLinkTab = listOf(
            NavigationScreen.MATCH_TIME_LINE_PAGE,
            NavigationScreen.MATCH_INTERACT_PAGE,
            NavigationScreen.MATCH_LINEUPS_PAGE,
            NavigationScreen.MATCH_STAT_PAGE,
            NavigationScreen.MATCH_STANDING_PAGE
        ).indexOf(arguments?.getSerializable(NavigationParam.TAB.value))
        // indexOf gives -1 when the argument is missing or is not one of these screens, and 0 is
        // already the first page, so only 1 to 4 move the pager. For example, MATCH_STAT_PAGE
        // gives 3 and opens Stats without animation.
        if (deepLinkTab > 0) binding.viewPager.setCurrentItem(deepLinkTab, false)

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once; the reloaded match reaches the tabs through the
            // view model's LiveData.
            binding.swipeRefresh.isRefreshing = false
            viewModel.fetchMatchDetails(requireContext())
        }
    }

    override fun observeViewModel() {
        viewModel.matchResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.match = result.data
                    updateHeader(result.data)
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> {}
            }
        }
    }

    private fun updateHeader(match: Match?) {
        // The points row shows only when finished is true, so a null or unfinished match hides it;
        // the early return below then leaves the titles as they were.
        binding.llTotalEarnedPoints.show(match?.finished == true)
        match ?: return
        // Both the collapsed and the expanded titles read home first, then away; teams A and B
        // give "A - B".
        val title = "${match.home.name} - ${match.away.name}"
        binding.tvTitle.text = title
        binding.tvTitleExpanded.text = title
        binding.tvTotalEarnedPoints.text = getString(R.string.cell_profile_total_points, match.totalEarnedPoints.toString())
    }

    /* the tabs turn swipe-to-refresh off while their own pager is being dragged */
    fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(requireContext())
    }

    override fun onPause() {
        // The view model is paused before super.onPause, the reverse of onResume, which calls it
        // after super.
        viewModel.onPause()
        super.onPause()
    }
}
