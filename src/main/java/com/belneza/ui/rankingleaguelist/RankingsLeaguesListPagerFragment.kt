/*
 * Shows a league's user rankings as three swipeable tabs, each a UserRankingsListFragment with its
 * own filter index, under a custom toolbar and an optional banner ad. onCreate copies the
 * RoundLeagues from the arguments onto the view model. Every later step reads it from there: the
 * tab pages, the toolbar title, the header title and date, the first tab label and the filter
 * dialog. onCreateView builds the view through initUi, which must give the pager its adapter
 * before the tab layout is bound to it. An interstitial ad is set up and triggered from onCreate.
 */
package com.belneza.ui.rankingleaguelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.belneza.R
import com.belneza.databinding.CustomeRankingsLeaguesListTabBinding
import com.belneza.databinding.FragmentRankingsLeaguesListPagerBinding
import com.belneza.databinding.ToolbarRankingsLeaguesListPagerBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.rankingleaguelist.userrankings.UserRankingsListFragment
import com.belneza.ui.rankingleaguelistfilter.RankingsLeaguesListFilterFragment
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.vo.League
import com.belneza.vo.RoundLeagues

import org.koin.androidx.viewmodel.ext.android.viewModel

class RankingsLeaguesListPagerFragment : BaseFragment() {

    private var binding: FragmentRankingsLeaguesListPagerBinding by autoCleared()

    private val viewModel: RankingsLeaguesListViewModel by viewModel()

    /**
     * Built on first access in setupViewPager, after onCreate has stored roundLeagues; the list
     * index doubles as the filter value, so page 0 gets WEEK_TAB_POS. Being lazy, the same three
     * page fragments are reused if the view is recreated.
     */
    private val fragments by lazy {
        val league: League? = viewModel.roundLeagues?.league

        ArrayList<Fragment>().apply {
            add(UserRankingsListFragment.newInstance(filter = WEEK_TAB_POS, league = league))
            add(UserRankingsListFragment.newInstance(filter = MONTH_TAB_POS, league = league))
            add(UserRankingsListFragment.newInstance(filter = SEASON_TAB_POS, league = league))
        }
    }

    private val adsPreferences by lazy {
        AdsPreferences(requireContext())
    }

    /**
     * Created on first use in onCreate, where requireContext already has a context to return.
     */
    private val interstitialAd by lazy {
        InterstitialAdProvider(
                context = requireContext(),
                adId = getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_PREDICTION),
                pageName = ScreensName.RankingsFragment.value
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view is built, because the lazy fragments list and all title setup
        // read roundLeagues; a missing argument leaves it null and every page gets a null league.
        viewModel.roundLeagues = arguments?.getParcelable(EXTRA_ROUND_LEAGUE)

        setUpInterstitialAd(interstitialAd)

        triggerInterstitialAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRankingsLeaguesListPagerBinding.inflate(inflater, container, false)

        initUi()

        viewLifecycleOwner.lifecycle.addObserver(
                BannerAdsManager(
                        adContainerView = binding.adView,
                        mainContainer = binding.container,
                        lifecycle = lifecycle,
                        screenName = ScreensName.RankingsFragment.value
                )
        )

        return binding.root
    }

    /**
     * Order matters: setupTabLayout decorates tabs that are created from the adapter set by
     * setupViewPager.
     */
    private fun initUi() {
        binding.adView.show(adsPreferences.showAds)

        configureToolbar()
        setupViewPager()
        setupTabLayout()
        setTitle()
    }

