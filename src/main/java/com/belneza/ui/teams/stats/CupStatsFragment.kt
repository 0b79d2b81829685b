/*
 * Shows the cup stages of the team's league as swipeable pages, one tab per stage, inside a
 * TeamsPagerFragment that supplies the view model. When the view is created, the pager adapter is
 * attached first; the stage lists are then filled, the adapter is notified, and the tabs are
 * linked and given custom views. The page and title lists live on the fragment, not the view, so
 * they outlast view recreation while the binding is cleared in onDestroyView.
 */
package com.belneza.ui.teams.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belneza.R
import com.belneza.databinding.CellStandingsTabBinding
import com.belneza.databinding.FragmentCupStatsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.match.standings.groups.GroupStageFragment
import com.belneza.ui.match.standings.matchstage.MatchStageFragment
import com.belneza.ui.teams.TeamsPagerFragment
import com.belneza.ui.teams.TeamsViewModel
import com.belneza.utils.UiUtils

class CupStatsFragment : BaseFragment() {
    private var _binding: FragmentCupStatsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Index i here and in titleList describe the same stage and the same tab.
     */
    private val fragmentList by lazy { arrayListOf<Fragment>() }
    private val titleList by lazy { arrayListOf<String>() }

    override fun setToolbar() = hideActionBar()

    /**
     * Returns null when the parent is not a TeamsPagerFragment; every caller then falls back to
     * "not available", an empty title or page 0.
     */
    override fun getCurrentViewModel(): TeamsViewModel? =
        (parentFragment as? TeamsPagerFragment)?.getCurrentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cup_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCupStatsBinding.bind(view)
        setupViewPager()
        handleCupLeague()
    }

    private fun setupViewPager() {
        // The adapter may be set while the list is still empty; updateViewPagerLists notifies it
        // once pages exist.
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
    }

    private fun setupTabLayout() {
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views must be
        // applied after it, not before.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView()
    }

    private fun setupTabsView() {
        titleList.forEachIndexed { index, title ->
            updateTab(title, index)
        }
    }

    private fun updateTab(title: String, index: Int) {
        val tabBinding = CellStandingsTabBinding.inflate(layoutInflater)
        tabBinding.tvTitle.text = title
        // getTabAt returns null for an index past the tab count, and that title is then skipped.
        binding.tabLayout.getTabAt(index)?.customView = tabBinding.root
    }

    override fun getToolbarTitle(): String = ""

    private fun handleCupLeague() {
        binding.tvTitle.text = getCurrentViewModel()?.getLeagueName()
        // Tab layout and pager end up visible with the message hidden; updateViewPagerLists may
        // show the message again.
        UiUtils.showViews(binding.tvNotAvailable, binding.tabLayout, binding.viewPager)
        UiUtils.hideViews(binding.tvNotAvailable)
        updateViewPagerLists()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun updateViewPagerLists() {
        val viewModel = getCurrentViewModel()
        val cupStages = viewModel?.getTeamCupStages()
        // A null view model, null stage list or empty list shows the message and leaves the pager
        // and tabs without pages.
        if (cupStages.isNullOrEmpty()) {
            UiUtils.showViews(binding.tvNotAvailable)
            return
        }

        // Stage pages are built only once; the tabs are linked again for each new view.
        // Stages with standings get a group table page, the rest get a match list page; titles are
        // added in the same order so tab index matches page index.
        if (fragmentList.isEmpty() || titleList.isEmpty()) cupStages.forEach {
            val teamId = getCurrentViewModel()?.team?.id
            if (it.hasStandings) fragmentList.add(GroupStageFragment.newInstance(it, teamId)) else
                fragmentList.add(MatchStageFragment.newInstance(it, teamId))
            titleList.add(it.name)
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
        setupTabLayout()
        // Restores the stored stage page, for example 2 opens the third tab; with no view model or
        // no stored value it opens the first page.
        binding.viewPager.currentItem = getCurrentViewModel()?.currentTeamStage ?: 0
    }
}
