/*
 * Shows a match's standings inside a parent MatchFragment and shares that parent's MatchViewModel.
 * When the match result observed from the view model succeeds, updateUi picks one of two layouts.
 * Cup matches get tabs and a view pager with one page per stage. Other matches get a single list
 * of team rows taken from the first group standing. The view model keeps the selected stage index
 * so the pager position can be restored when the view is rebuilt, and on resume a standings-viewed
 * tracking event is sent on the IO dispatcher.
 */
package com.belneza.ui.match.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.CellStandingsTabBinding
import com.belneza.databinding.FragmentMatchStandingsBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.ui.match.standings.groups.GroupStageFragment
import com.belneza.ui.match.standings.matchstage.MatchStageFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.belneza.vo.GroupStandings
import com.belneza.vo.Match
import com.segment.analytics.Properties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchStandingsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it cannot be read before the view is inflated.
     */
    private var binding : FragmentMatchStandingsBinding by autoCleared()

    private var standingsAdapter: StandingsAdapter by autoCleared()

    /**
     * Kept for the fragment instance rather than the view. It is handed to the pager adapter while
     * still empty, and updateViewPagerLists fills it later.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Matches fragmentList by index, so title i labels the page at position i.
     */
    private val titleList by lazy {
        ArrayList<String>()
    }

    override fun getToolbarTitle(): String? = null

    /**
     * Throws a ClassCastException if this fragment is hosted by anything other than a
     * MatchFragment.
     */
    override fun getCurrentViewModel(): MatchViewModel =
        (parentFragment as MatchFragment).getCurrentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchStandingsBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        setupRecycleView()
        setupViewPager()
    }

    private fun setupRecycleView() {
        // A row click passes the team id. If the teams pager is already the current destination,
        // it is popped before replaceFragment opens it again with the new id.
        standingsAdapter = StandingsAdapter(ArrayList()) { teamId ->
            if(findNavController().currentDestination?.id == R.id.teamsPagerFragment){
                findNavController().popBackStack()
            }

            val args = Bundle()
            args.putString("teamId", teamId)

            replaceFragment(R.id.teamsPagerFragment, args)
        }

        binding.rvStandings.adapter = standingsAdapter
        binding.rvStandings.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
    }

    /**
     * This must run after the pages are in the adapter, because setupWithViewPager builds the tabs
     * from the adapter's pages. updateViewPagerLists calls it only while the tab layout has no
     * tabs.
     */
    private fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Stores the selection in the view model so a rebuilt view can reopen the same
                // stage.
                getCurrentViewModel().stagedCurrentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // swipe-to-refresh is only allowed while the pager is idle
                (parentFragment as MatchFragment).enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }
        })
        setupTabsView()
    }

    private fun setupTabsView() {
        titleList.forEachIndexed { i, title ->
            updateTab(title, i)
        }
    }

    /**
     * getTabAt returns null when index is past the last tab, and the title is then dropped.
     */
    private fun updateTab(title: String, index: Int) {
        val binding = CellStandingsTabBinding.inflate(layoutInflater)
        binding.tvTitle.text = title
        this.binding.tabLayout.getTabAt(index)?.customView = binding.root
    }

    override fun observeViewModel() {
       getCurrentViewModel().matchResultLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result is Result.Success) {
                updateUi()
            }
        })
    }

    private fun updateUi() {
        getCurrentViewModel().match?.let { match ->
            when(match.isCup){
                true -> {
                    handleCupLeague()
                }
                false -> {
                    handleNormalLeague(match)
                }
            }
        }
    }

    private fun handleCupLeague(){
        UiUtils.showViews(binding.tvNotAvailable, binding.tabLayout, binding.viewPager)
        // tvNotAvailable is shown and then hidden again, so it ends hidden here.
        // updateViewPagerLists shows it only when there are no stages.
        UiUtils.hideViews(binding.layoutHeaderStanding.gpStatisticsData, binding.rvStandings, binding.tvNotAvailable)
        updateViewPagerLists()
    }

    private fun updateViewPagerLists() {
        // With null or empty stages, the pager stays without pages and only the not-available text
        // is shown.
        if (getCurrentViewModel().stages.isNullOrEmpty()) {
            UiUtils.showViews(binding.tvNotAvailable)
            return
        }
        // Pages are built only once per fragment instance; later successful results keep
        // the existing lists even if the stages change. Tabs are built once per view.
        if (fragmentList.isEmpty() || titleList.isEmpty()) {
            getCurrentViewModel().stages?.forEach{ standings ->
                if(standings.hasStandings){
                    fragmentList.add(GroupStageFragment.newInstance(standings))
                }else{
                    fragmentList.add(MatchStageFragment.newInstance(standings))
                }
                titleList.add(standings.name)
            }
        }
        // A tab count of zero means this view has not built its tabs yet, so tabs are set up once
        // per view.
        if (binding.tabLayout.tabCount == 0) {
            binding.viewPager.adapter?.notifyDataSetChanged()
            setupTabLayout()

            getCurrentViewModel().match?.let {match ->
                match.stage?.let {
                    val standingsList = getCurrentViewModel().stages
                    standingsList?.let { stagesList ->

                        if(getCurrentViewModel().stagedCurrentItem == null){
                            // On first display the pager starts at the match's own stage. For
                            // example, with stages [A, B, C] and stage B, the position is 1. If
                            // the stage is not in the list, indexOf gives -1, which the range
                            // check below ignores.
                            getCurrentViewModel().stagedCurrentItem = standingsList.indexOf(it)
                        }

                        getCurrentViewModel().stagedCurrentItem?.let { position ->
                            if (position in 0 until stagesList.size) binding.viewPager.currentItem = position
                        }
                    }
                }
            }
        }
    }

    private fun handleNormalLeague(match: Match){
        UiUtils.showViews(binding.layoutHeaderStanding.gpStatisticsData)
        UiUtils.hideViews(binding.tabLayout, binding.viewPager)

        // Without a league standing, tvNotAvailable keeps whatever visibility it already had.
        match.leagueStanding?.let { leagueStanding ->
            UiUtils.hideViews(binding.tvNotAvailable)
            // Only the first group is shown for a normal league. An empty groupStandings list
            // shows no rows; a first entry that is not GroupStandings throws here.
            leagueStanding.groupStandings.firstOrNull()?.let {
                standingsAdapter.updateList((it as GroupStandings).teamStandings)
            }
        }
    }

    override fun onResume() {
        // An empty string is sent when no match is loaded yet.
        val matchId = getCurrentViewModel().match?.id ?: ""
        TrackingManager.setOptionAttributes(hashMapOf("match_id" to matchId))
        super.onResume()
        // Runs after super.onResume, and only when a match is already loaded.
        getCurrentViewModel().match?.let { matchStandingsViewed(it) }
    }

    private fun matchStandingsViewed(data: Match) {
        // The event is built and sent on the IO dispatcher inside the view's lifecycle scope, so
        // it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val properties = Properties().apply {
                put("MatchID", data.id)
                put("MatchTeams", "${data.home.name} vs ${data.away.name}")
                put("MatchTime", data.matchTime)
                put("MatchCompetition", data.league?.name ?: "")
                // Without a league, both the competition name and id are sent as empty strings.
                put("competition_id", data.league?.id ?: "")
                put("Guest", isGuestUser())
            }
            TrackingManager.trackCustomEvent(requireContext(), "MatchStandingsViewed", properties)
        }
    }

}
