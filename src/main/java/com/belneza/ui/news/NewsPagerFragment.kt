/*
 * Shows news in a two-tab pager whose pages are NewsFragment instances for the latest and
 * highlights tabs. onCreateView inflates the binding and then builds the ViewPager2 adapter before
 * attaching the TabLayoutMediator, since attaching needs an adapter already set. After the
 * mediator creates the tabs, each tab's default view is replaced by an inflated rounded-tab layout
 * showing the same title. Fragments and titles are paired by list index.
 */
package com.belneza.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CustomeRoundWhiteTabBinding
import com.belneza.databinding.FragmentNewsPagerBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerStateAdapter
import com.belneza.utils.autoCleared
import com.belneza.utils.reduceDragSensitivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NewsPagerFragment : BaseFragment() {

    private var binding: FragmentNewsPagerBinding by autoCleared()

    private var viewPagerAdapter: BaseViewPagerStateAdapter by autoCleared()

    companion object {
        // These positions are passed to NewsFragment.newInstance and also index titleList, so
        // their order must match the titles.
        const val LATEST_TAB_POS = 0
        const val HIGHLIGHTS_TAB_POS = 1
    }

    private val fragmentsList: ArrayList<BaseFragment> by lazy {
        arrayListOf<BaseFragment>().also {
            it.add(NewsFragment.newInstance(LATEST_TAB_POS))
            it.add(NewsFragment.newInstance(HIGHLIGHTS_TAB_POS))
        }
    }

    /**
     * Lazy because getString needs an attached context. The first read happens in setupTabLayout.
     */
    private val titleList: ArrayList<String> by lazy {
        arrayListOf<String>(
            getString(R.string.fragment_news_pager_latest),
            getString(R.string.fragment_news_pager_highlights)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewsPagerBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {

        setupViewPager()

        setupTabLayout()
    }

    private fun setupViewPager() {
        viewPagerAdapter = BaseViewPagerStateAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.fragmentList = fragmentsList
        binding.viewPager.reduceDragSensitivity()
        // Set before setupTabLayout runs, because TabLayoutMediator.attach fails on a ViewPager2
        // without an adapter.
        binding.viewPager.adapter = viewPagerAdapter
    }

    private fun setupTabLayout() {

        // Creates one tab per adapter item and labels it by position, so titleList must have at
        // least as many entries as fragmentsList.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            tab.text = titleList[position]

        }.attach()

        // Must follow attach, because getTabAt returns null until the mediator has created the
        // tabs.
        setupTabViews()
    }

    private fun setupTabViews() {

        titleList.forEachIndexed { index, title -> updateTab(index, title) }
    }

    private fun updateTab(position: Int, title: String) {

        val tabItem = CustomeRoundWhiteTabBinding.inflate(layoutInflater)

        tabItem.tvTitle.text = title

        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)

        tab?.customView = tabItem.root
    }

    override fun isBottomNavigationVisible(): Boolean = true

    override fun getToolbarTitle(): String {
        return getString(R.string.news)
    }

    override fun getCurrentViewModel(): BaseViewModel? = null

}
