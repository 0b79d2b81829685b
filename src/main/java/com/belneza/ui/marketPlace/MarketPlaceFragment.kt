/*
 * Shows coupons for an optional market category in a two-column staggered grid and loads further
 * pages as the user scrolls. onCreate hands the category to the view model and requests the first
 * page. onCreateView wires the adapter and pagination, and onViewCreated feeds each UI state to
 * the adapter and error handling. Paginate asks the view model for loading and end-of-list flags
 * before calling onLoadMore.
 */
package com.belneza.ui.marketPlace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belneza.R
import com.belneza.databinding.FragmentMarketPlaceBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.vo.MarketCategory
import com.paginate.Paginate
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketPlaceFragment : BaseFragment(), Paginate.Callbacks {

    private var binding: FragmentMarketPlaceBinding by autoCleared()
    private var brandsAdapter: BrandsAdapter by autoCleared()
    private val viewModel: MarketPlaceViewModel by viewModel()
    private lateinit var paginate: Paginate

    companion object {
        const val CATEGORY_EXTRA: String = "CATEGORY_EXTRA"

        fun newInstance(category: MarketCategory? = null) =
            MarketPlaceFragment().apply {
                arguments = bundleOf(
                    CATEGORY_EXTRA to category
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category may be null: newInstance defaults to null, and it is stored under
        // CATEGORY_EXTRA as is, so the view model then gets no category.
        val category = arguments?.getParcelable<MarketCategory?>(Companion.CATEGORY_EXTRA)
        viewModel.category = category
        // Requesting here runs once per fragment instance, not each time the view is recreated.
        viewModel.getCoupons(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketPlaceBinding.inflate(inflater, container, false)
        // A tapped brand opens brandDetailsFragment with its coupon id and name as string
        // arguments.
        brandsAdapter = BrandsAdapter { couponId ,couponName->
            val bundle = Bundle().apply {
                putString("couponId", couponId)
                putString("couponName", couponName)
            }
            replaceFragment(R.id.brandDetailsFragment, bundle)
        }
        binding.rvBrands.apply {
            adapter = brandsAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        // Pagination attaches to rvBrands, so it must follow the adapter and layout manager setup.
        setupPagination()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.couponsResultLiveData.observe(viewLifecycleOwner) {
            handleCouponsListResponse(it)
        }
    }

    private fun handleCouponsListResponse(result: MarketPlaceUiState) {
        handleDialogLoading(result.isLoading)
        result.coupons?.let {
            brandsAdapter.updateList(it)
        }
        result.error?.let {
            // On error the adapter redraws its current rows before the error is handled.
            brandsAdapter.notifyDataSetChanged()
            handleErrorResponse(it)
        }
    }

    private fun setupPagination() {
        // With a threshold of 2, Paginate asks for more when the list scrolls within two items of
        // its end.
        paginate = Paginate.with(binding.rvBrands, this)
            .setLoadingTriggerThreshold(2).build()
        // Seeds the flag from the view model, so a view recreated after the last page shows no
        // loading row.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    override fun getToolbarTitle(): String? = null
    override fun isBottomNavigationVisible(): Boolean {
        // Inside the pager the parent decides; hosted anywhere else the bottom navigation stays
        // visible.
        if (parentFragment is MarketPlacePagerFragment) return (parentFragment as MarketPlacePagerFragment).isBottomNavigationVisible()
        else return true
    }

    override fun onLoadMore() {
        // No request is made while pageNumber is 1.
        if (viewModel.pageNumber == 1) return
        viewModel.getCoupons(requireActivity())
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes a page once it is idle; a layout the list asked for while its page was
        // scrolled out of the window is asked for again here, so the rows show.
        binding.rvBrands.requestLayout()
        // Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(requireContext(), "MarketplaceOpened", Properties().apply {
                // The Guest property is added only when a cached user exists.
                PreferencesManager.getInstance(requireContext()).cachedUser?.let {
                    put("Guest",it.isGuestUser())
                }
            })
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? = null
}