    private fun configureToolbar() {
        ToolbarRankingsLeaguesListPagerBinding.inflate(layoutInflater).also {
            with(it) {

                btnBack.setOnClickListener { goBack() }
                btnFilter.setOnClickListener {

                    // currentItem is the pager index 0 to 2, matching the tab position constants,
                    // so the filter dialog knows which tab is open.
                    val currentItem = binding.viewPager.currentItem
                    val league: League? = viewModel.roundLeagues?.league

                    RankingsLeaguesListFilterFragment
                            .newInstance(currentItem = currentItem, league = league)
                            .show(childFragmentManager, "")
                }

                tvTitle.text = UiUtils.removeCountryNameFromLeagueName(viewModel.roundLeagues?.league)

                // Kept for setToolbar, which hands this view to the main activity's
                // addCustomToolbar.
                mToolbar = this.root
            }
        }
    }

    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
    }

    private fun setTitle() {
        val roundLeagues: RoundLeagues? = viewModel.roundLeagues

        // For "round" the current round is written after the previous one, so it wins when both
        // exist and the previous round only shows as a fallback; the date line is made visible
        // only in this case. "stage" works the same way without dates, and any other value leaves
        // the header texts as laid out.
        when (viewModel.roundLeagues?.league?.rankingsFilter) {
            "round" -> {
                setupPreviousRound(roundLeagues)
                setupCurrentRound(roundLeagues)
                binding.tvTitleDate.show()
            }
            "stage" -> {
                setupPreviousStage(roundLeagues)
                setupCurrentStage(roundLeagues)
            }
        }

    }

    private fun setupPreviousStage(currentItem: RoundLeagues?) {
        currentItem?.previousStage?.let {
            binding.tvTitle.text = binding.root.context.getString(R.string.winner_adapter_tv_previous_stage, it.name)
        }
    }

    private fun setupCurrentStage(currentItem: RoundLeagues?) {
        currentItem?.currentStage?.let {

            val context = binding.root.context

            binding.tvTitle.text = context.getString(R.string.winner_adapter_tv_current_stage, it.name)
        }
    }

    private fun setupCurrentRound(currentItem: RoundLeagues?) {
        currentItem?.currentRound?.let {

            val context = binding.root.context

            binding.tvTitle.text = context.getString(R.string.rankings_leagues_list_pager_fragment_gameweek, it.name)

            // Example: a round from 3 to 9 March gives "03 Mar-09 Mar", with the exact month text
            // coming from DateUtils.formatDate.
            binding.tvTitleDate.text = "${DateUtils.formatDate(it.startDate, "dd MMM")}-${DateUtils.formatDate(it.endDate, "dd MMM")}"
        }
    }

    private fun setupPreviousRound(currentItem: RoundLeagues?) {
        currentItem?.previousRound?.let {

            val context = binding.root.context

            binding.tvTitle.text = context.getString(R.string.rankings_leagues_list_pager_fragment_gameweek, it.name)
            binding.tvTitleDate.text = "${DateUtils.formatDate(it.startDate, "dd MMM")}-${DateUtils.formatDate(it.endDate, "dd MMM")}"
        }
    }

    private fun setupTabLayout() {

        // Only the first tab's label depends on the league's filter mode; any other mode gives an
        // empty label while the other two tabs keep fixed labels.
        val firstTabTitle = when (viewModel.roundLeagues?.league?.rankingsFilter) {
            "round" -> getString(R.string.rankings_leagues_list_pager_fragment_week_tab)
            "stage" -> getString(R.string.rankings_leagues_list_pager_fragment_week_tab_stage)
            else -> ""
        }

        val tabTextList = ArrayList<String>().apply {
            add(firstTabTitle)
            add(getString(R.string.rankings_leagues_list_pager_fragment_month_tab))
            add(getString(R.string.rankings_leagues_list_pager_fragment_season_tab))
        }

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // applied afterwards, as setupTabsView does.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView(tabTextList)

    }

    private fun setupTabsView(tabTextList: ArrayList<String>) {

        for (index: Int in tabTextList.indices) {
            CustomeRankingsLeaguesListTabBinding.inflate(layoutInflater).also {
                it.text = tabTextList[index]
                // getTabAt returns null for an index with no tab, and that label is then skipped.
                binding.tabLayout.getTabAt(index)?.customView = it.root
            }

        }
    }

    override fun getCurrentViewModel(): RankingsLeaguesListViewModel = viewModel

    override fun getToolbarTitle(): String? = null

    companion object {

        /**
         * Each position is both a pager index and the filter value handed to the page and to the
         * filter dialog.
         */
        const val WEEK_TAB_POS = 0
        const val MONTH_TAB_POS = 1
        const val SEASON_TAB_POS = 2

        /**
         * Argument key for the Parcelable RoundLeagues read in onCreate.
         */
        const val EXTRA_ROUND_LEAGUE = "EXTRA_ROUND_LEAGUE"
    }

}
