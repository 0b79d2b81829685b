/*
 * Shows substitution recommendations for a match as a two-tab pager, one tab for the home team and
 * one for the away team. The match comes from the fragment arguments and is stored in the view
 * model in onCreate. onCreateView then binds it, builds the pager with one MatchSubFragment per
 * team, and replaces each tab with a custom team view. The public methods forward calls to every
 * child fragment. Recommending can be gated by a build flag together with the match's live status.
 */
package com.belneza.ui.recommendsubstitutions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.BR
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.CustomFirstPlayerToScorePagerTabBinding
import com.belneza.databinding.FragmentRecommendSubPagerBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.recommendsubstitutions.matchsub.MatchSubFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.vo.Match
import com.belneza.vo.Team
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment show two team tabs
 */
class RecommendSubsPagerFragment : BaseFragment() {


    private var binding: FragmentRecommendSubPagerBinding by autoCleared()
    private var viewPagerAdapter: BaseViewPagerAdapter by autoCleared()

    /**
     * Built lazily on first access in onCreate, when requireContext already succeeds.
     */
    private val interstitialAd: InterstitialAdProvider by lazy {
        InterstitialAdProvider(requireContext(), getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_RATE_RECOMMEND_SUB), ScreensName.RecommendSubsPagerFragment.value)
    }

    private val viewModel: RecommendSubsVM by viewModel()
    /**
     * Built on first access in setupViewPagerWithTabLayout, after onCreate has stored the match,
     * so both pages get the argument match. Index 0 is home and index 1 is away, matching the tab
     * positions.
     */
    private val fragments by lazy { arrayListOf<Fragment>(MatchSubFragment.newInstance(HOME_TEAM_TAB_POS, viewModel.match), MatchSubFragment.newInstance(AWAY_TEAM_TAB_POS, viewModel.match)) }

    private val adsPreferences by lazy { AdsPreferences(requireContext()) }

    companion object {
        /**
         * These positions serve both as tab indices and as page indices in fragments.
         */
        const val HOME_TEAM_TAB_POS = 0
        const val AWAY_TEAM_TAB_POS = 1

        private const val TOTAL_SUB_USER = 5
        private const val PAGES_COUNT = 2

        /**
         * Argument key under which the Parcelable Match read in onCreate is stored.
         */
        const val MATCH_EXTRA = "MATCH_EXTRA"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenRecommendSubs()
        // The match stays null if arguments or the key are missing. In that case setupTabs leaves
        // the default tabs in place.
        viewModel.match = arguments?.getParcelable<Match>(MATCH_EXTRA)

        setUpInterstitialAd(interstitialAd)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecommendSubPagerBinding.inflate(inflater, container, false)
        binding.initUi()

        // Observed on the view lifecycle, so each view creation adds a new banner manager.
        viewLifecycleOwner.lifecycle.addObserver(BannerAdsManager(binding.adView, binding.container, lifecycle, ScreensName.RecommendSubsPagerFragment.value))

        return binding.root
    }

    private fun FragmentRecommendSubPagerBinding.initUi() {
        adView.show(adsPreferences.showAds)
        // Binding variable id for the match
        setVariable(BR.match, viewModel.match)

        setupViewPagerWithTabLayout()
    }

    private fun setupViewPagerWithTabLayout() {
        viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // A limit of two keeps both team pages alive while switching between them.
        binding.viewPager.offscreenPageLimit = PAGES_COUNT
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Must run after setupWithViewPager, which creates the tabs from the adapter pages. Before
        // that, getTabAt returns null and the safe call skips the custom view.
        setupTabs()
    }

    private fun setupTabs() {
        viewModel.match?.let {
            //Setup home tab
            updateTeamTab(it.home, HOME_TEAM_TAB_POS)
            //Setup away tab
            updateTeamTab(it.away, AWAY_TEAM_TAB_POS)
        }
    }

    private fun updateTeamTab(team: Team, tabPos: Int) {
        val tabView = CustomFirstPlayerToScorePagerTabBinding.inflate(layoutInflater).apply {
            // Binding variable id for the team
            setVariable(BR.team, team)
        }

        binding.tabLayout.getTabAt(tabPos)?.customView = tabView.root
    }


    fun isRecommendSubAvailable(): Boolean {
        // Unrestricted builds always allow recommending. Restricted builds allow it only while the
        // match is live, and a null match yields false.
        if (!BuildConfig.FEATURES_RESTRICTED) return true
        return getCurrentViewModel().match?.let { it.isLive } ?: false
    }

    fun disableRecommending() {
        // Every child fragment is cast to MatchSubFragment so that both team pages get the call.
        childFragmentManager.fragments.forEach {
            (it as MatchSubFragment).disableUserFromRecommending()
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.fragment_recommend_sub_title)

    override fun getCurrentViewModel(): RecommendSubsVM = viewModel

    fun reloadOverAllRecommend() {
        // Same fan-out as disableRecommending, asking each team page to reload its overall
        // recommendations.
        childFragmentManager.fragments.forEach {
            (it as MatchSubFragment).reloadOverAllRecommend()
        }
    }

    override fun logEventScreenVisitedName(): String = "recommend_sub_visited"

    override fun isSideTitleToolbar() = true
}
