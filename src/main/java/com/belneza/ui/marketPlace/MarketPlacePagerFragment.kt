/*
 * Shows a marketplace screen with a banner carousel of highlighted coupons above a tab bar and a
 * pager. The pager holds one page for all coupons plus one page per category. Coupons are
 * requested when the fragment is created. Each result from the view model rebuilds the shared page
 * and title lists, notifies the adapter, re-attaches the tabs and refreshes the banner.
 * Pull-to-refresh requests coupons again and rebuilds the pager and tabs.
 */
package com.belneza.ui.marketPlace

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.belneza.R
import com.belneza.databinding.CustomeRoundWhiteTabBinding
import com.belneza.databinding.FragmentMarketPlacePagerBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerStateAdapter
import com.belneza.ui.home.HomePagerFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketPlacePagerFragment : BaseFragment() {

    private val viewModel by viewModel<MarketPlaceViewModel>()
    private var binding by autoCleared<FragmentMarketPlacePagerBinding>()

    private var viewPagerAdapter by autoCleared<BaseViewPagerStateAdapter>()
    /**
     * Each coupon result clears and refills this list in place rather than replacing it, and it
     * must stay index-aligned with titleList because tab titles are read by pager position.
     */
    private val fragmentsList: ArrayList<BaseFragment> by lazy { ArrayList() }
    private val titleList: ArrayList<String> by lazy { ArrayList() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before any view exists, so its result is only picked up through the
        // LiveData observed with viewLifecycleOwner in observeViewModel.
        viewModel.getCoupons(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketPlacePagerBinding.inflate(inflater, container, false)
        Log.e("TAG22", "MarketPlaceOnCreateView: ")
        initUi()
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.couponsResultLiveData.observe(viewLifecycleOwner) {
            // Clearing both lists first keeps a repeated result from adding duplicate pages.
            fragmentsList.clear()
            titleList.clear()
            // Position 0 is always the unfiltered page, so a result with 3 categories gives 4
            // pages and 4 tabs.
            fragmentsList.add(MarketPlaceFragment.newInstance())
            titleList.add(
                getString(R.string.all)
            )
            it.categories?.forEach {
                fragmentsList.add(MarketPlaceFragment.newInstance(it))
                titleList.add(it.name)
            }
            viewPagerAdapter.notifyDataSetChanged()
            // Tabs are attached again after the adapter changes, so each tab gets a custom view
            // with its new title.
            setupTabLayout()
            binding.bvpBanner.refreshData(it.highlightedCoupons)
        }
    }

    private fun initUi() {
        setupViewPager()
        setupTabLayout()
        setSwipeRefresh()


        binding.bvpBanner.apply {
            // A banner click opens the brand details destination, passing the coupon id and name
            // as arguments.
            setAdapter(MarketPlaceBannerAdapter(onItemClicked = { couponId, couponName ->
                replaceFragment(
                    R.id.brandDetailsFragment,
                    bundleOf("couponId" to couponId, "couponName" to couponName),
                )
            }))
            registerLifecycleObserver(lifecycle)
            setIndicatorView(binding.ivIndicator)
            setOffScreenPageLimit(2)
            setRTLMode(false)
            setPageMargin(UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).toInt())
            setRevealWidth(UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).toInt())
            // create() runs last, after every banner setting above has been applied.
            create()
        }

        binding.ivIndicator.setSliderWidth(UiUtils.getDimen(requireContext(), R.dimen.dimen_8dp))
        binding.ivIndicator.setSliderHeight(UiUtils.getDimen(requireContext(), R.dimen.dimen_8dp))
        binding.ivIndicator.setSliderGap(UiUtils.getDimen(requireContext(), R.dimen.dimen_3dp))
    }

    private fun setSwipeRefresh() {
        binding.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The child-scroll callback is only installed once the pager reports its first
                // scroll. From then on, refresh is held back while the pager can still scroll
                // horizontally toward its start.
                viewPager.setOnScrollChangeListener { _, _, _, _, _ ->
                    swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                        viewPager.canScrollHorizontally(-1)
                    }
                }
            } else {
                swipeRefresh.setOnChildScrollUpCallback { _, _ ->
                    viewPager.canScrollVertically(-1)
                }
            }

            swipeRefresh.setOnRefreshListener {
                // The spinner is hidden at once, so it does not wait for the new request to
                // finish.
                swipeRefresh.isRefreshing = false
                reloadData()
            }
        }
    }

    private fun reloadData() {
        viewModel.getCoupons(requireActivity())
        // The tabs and pager are rebuilt from the current lists straight away, and the refreshed
        // data only arrives later through the observer.
        setupTabLayout()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Each call creates a new adapter on childFragmentManager, so every page is a nested
        // fragment of this one.
        viewPagerAdapter = BaseViewPagerStateAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.fragmentList = fragmentsList

        binding.viewPager.adapter = viewPagerAdapter

    }

    private fun setupTabLayout() {
        // titleList needs an entry for every page the adapter reports, because each tab's text is
        // read by its pager position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        setupTabViews()
    }

    private fun setupTabViews() {
        titleList.forEachIndexed { index, title ->
            updateTab(index, title)
        }
    }

    private fun updateTab(position: Int, title: String) {
        val tabBinding = CustomeRoundWhiteTabBinding.inflate(layoutInflater)

        tabBinding.apply {
            tvTitle.text = title
        }
        val tabView = tabBinding.root
        // If there are fewer tabs than titles, getTabAt returns null and that title gets no custom
        // view.
        binding.tabLayout.getTabAt(position)?.setCustomView(tabView)
    }

    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("TAG22", "MarketPlaceonDestroyView: ")
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG22", "MarketPlaceonResume: ")
    }

    override fun onPause() {
        super.onPause()
        Log.e("TAG22", "MarketPlaceonPause: ")
    }

    override fun getToolbarTitle() = getString(R.string.news)


    override fun isBottomNavigationVisible(): Boolean {
        // This must be hosted inside a HomePagerFragment, because any other parent makes the cast
        // throw.
        return (parentFragment as HomePagerFragment).isBottomNavigationVisible()
    }
}
