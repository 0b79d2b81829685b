/*
 * Shows one match's player ratings on two tabs, home and away, each a RatePlayerTeamFragment
 * inside a view pager. The match reaches the fragment in one of two ways. If it arrives as a
 * parcelable argument, rates load at once. If only a match id arrives, MatchViewModel loads the
 * match details, and on success the observer stores the match and rebuilds the pager and tabs.
 * viewModel.match is the shared state: tab headers and the tracking attribute in onResume both
 * read it.
 */
package com.belneza.ui.rateplayer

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
import com.belneza.databinding.FragmentRatePlayerBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.match.MatchViewModel
import com.belneza.ui.rateplayer.team.RatePlayerTeamFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.vo.Match
import com.belneza.vo.Team
import org.koin.androidx.viewmodel.ext.android.viewModel

class RatePlayerFragment : BaseFragment() {
    private var binding: FragmentRatePlayerBinding by autoCleared()
    private val viewModel: RatePlayerVM by viewModel()

    /**
     * Lazy, so it is first built in onCreate by setUpInterstitialAd, when requireContext is
     * usable.
     */
    private val interstitialAd by lazy {
        InterstitialAdProvider(
            requireContext(),
            getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_RATE_PLAYER),
            ScreensName.RatePlayerFragment.value
        )
    }

    private val matchViewModel: MatchViewModel by viewModel()

    companion object {
        // These positions go both to each child fragment and to getTabAt, so tab 0 is always home
        // and tab 1 away.
        const val HOME_TEAM_TAB_POS = 0
        const val AWAY_TEAM_TAB_POS = 1
        const val MATCH_EXTRA = "MATCH_EXTRA"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenRatePlayers()
        // Null when the argument is missing, which skips the block below.
        viewModel.match = arguments?.getParcelable(MATCH_EXTRA)
        viewModel.match?.run {
            viewModel.fetchPlayersRates(this.id)
        }
        setUpInterstitialAd(interstitialAd)

        // The id path runs whether or not a parcelable match was given, so with both arguments
        // fetchPlayersRates runs twice.
        arguments?.run {
            getString(NavigationParam.MATCH_ID.value)?.let {
                matchViewModel.setMatchId(it)
                matchViewModel.fetchMatchDetails(requireContext())
                viewModel.fetchPlayersRates(it)

            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRatePlayerBinding.inflate(inflater, container, false)
        initUI()

        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView, binding.container, lifecycle, ScreensName.RatePlayerFragment.value
            )
        )
        return binding.root
    }

    /**
     * Runs from onCreateView and again after match details load; each run builds a fresh adapter
     * and fresh tab views.
     */
    private fun initUI() {
        binding.adView.show(viewModel.showAd())
        setupViewPager()
        setupTabLayout()
    }


    private fun setupViewPager() {
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(RatePlayerTeamFragment.newInstance(HOME_TEAM_TAB_POS))
        fragments.add(RatePlayerTeamFragment.newInstance(AWAY_TEAM_TAB_POS))

        binding.viewPager.adapter =
            BaseViewPagerAdapter(
                childFragmentManager,
                fragments
            )
        // With two pages this keeps both team fragments alive while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = 0
    }

    private fun setupTabLayout() {
        // This recreates the tabs from the adapter, so the custom tab views must be set after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView()
    }

    private fun setupTabsView() {
        // On the id path the match is null here at first, so the tabs keep their default look
        // until the observer reruns initUI.
        viewModel.match?.run {
            updateTeamTab(this.home, HOME_TEAM_TAB_POS)
            updateTeamTab(this.away, AWAY_TEAM_TAB_POS)
        }
    }

    private fun updateTeamTab(team: Team, tabPos: Int) {
        // This local binding shadows the fragment's field, hence this.binding below.
        val binding = CustomRatePlayerTabBinding.inflate(layoutInflater)
        binding.setVariable(BR.team, team)
        // getTabAt returns null for a missing position, and then no custom view is set.
        binding.root.let { this.binding.tabLayout.getTabAt(tabPos)?.customView = binding.root }
    }

    override fun observeViewModel() {
        matchViewModel.matchResultLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> {
                    hideProgress()
                    // The match is stored before initUI so that setupTabsView can read its home
                    // and away teams.
                    viewModel.match = it.data as Match
                    initUI()
                }
                is Result.Error -> handleErrorResponse(it.error)
                is Result.Loading -> handleLoading(it)
            }
        })
    }


    override fun getToolbarTitle(): String {
        return getString(R.string.fragment_rate_player_rate_players)
    }

    override fun isSideTitleToolbar(): Boolean = true
    override fun getCurrentViewModel(): RatePlayerVM {
        return viewModel
    }

    override fun logEventScreenVisitedName(): String {
        return "rate_player_visited"
    }


    override fun onResume() {
        // Runs before super.onResume, and sends an empty id while no match is known yet.
        TrackingManager.setOptionAttributes(
            hashMapOf(
                "match_id" to (getCurrentViewModel()?.match?.id ?: "")
            )
        )
        super.onResume()
    }

}
