/*
 * Shows one team's page. The team id and starting tab come from the arguments and are passed to
 * TeamsViewModel, which loads the team details. When the team result arrives, the fragment builds
 * a four-page ViewPager with custom tab views and binds the team into the header. Follow clicks go
 * to the view model, and the follow result updates the button and sends tracking. An AppBarLayout
 * offset listener fades a collapsed toolbar in step with the scroll, and each finished fade sets
 * the toolbar's visibility and the info page's swipe refresh. The binding is only valid between
 * onViewCreated and onDestroyView, and the listeners are detached in onStop and reattached in
 * onStart.
 */
package com.belneza.ui.teams

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.belneza.BR
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.teams.TeamDto
import com.belneza.databinding.CustomMatchTabBinding
import com.belneza.databinding.FragmentTeamsPagerBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.teams.stats.TeamStatsFragment
import com.belneza.utils.IntentUtils
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.showToast
import com.belneza.utils.trackTeamFollowed
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class TeamsPagerFragment : BaseFragment() {
    companion object {
        const val TEAM_ID_EXTRA = "teamId"
    }

    private val teamsViewModel: TeamsViewModel by viewModel<TeamsViewModel>()

    override fun getCurrentViewModel(): TeamsViewModel = teamsViewModel

    private var _binding: FragmentTeamsPagerBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    private var teamId: String? = null
    /**
     * The order must match fragmentList and the share path mapping, because setupTabsView reads
     * titles by page index.
     */
    private val tabs by lazy { listOf(R.string.info_tab, R.string.matches, R.string.sqaud, R.string.stats) }
    /**
     * Created once per fragment instance, so the same page fragments are reused if the view is
     * recreated; collapsingToolbarListener also looks pages up here by currentItem.
     */
    private val fragmentList by lazy {
        listOf(
            TeamInfoFragment(),
            TeamMatchesFragment(),
            TeamSquadFragment(),
            TeamStatsFragment()
        )
    }

    private var startTabPos: Int = 0
    /**
     * Holds the app bar's total scroll range, which is the divisor for the fade and the basis of
     * the half-way threshold.
     */
    var totalOffset: Int = 0
    /**
     * The last offset reported: 0 when fully expanded, down to minus the scroll range when fully
     * collapsed.
     */
    private var verticalOffsetAppBar: Int = 0
    private var newAlpha: Float = 0f

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun setToolbar() {
        hideActionBar()
    }

    /**
     * Details are requested once per fragment creation; without a team id nothing loads, so the
     * pager is never set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            teamId = it.getString(TEAM_ID_EXTRA)
            startTabPos = it.getInt(NavigationParam.TAB.value, 0)
            teamId?.let { teamid ->
                teamsViewModel.setTeamId(teamid)
                teamsViewModel.getTeamDetails()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_teams_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTeamsPagerBinding.bind(view)
        initUI()
        binding.layoutTeamHeader.btnFollowUnFollow.setOnClickListener {
            // Clicks before the team has loaded do nothing, because the id comes from the loaded
            // team rather than the arguments.
            teamsViewModel.team?.id?.let { teamId ->
                teamsViewModel.teamFollow(teamId)
            }
        }
    }

    private fun initUI() {
        binding.appBar.addOnOffsetChangedListener(onOffsetChangeListener)
        binding.layoutTeamHeader.backIcon.setOnClickListener { goBack() }
        binding.ivGoBack.setOnClickListener { goBack() }

        binding.ivShare.setOnClickListener { shareTeamUrl() }
        binding.layoutTeamHeader.shareIcon.setOnClickListener { shareTeamUrl() }


    }

    private fun setupViewPagerAndTabLayout() {
        // The guard keeps repeated success results from rebuilding the adapter or adding tab
        // listeners twice; the content stays hidden until this first setup.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)
            // Set after the adapter is attached so that the requested starting tab can take
            // effect.
            binding.viewPager.currentItem = startTabPos
            setupTabLayout()
            binding.coordinatorLayout.show()
        }
    }

    private fun shareTeamUrl() {
        // Sharing does nothing until the team has loaded.
        teamsViewModel.team?.id?.let { teamId ->
            val position = binding.viewPager.currentItem
            // Maps the current page to a path segment in the same order as tabs; for example page
            // 2 gives "squad", and any other index gives an empty segment.
            val screenguid= when (position) {
                0 -> "info"
                1 -> "matches"
                2 -> "squad"
                3 -> "stats"
                else -> ""
            }

            val messageToShare = "https://app.sportshub.example/dl/TeamPage/$screenguid?TeamID=$teamId"
            requireContext().let { context ->
                IntentUtils.sharePost(
                    context,
                    messageToShare,
                )
            }
        }

    }

    override fun observeViewModel() {
        teamsViewModel.teamResultLiveData.observe(viewLifecycleOwner) { result ->

            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // When the success result carries no team, only the progress indicator is
                    // hidden and the pager stays unbuilt.
                    result.data?.data?.team?.let {
                        TrackingManager.viewTeamsModuleEvent(requireContext(),it)
                        teamsViewModel.team = it
                        // Set up the pager first, then update the UI
                        setupViewPagerAndTabLayout()
                        updateUIWithTeam(it)
                    }
                }
                // invoke error state and remove progress bar
                is Result.Error -> {
                    showToast(result.error.message)
                    handleLoading(false)
                }
                is Result.Loading -> handleLoading(result)
            }
        }

        teamsViewModel.teamFollowLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    result.data?.let { data ->
                        handleFavoriteButton(data.isFollowing)
                        // Falls back to empty name and id strings if the team is not set.
                        trackTeamFollowed(listOf(teamsViewModel.team?.name ?: ""), listOf(teamsViewModel.team?.id ?: ""), ScreensName.TeamInfoFragment.value, data.isFollowing)

                    }
                }
                // invoke error state
                is Result.Error -> {
                    handleErrorResponse(result.error)
                }
                is Result.Loading -> handleLoading(result)
            }
        }
    }

    private fun updateUIWithTeam(it: TeamDto) {
        // data binding variable id of the team
        binding.setVariable(BR.team, it)
        handleFavoriteButton(it.isFavorite)
        // Applies the new team to the bound views right away, before the header is made visible.
        binding.executePendingBindings()
        binding.layoutTeamHeader.root.show()
    }

    private fun handleFavoriteButton(favorite: Boolean) {
        // The selected state is the inverse of favorite: a team that is already followed shows an
        // unselected button with the "added" text.
        binding.layoutTeamHeader.btnFollowUnFollow.isSelected = !favorite
        binding.layoutTeamHeader.btnFollowUnFollow.text = if (favorite)
            binding.root.context.getString(R.string.added)
        else
            binding.root.context.getString(R.string.add_to_favorite)

    }

    private fun setupTabLayout() {
        // Must run before setupTabsView, because the tabs that getTabAt returns are created here
        // from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(tabPagerListener)
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        setupTabsView(tabs)
    }

    private val tabPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            binding.viewPager.currentItem = position
        }
    }

    private fun setupTabsView(tabTextList: List<Int>) {
        val inflater = LayoutInflater.from(context)
        for (i in fragmentList.indices) {
            val tabBinding = CustomMatchTabBinding.inflate(inflater)
            // Titles are taken by page index, so tabs needs at least as many entries as
            // fragmentList.
            tabBinding.text = getText(tabTextList[i]) as String
            binding.tabLayout.getTabAt(i)?.customView = tabBinding.root
        }
    }



    private val onOffsetChangeListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            verticalOffsetAppBar = verticalOffset
            totalOffset = appBarLayout.totalScrollRange
            // Nothing to fade while the app bar has no scroll range yet (before its first layout).
            if (totalOffset == 0) return@OnOffsetChangedListener
            // The alpha is the collapsed fraction; for example, with a range of 400 and an offset
            // of -100 it is 0.25, and at -400 the toolbar is fully opaque.
            newAlpha = abs(verticalOffsetAppBar).toFloat() / totalOffset
            binding.clCollapsedToolbar.animate().alpha(newAlpha)
                .setListener(collapsingToolbarListener)
        }

    private val collapsingToolbarListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.clCollapsedToolbar.also {
                it.visibility =
                    if (abs(verticalOffsetAppBar) < totalOffset / 2) {
                        binding.toolbar.hide()
                        View.GONE
                    } else  {
                        binding.toolbar.show()
                        View.VISIBLE
                    }

                // toggle swipe refresh on the info tab by the collapsed toolbar's visibility
                val baseFragment = fragmentList[binding.viewPager.currentItem]
                if (baseFragment is TeamInfoFragment)
                // Swipe refresh is on only while the collapsed toolbar is not visible, that is,
                // while the app bar is mostly expanded.
                baseFragment.enableDisableSwipeRefresh((it.visibility != View.VISIBLE))
            }
        }
    }



    override fun onResume() {
        // Attaches the loaded team id, or an empty string before loading, to tracking before the
        // base class's onResume runs.
        TrackingManager.setOptionAttributes(hashMapOf("team_id" to (teamsViewModel.team?.id ?: "")))
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        // Reattach the listeners detached in onStop when the view is kept across a stop.
        binding.appBar.addOnOffsetChangedListener(onOffsetChangeListener)
        // The page listener is only attached once an adapter exists; before that, setupTabLayout
        // attaches it when the pager is built.
        if (binding.viewPager.adapter != null) binding.viewPager.addOnPageChangeListener(tabPagerListener)
    }
    override fun onStop() {
        super.onStop()

        binding.appBar.removeOnOffsetChangedListener(onOffsetChangeListener)
        // Cancels any fade still running so that its end listener does not change views while the
        // fragment is stopped.
        binding.clCollapsedToolbar.animate().cancel()
        binding.viewPager.removeOnPageChangeListener(tabPagerListener)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; any later use of binding
        // will throw.
        _binding = null
    }


}
