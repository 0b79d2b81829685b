/*
 * Shows a paged list of shared pictures backed by the SharePictureVM that the parent pager
 * fragment owns. When scrolling nears the end, Paginate calls onLoadMore, which asks the view
 * model for the next page. Results arrive through allPicturesLiveData and are appended to the
 * adapter. A pull-to-refresh or a true value on reloadPictures clears the adapter and restarts
 * from the first page. Because getCurrentViewModel casts parentFragment, this fragment must be
 * hosted inside a SharePicturePagerFragment.
 */
package com.belneza.ui.sharepicture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.api.Result
import com.belneza.databinding.FragmentAllPicturesBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.utils.UiUtils
import com.belneza.vo.AllPictures
import com.paginate.Paginate

class AllPicturesFragment : BaseFragment(), Paginate.Callbacks {

    private lateinit var binding: FragmentAllPicturesBinding

    private lateinit var allPicturesAdapter: AllPicturesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllPicturesBinding.inflate(inflater, container, false)
        // initUi uses binding, so binding must be assigned before initUi is called.
        initUi()
        return binding.root
    }

    private fun initUi() {
        // initialize adapter
        allPicturesAdapter = AllPicturesAdapter()

        // setup recyclerview
        binding.rvAllPictures.adapter = allPicturesAdapter
        binding.rvAllPictures.layoutManager =
            LinearLayoutManager(requireContext())
        // With a threshold of 2, Paginate asks for more once the visible rows come within 2 items
        // of the end; for example, with 20 loaded items, this happens around item 18.
        setupPagination(binding.rvAllPictures)

        // swipe refresh layout listener
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, so the reload runs without the swipe indicator.
            binding.swipeRefresh.isRefreshing = false
            reloadAllPicturesList()
        }
    }

    private fun setupPagination(recyclerView: RecyclerView) {
        Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
    }

    /**
     * Clears the shown pictures and reloads the list from the start.
     */
    private fun reloadAllPicturesList() {
        showEmptyStatePlaceholder(false)
        // reload the all pictures list
        getCurrentViewModel()?.reloadAllPicturesList()
        // The adapter is cleared so that the first page appended later in
        // handleFetchPicturesListResponse does not follow the old items.
        allPicturesAdapter.clearAllItems()
    }

    override fun observeViewModel() {
        // observe for allPictures
        getCurrentViewModel()?.allPicturesLiveData?.observe(viewLifecycleOwner) { result ->
            handleFetchPicturesListResponse(result)
        }

        // observe for reload requests
        getCurrentViewModel()?.reloadPictures?.observe(viewLifecycleOwner) { picturesLiked ->
            if (picturesLiked) reloadAllPicturesList()
        }
    }

    private fun handleFetchPicturesListResponse(result: Result<List<AllPictures>?>?) {
        // Loading and null results change nothing on screen.
        when (result) {
            is Result.Success -> {
                result.data?.let { data ->
                    allPicturesAdapter.appendList(data)
                    // The empty state is re-evaluated only after a successful page; Success with
                    // null data leaves the placeholder as it was.
                    showEmptyStatePlaceholder(allPicturesAdapter.itemCount == 0)
                }
            }
            is Result.Error -> {
                // On error, the rows are redrawn before the base class handles the error.
                allPicturesAdapter.notifyDataSetChanged()
                handleErrorResponse(result.error)
            }
            is Result.Loading, null -> Unit
        }
    }

    private fun showEmptyStatePlaceholder(show: Boolean) {
        if (show) UiUtils.showViews(binding.tvNoPicturesShared) else UiUtils.hideViews(binding.tvNoPicturesShared)
    }

    override fun onLoadMore() {
        getCurrentViewModel()?.fetchAllPicturesList()
    }

    override fun isLoading(): Boolean {
        // With no view model, this reports not loading.
        return getCurrentViewModel()?.loading ?: false
    }

    override fun hasLoadedAllItems(): Boolean {
        // With no view model, the list counts as fully loaded, so Paginate stops asking for pages.
        return getCurrentViewModel()?.allItemsLoaded ?: true
    }

    override fun getCurrentViewModel(): SharePictureVM? {
        // If the parent is missing or of another type, this cast throws.
        return (parentFragment as SharePicturePagerFragment).getCurrentViewModel()
    }

    override fun getToolbarTitle(): String? = null

}
