/*
 * Hosts four play-section pages in a ViewPager2 with a TabLayout, giving each tab a custom rounded
 * view that holds its title. fragmentsList, titleList and the indices in handleTabNavigation must
 * all stay in the same order: position 0 is predict, 1 is fantasy, 2 is rankings and 3 is bonus.
 * On each resume, a NavigationScreen passed under the TAB argument selects the matching page.
 * Toolbar title and bottom-navigation visibility are defined here, with visibility deferred to a
 * parent HomePagerFragment.
 */
package com.belneza.ui.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CustomeRoundWhiteTabBinding
import com.belneza.databinding.FragmentPlayPagerBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerStateAdapter
import com.belneza.ui.bonus.BonusFragment
import com.belneza.ui.fantazy.home.FantasyHomeFragment
import com.belneza.ui.home.HomePagerFragment
import com.belneza.ui.playPredict.PredictFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.reduceDragSensitivity
import com.google.android.material.tabs.TabLayoutMediator

class PlayPagerFragment : BaseFragment() {
    private var binding: FragmentPlayPagerBinding by autoCleared(this)
    private var viewPagerAdapter: BaseViewPagerStateAdapter by autoCleared(this)

    /**
     * Created once per fragment instance, and the list order fixes each page's position. Keep it
     * the same length as titleList, because the mediator indexes titleList by adapter position.
     */
    private val fragmentsList: ArrayList<BaseFragment> by lazy {
        arrayListOf(PredictFragment(), FantasyHomeFragment(), RankingsPagerFragment(), BonusFragment())
    }

    /**
     * Lazy, so getString runs only on first use from onCreateView, when the fragment is already
     * attached to a context.
     */
    private val titleList: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.play_predict_title),
            getString(R.string.fantasy_home_fragment_toolbar_title),
            getString(R.string.rankings_fragment_title),
            getString(R.string.fragment_bonus_title)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayPagerBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        setupViewPager()
        setupTablayout()
    }

    private fun setupViewPager() {
        // The pager uses the child fragment manager, so the pages are nested inside this fragment.
        viewPagerAdapter = BaseViewPagerStateAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.fragmentList = fragmentsList
        binding.viewPager.reduceDragSensitivity()
        binding.viewPager.adapter = viewPagerAdapter
    }

    private fun setupTablayout() {
        // attach() creates one tab per adapter item and names each one from titleList at the same
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // This must run after attach(), because getTabAt returns null until the tabs exist. Any
        // missing tab is simply skipped by the safe call in updateTab.
        setupTabViews()
    }

    private fun setupTabViews() {
        titleList.forEachIndexed() { index, title ->
            updateTab(index, title)
        }
    }

    private fun updateTab(index: Int, title: String) {
        val tabCustomViewBinding = CustomeRoundWhiteTabBinding.inflate(layoutInflater)
        tabCustomViewBinding.tvTitle.text = title
        binding.tabLayout.getTabAt(index)?.customView = tabCustomViewBinding.root
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.fragment_play_pager_toolbar_title)
    }

    override fun isBottomNavigationVisible(): Boolean {
        // Returns false when this fragment is not nested in a HomePagerFragment.
        return (parentFragment as? HomePagerFragment)?.isBottomNavigationVisible() ?: false
    }

    override fun getCurrentViewModel(): BaseViewModel? = null

    // Asks the parent home pager to reload rankings and profile
    fun reloadRankingsAndProfile() {
        (parentFragment as? HomePagerFragment)?.reloadRankingsAndProfile()
    }

    override fun onResume() {
        super.onResume()
        // Check if navigation parameters are present
        arguments?.let { args ->
            val tab = args.getSerializable(NavigationParam.TAB.value) as? NavigationScreen
            tab?.let {
                handleTabNavigation(it)
            }
        }
    }
    
    private fun handleTabNavigation(tab: NavigationScreen) {
        when (tab) {
            NavigationScreen.PLAY_PAGE_PREDICT_TAP -> {
                // Passing false for smoothScroll jumps straight to the page instead of animating
                // through the pages in between.
                binding.viewPager.setCurrentItem(0, false)
            }
            NavigationScreen.PLAY_PAGE_FANTASY_TAP -> {
                binding.viewPager.setCurrentItem(1, false)
            }
            // The "winners" entry opens index 2, which is RankingsPagerFragment.
            NavigationScreen.PLAY_PAGE_WINNERS_TAP -> {
                binding.viewPager.setCurrentItem(2, false)
            }
            NavigationScreen.PLAY_PAGE_BONUS_TAP -> {
                binding.viewPager.setCurrentItem(3, false)
            }
            else -> {
                // Do nothing for other cases
            }
        }
    }
}
