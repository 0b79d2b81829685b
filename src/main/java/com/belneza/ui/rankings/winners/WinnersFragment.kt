/*
 * Shows a paginated list of round leagues on a rankings page, with a sign-in prompt in its place
 * for guest users. All paging state lives in a RankingsVM borrowed from the parent
 * RankingsPagerFragment, so this fragment only reads its loading, allItemsLoaded and pageNumber
 * values and its stored list. The first page is requested in onCreate; once the view stub
 * inflates, the adapter, RecyclerView, Paginate and guest layout are set up, and then the LiveData
 * result is observed. Paginate drives further pages through onLoadMore, isLoading and
 * hasLoadedAllItems, and each result reaches the adapter through handleFetchRoundLeaguesList.
 */
package com.belneza.ui.rankings.winners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentWinnersBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseViewStubGuestLoginRequestFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.ui.rankings.RankingsVM
import com.belneza.utils.UiUtils
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.utils.autoCleared
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.RoundLeagues
import com.paginate.Paginate

class WinnersFragment : BaseViewStubGuestLoginRequestFragment(), Paginate.Callbacks {

    private var binding: FragmentWinnersBinding by autoCleared()

    /**
     * Assigned in setupPaginate, so it must not be read before the stub has inflated.
     */
    private lateinit var paginate: Paginate

    private var winnerListAdapter: WinnersAdapter by autoCleared()

    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in initUi.
     */
    private val interstitialAd: InterstitialAdProvider by lazy {
        InterstitialAdProvider(
            requireContext(), getString(R.string.INTERSTIATIAL_AD_WINNERS_ANY_LEAGUE_RANKINGS), ScreensName.WinnersFragment.value
        )
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_winners
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun cacheGuestLoginRequestDestinationId(): Int {
        return R.id.homePagerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenWinnersFragment()
        // On recreation the parent's view model still holds its list, and setupAdapter reseeds
        // from it instead of fetching again.
        if (savedInstanceState == null) {
            getCurrentViewModel()?.fetchRoundLeaguesList(lifecycleScope)
        }
    }

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        binding = FragmentWinnersBinding.bind(inflatedView)
        initUi()
        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()
        setupRecycleView()
        setupPaginate()
        setupIfGuestUser()
        setUpInterstitialAd(interstitialAd)
    }

    private fun setupAdapter() {
        // The adapter's first parameter keeps its default value
        winnerListAdapter = WinnersAdapter(onImageHeaderClicked = {
            replaceFragment(R.id.gameRulesFragment)
        }, onItemClickListener = object : OnItemClickListener<RoundLeagues?> {
            override fun onItemClick(view: View, item: RoundLeagues?) {
                replaceFragment(
                    R.id.rankingsLeaguesListPagerFragment, Bundle().apply {
                        putParcelable("EXTRA_ROUND_LEAGUE", item)
                    }
                )
            }
        })

        // Seeding from the view model keeps pages fetched earlier visible when the view is
        // rebuilt; with no view model the list starts empty.
        val leaguesList = getCurrentViewModel()?.leaguesRankingsList ?: arrayListOf()
        winnerListAdapter.updateList(leaguesList)
    }

    private fun setupRecycleView() {
        binding.rvLeagues.adapter = winnerListAdapter
        binding.rvLeagues.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupPaginate() {
        // Paginate calls onLoadMore once scrolling comes within 2 items of the end.
        paginate = Paginate.with(binding.rvLeagues, this).setLoadingTriggerThreshold(2).build()
        paginate.setHasMoreDataToLoad(!getCurrentViewModel()?.allItemsLoaded!!)
    }

    private fun setupIfGuestUser() {
        // The list is still fully set up for guests, only hidden behind the sign-in layout.
        if (isGuestUser()) {
            UiUtils.showViews(binding.layoutGuestUser.root)
            UiUtils.hideViews(binding.rvLeagues)
            binding.layoutGuestUser.btnGuestUserSignIn.setOnClickListener {
                dialogGuestUser()
            }
        } else {
            UiUtils.showViews(binding.rvLeagues)
            UiUtils.hideViews(binding.layoutGuestUser.root)
        }
    }

    private fun observeViewModelAfterStub() {
        getCurrentViewModel()?.roundLeaguesResultLiveData?.observe(viewLifecycleOwner) {
            // Null emissions are ignored.
            it?.let { result -> handleFetchRoundLeaguesList(result) }
        }
    }

    /**
     * Clearing loading lets isLoading return false, so Paginate may request the next page on its
     * next check.
     */
    private fun handleFetchRoundLeaguesList(result: Result<List<RoundLeagues>?>) {
        if (result is Result.Success) {
            result.data?.let { data ->
                winnerListAdapter.updateList(data)
                getCurrentViewModel()?.loading = false
            }
        } else if (result is Result.Error) {
            getCurrentViewModel()?.loading = false
            winnerListAdapter.notifyDataSetChanged()
            handleErrorResponse(result.error)
        }
    }

    override fun onLoadMore() {
        // While pageNumber is 1, onLoadMore fetches nothing, and the first page comes only from
        // onCreate or reloadData.
        if (getCurrentViewModel()?.pageNumber != 1) {
            getCurrentViewModel()?.fetchRoundLeaguesList(lifecycleScope)
        }
    }

    override fun isLoading(): Boolean {
        return getCurrentViewModel()?.loading ?: false
    }

    override fun hasLoadedAllItems(): Boolean {
        // With no view model, the defaults report not loading and everything loaded, so Paginate
        // never asks for more.
        return getCurrentViewModel()?.allItemsLoaded ?: true
    }

    override fun isBottomNavigationVisible(): Boolean {
        // The cast throws ClassCastException if this fragment is hosted by any other parent.
        return (parentFragment as RankingsPagerFragment).isBottomNavigationVisible()
    }

    override fun loadData() {
        (parentFragment as RankingsPagerFragment).reloadRankingsAndProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getCurrentViewModel()?.destroyJob()
    }

    fun reloadData() {
        // The running job is stopped before paging is reset, and only then is the list reloaded,
        // starting again from the first page.
        getCurrentViewModel()?.destroyJob()
        getCurrentViewModel()?.resetPaging()
        getCurrentViewModel()?.reloadRoundLeaguesList(lifecycleScope)
    }

    /**
     * Because the view model is owned by the parent, its paging state outlives this fragment's
     * view.
     */
    override fun getCurrentViewModel(): RankingsVM? {
        return (parentFragment as RankingsPagerFragment).getCurrentViewModel()
    }

    companion object
}
