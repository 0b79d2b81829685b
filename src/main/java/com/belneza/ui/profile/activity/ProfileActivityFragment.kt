/*
 * Shows a paged list of profile activity entries inside a profile pager, taking its view model,
 * user checks and bottom-navigation state from the parent ProfilePagerFragment, so it must be
 * hosted by that fragment. The first fetch starts in onCreate. Once the view stub is inflated, the
 * adapter is filled from the view model's cached list, pagination is set up and two LiveData
 * streams are observed. Fetch results replace the adapter list and toggle the empty placeholder. A
 * reset event clears the paging state, the adapter and the view-model list, then hands control
 * back to the view model. Paginate calls onLoadMore, isLoading and hasLoadedAllItems to decide
 * when to fetch further pages.
 */
package com.belneza.ui.profile.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentProfileActivityBinding
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.profile.ProfileVM
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.ProfileActivity
import com.paginate.Paginate

class ProfileActivityFragment : BaseViewStubFragment(), Paginate.Callbacks {

    private var binding: FragmentProfileActivityBinding by autoCleared()
    private var profileActivityAdapter: ProfileActivityAdapter by autoCleared()
    private lateinit var paginate: Paginate

    override fun getToolbarTitle(): String? = null

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_profile_activity

    override fun isBottomNavigationVisible(): Boolean {
        return (parentFragment as ProfilePagerFragment).isBottomNavigationVisible()
    }

    override fun getCurrentViewModel(): ProfileVM? {
        return (parentFragment as ProfilePagerFragment).getCurrentViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenProfileActivity()
        // The fetch is skipped after recreation because setupAdapter refills the list from the
        // view model's profileActivityList.
        if (savedInstanceState == null) {
            fetchUserProfileActivityList()
        }
    }

    private fun fetchUserProfileActivityList() {
        // No fetch happens only when the shown profile is the current user and that user is a
        // guest; every other combination fetches.
        if ((isUserCurrentUser() && isGuestUser()).not()) {
            getCurrentViewModel()?.fetchUserProfileActivityList(lifecycleScope)
        }
    }

    private fun isUserCurrentUser(): Boolean {
        return (parentFragment as ProfilePagerFragment).isUserCurrentUser()
    }

    override fun onCreateViewAfterViewStubInflated(
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        binding = FragmentProfileActivityBinding.bind(inflatedView)
        initUi()
        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()
        setupRecycleViews()
        setupPagination(binding.rvProfileActivity)
        getCurrentViewModel()?.let {
            // The placeholder appears only when no load is running and the list copied from the
            // view model is empty.
            showEmptyPlaceholder(it.loading.not() && (profileActivityAdapter.itemCount == 0))
        }
    }

    private fun setupAdapter() {
        profileActivityAdapter = ProfileActivityAdapter(object : OnItemClickListener<ProfileActivity> {
            override fun onItemClick(view: View, item: ProfileActivity) {
                val match = item.match
                match?.let {
                    replaceFragment(R.id.matchFragment, Bundle().apply {
                        putParcelable("MATCH_ID_EXTRA_KEY", it)
                    })
                }
            }
        })
        // Seeding from the view model lets a recreated view show the pages already loaded without
        // fetching again.
        profileActivityAdapter.updateList(getCurrentViewModel()?.profileActivityList ?: mutableListOf())
    }

    private fun setupRecycleViews() {
        binding.rvProfileActivity.adapter = profileActivityAdapter
        binding.rvProfileActivity.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Setup pagination for RecyclerView.
     */
    private fun setupPagination(recyclerView: RecyclerView) {
        // A threshold of 2 makes Paginate request more items once scrolling comes within two items
        // of the end.
        paginate = Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // This throws if there is no view model.
        paginate.setHasMoreDataToLoad(getCurrentViewModel()?.allItemsLoaded!!.not())
    }

    /**
     * The steps run in order: hide the placeholder, reset paging, empty the adapter, then reset
     * the view model's list.
     */
    private fun clearActivityList() {
        showEmptyPlaceholder(false)
        getCurrentViewModel()?.resetPaging()
        profileActivityAdapter.clearAllItems()
        getCurrentViewModel()?.resetProfileActivity()
    }

    override fun onLoadMore() {
        // The fetch is skipped while the page number is 1, so Paginate's scroll trigger does not
        // issue a page fetch at that point.
        if (getCurrentViewModel()?.pageNumber == 1) return
        fetchUserProfileActivityList()
    }

    /**
     * This throws if there is no view model; the flag is cleared in
     * handleFetchProfileActivityList.
     */
    override fun isLoading(): Boolean = getCurrentViewModel()?.loading!!

    /**
     * This also throws if there is no view model.
     */
    override fun hasLoadedAllItems(): Boolean = getCurrentViewModel()?.allItemsLoaded!!

    private fun observeViewModelAfterStub() {
        getCurrentViewModel()?.restProfileActivityLiveData?.observe(viewLifecycleOwner,
            {
                val needToClear = it?.getContentIfNotHandled()
                // Only a true value that has not been handled yet triggers the clear and the
                // follow-up call; null or false does nothing.
                if (needToClear == true){
                    clearActivityList()
                    getCurrentViewModel()?.handleResetProfileActivitySuccess(lifecycleScope)
                }
            }
        )
        getCurrentViewModel()?.profileActivityListLiveData?.observe(viewLifecycleOwner,
            {  result ->
                handleFetchProfileActivityList(result)
            }
        )
    }

    /**
     * Only Success and Error change state, and both clear the loading flag so that Paginate may
     * trigger again; any other Result leaves loading as it is.
     */
    private fun handleFetchProfileActivityList(result: Result<List<Any>>) {
        if(result is Result.Success) {
            result.data?.let {
                profileActivityAdapter.updateList(it)
                showEmptyPlaceholder(profileActivityAdapter.itemCount == 0)
            }
            getCurrentViewModel()?.loading = false
        } else if(result is Result.Error) {
            getCurrentViewModel()?.loading = false
            // On error the adapter keeps its items and only redraws them.
            profileActivityAdapter.notifyDataSetChanged()
            handleErrorResponse(result.error)
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (show) {
            UiUtils.showViews(binding.tvNoActivityYet)
        } else {
            UiUtils.hideViews(binding.tvNoActivityYet)
        }
    }
}
