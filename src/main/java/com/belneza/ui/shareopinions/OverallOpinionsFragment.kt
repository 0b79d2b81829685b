/*
 * Shows an endlessly paged list of overall opinions, with its data and loading state coming from
 * the ShareOpinionsVM of the parent ShareOpinionsPagerFragment. Paginate calls onLoadMore as the
 * list nears its end, which asks the view model to fetch. Results arrive through opinionsLiveData
 * and are appended to the OpinionsAdapter. A pull to refresh, or a true value on reloadOpinions,
 * hides the placeholder, asks the view model to reload and clears the adapter.
 */
package com.belneza.ui.shareopinions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.Result
import com.belneza.databinding.FragmentOverallOpnionsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.utils.UiUtils
import com.belneza.vo.Opinion
import com.paginate.Paginate

class OverallOpinionsFragment : BaseFragment(), Paginate.Callbacks {
    override fun getToolbarTitle() = null

    private lateinit var binding: FragmentOverallOpnionsBinding
    private lateinit var opinionsAdapter: OpinionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOverallOpnionsBinding.inflate(inflater, container, false)
        // initUi reads binding.rvOpinions and swipeRefresh, so it must run after binding is
        // assigned.
        initUi()
        return binding.root
    }

    private fun initUi() {
        setupRecyclerViews()
        // This runs after setupRecyclerViews, so the RecyclerView already has its adapter and
        // layout manager when Paginate attaches.
        setupPagination(binding.rvOpinions)

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is turned off at once, and the reload itself goes through the view
            // model.
            binding.swipeRefresh.isRefreshing = false
            reloadOverallOpinionsList()
        }
    }

    /**Infinite paging behaviour*/
    private fun setupPagination(recyclerView: RecyclerView) {
        Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
    }

    private fun reloadOverallOpinionsList() {
        showEmptyStatePlaceholder(false)
        getCurrentViewModel()?.reloadOverallOpinionsList()
        opinionsAdapter.clearAllItems()
    }

    private fun setupRecyclerViews() {
        opinionsAdapter = OpinionsAdapter()
        binding.rvOpinions.adapter = opinionsAdapter
        binding.rvOpinions.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.opinionsLiveData?.observe(viewLifecycleOwner) { result ->
            handleFetchOpinionsListResponse(result)
        }
        getCurrentViewModel()?.reloadOpinions?.observe(viewLifecycleOwner) { if (it) reloadOverallOpinionsList() }
    }

    private fun handleFetchOpinionsListResponse(result: Result<List<Opinion>?>) {
        if (result is Result.Success) {
            result.data?.let {
                opinionsAdapter.appendList(it)
                // The placeholder shows only if the adapter is still empty after the append, for
                // example when the first page is an empty list. Null data leaves both the list and
                // the placeholder unchanged.
                showEmptyStatePlaceholder(opinionsAdapter.itemCount == 0)
            }
        } else if (result is Result.Error) {
            handleErrorResponse(result.error)
            // On an error nothing is appended, and the current items are redrawn.
            opinionsAdapter.notifyDataSetChanged()
        }
    }

    private fun showEmptyStatePlaceholder(show: Boolean) {
        if (show) UiUtils.showViews(binding.tvNoData)
        else UiUtils.hideViews(binding.tvNoData)
    }

    override fun onLoadMore() {
        getCurrentViewModel()?.fetchOverallOpinionsList()
    }

    /**
     * With no view model, the list counts as not loading.
     */
    override fun isLoading() = getCurrentViewModel()?.loading ?: false

    /**
     * With no view model, all items count as loaded, so Paginate stops asking for more.
     */
    override fun hasLoadedAllItems() = getCurrentViewModel()?.allItemsLoaded ?: true

    override fun getCurrentViewModel(): ShareOpinionsVM? {
        // This throws a ClassCastException if the parent is not a ShareOpinionsPagerFragment.
        return (parentFragment as ShareOpinionsPagerFragment).getCurrentViewModel()
    }

}
