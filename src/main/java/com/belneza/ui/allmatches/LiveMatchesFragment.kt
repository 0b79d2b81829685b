/*
 * Shows live matches grouped by league, with BaseMatchesFragment doing the loading and paging and
 * a LeaguesAdapter doing the display. onCreate switches the shared viewModel to live,
 * non-supported matches. The layout comes from a view stub, so the binding and RecyclerView are
 * set up only once it is inflated. Paged results are appended, periodic refreshes go through
 * updateListEveryXTime so collapsed leagues stay collapsed, and each resume reloads after clearing
 * the adapter.
 */
package com.belneza.ui.allmatches

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.belneza.R
import com.belneza.api.ResultException
import com.belneza.databinding.FragmentLiveMatchesBinding
import com.belneza.databinding.ToolbarLiveMatchesBinding
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils

class LiveMatchesFragment : BaseMatchesFragment() {

    private var binding: FragmentLiveMatchesBinding by autoCleared()

    /**
     * Created on first use and kept for the life of this fragment instance, across view
     * recreations.
     */
    private val leaguesAdapter by lazy { LeaguesAdapter(listener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            liveMatches = true
            supportedMatches = false
        }
    }

    override fun updateSwipeRefresh(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
    }

    /**
     * Reloads on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        reloadMatchesList()
    }

    override fun getViewStubLayoutResource() = R.layout.fragment_live_matches

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        binding = FragmentLiveMatchesBinding.bind(inflatedView)
        initUi()
    }

    override fun getToolbarTitle(): String? = null

    private fun initUi() {
        binding.rvLeagues.apply {
            adapter = leaguesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Pagination and swipe-to-refresh are attached after the adapter and layout manager are
        // set.
        setupPagination(binding.rvLeagues)
        initSwipeRefreshLayout(binding.swipeRefresh, binding.rvLeagues)
    }

    /**
     * Installs the mToolbar view that configureToolbar builds in onViewCreated.
     */
    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }

    private fun configureToolbar() {
        mToolbar = ToolbarLiveMatchesBinding.inflate(layoutInflater).apply {
            tvTitle.text = getString(R.string.fragment_live_matches_title)
            btnBack.setOnClickListener { goBack() }
            // The live button also just navigates back.
            btnLive.setOnClickListener { goBack() }
        }.root
    }

    override fun showEmptyMatchesPlaceholder(show: Boolean) {
        if (show) {
            UiUtils.showViews(binding.tvNoLiveMatches)
        } else {
            UiUtils.hideViews(binding.tvNoLiveMatches)
        }
    }

    override fun handleSuccessResponse(list: ArrayList<Any>) {
        // Checked before appending, so the placeholder shows only when this page is empty and
        // nothing is displayed already.
        showEmptyMatchesPlaceholder(list.isEmpty() && leaguesAdapter.itemCount == 0)
        leaguesAdapter.appendList(list)
    }

    override fun handleSuccessReloadMatchesEveryXMinutesResponse(list: ArrayList<Any>) {
        // Keeps the collapsed state of leagues across the periodic refresh.
        leaguesAdapter.updateListEveryXTime(list)
    }

    override fun reloadMatchesList(date: String) {
        super.reloadMatchesList(date)
        // clearAllItems also empties the adapter's originalList.
        leaguesAdapter.clearAllItems()
    }

    override fun handleErrorResponse(error: ResultException) {
        super.handleErrorResponse(error)
        leaguesAdapter.notifyDataSetChanged()
    }
}
