/*
 * Shows a two-page pager for rating a match's goals, one page and tab per team. The match comes
 * from one of two sources. If the arguments hold a match id, MatchViewModel fetches the match and
 * the observer stores it in RateGoalVM. Otherwise a Match parcelable from the arguments is stored
 * there directly. The ad visibility, pager and tabs are built only once RateGoalVM holds a match:
 * in onCreateView for the parcel path, or when the fetch succeeds.
 */
package com.belneza.ui.rateplayergoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.BR
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.CustomRatePlayerTabBinding
import com.belneza.databinding.FragmentRateMatchGoalPagerBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.Match
import com.belneza.vo.Team
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateMatchGoalPagerFragment : BaseGuestLoginRequestFragment() {

    companion object {
        const val MATCH_EXTRA = "MATCH_EXTRA"

        /**
         * Each value is used both as the argument to RateMatchGoalFragment.newInstance and as the
         * tab index whose custom view shows that team, so the page order in setupViewPager must
         * match these positions.
         */
        const val HOME_TEAM_TAB_POS = 0
        const val AWAY_TEAM_TAB_POS = 1
    }

    private var binding by autoCleared<FragmentRateMatchGoalPagerBinding>()
    private val viewModel: RateGoalVM by viewModel()
    private val matchViewModel: MatchViewModel by viewModel()

    /**
     * Lazy, so requireContext and getString run only on first access, which happens in onCreate
     * once the fragment is attached.
     */
    private val interstitialAd: InterstitialAdProvider by lazy {
        InterstitialAdProvider(
                requireContext(),
                getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_RATE_GOAL),
                ScreensName.RateMatchGoalFragment.value
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenRatePlayers()
        // The match id takes precedence. The parcelable is read only when no id string is present,
        // and if neither is present viewModel.match stays null and no pager is built.
        arguments?.getString(NavigationParam.MATCH_ID.value)?.let {
            matchViewModel.setMatchId(it)
            matchViewModel.fetchMatchDetails(requireContext())
        } ?: kotlin.run {
            viewModel.match = arguments?.getParcelable(MATCH_EXTRA) as Match?
        }
        setUpInterstitialAd(interstitialAd)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRateMatchGoalPagerBinding.inflate(inflater, container, false)
        // On the fetch path the match is still null here, so building waits for the Success branch
        // in observeViewModel.
        if (viewModel.match != null) {
            initUI()
        }

        // The observer is bound to the view lifecycle, so each recreated view registers a fresh
        // manager for its new ad views.
        viewLifecycleOwner.lifecycle.addObserver(BannerAdsManager(
            binding.adView,
            binding.container,
            lifecycle,
            ScreensName.RateMatchGoalFragment.value))

        return binding.root
    }

    private fun initUI() {
        binding.adView.show(viewModel.showAd())

        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        val fragments = arrayListOf<Fragment>(
            RateMatchGoalFragment.newInstance(HOME_TEAM_TAB_POS),
            RateMatchGoalFragment.newInstance(AWAY_TEAM_TAB_POS)
        )

        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        // With only two pages, a limit of 1 keeps both team pages alive while either is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Because LiveData hands its latest value to a new observer, a recreated view gets the
        // last Success again and initUI rebuilds the UI on the new binding.
        matchViewModel.matchResultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    hideProgress()
                    viewModel.match = it.data
                    initUI()
                }
                is Result.Error -> handleErrorResponse(it.error)
                is Result.Loading -> handleLoading(it)
            }
        }
    }

    private fun setupTabLayout() {
        // setupWithViewPager creates the tabs from the adapter, so the custom tab views must be
        // applied after it, as setupTabsView does.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView()
    }

    private fun setupTabsView() {
        viewModel.match?.let { match ->
            updateTeamTab(match.home, HOME_TEAM_TAB_POS)
            updateTeamTab(match.away, AWAY_TEAM_TAB_POS)
        }
    }

    private fun updateTeamTab(team: Team, tabPos: Int) {
        // This local binding shadows the fragment's binding, hence the explicit this.binding below
        // for the tab layout.
        val binding = CustomRatePlayerTabBinding.inflate(layoutInflater)
        // 59 is the data binding variable id of the tab's team
        binding.setVariable(BR.team, team)
        // If no tab exists at tabPos, the null-safe call skips it and the tab keeps its default
        // view.
        this.binding.tabLayout.getTabAt(tabPos)?.customView = binding.root
    }

    override fun getToolbarTitle(): String = getString(R.string.rate_goal)

    override fun getCurrentViewModel(): RateGoalVM = viewModel

    override fun loadData() {
        viewModel.fetchGoals()
    }

    override fun isSideTitleToolbar(): Boolean = true

    /**
     * Id of this screen's destination, passed to the guest-login base class.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.rateMatchGoalPagerFragment
}
