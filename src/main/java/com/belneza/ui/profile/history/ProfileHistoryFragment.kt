/*
 * Shows a user's points history as a list inside the profile pager, using the view model owned by
 * the parent ProfilePagerFragment. A fetch starts in onCreate, and after the view stub is inflated
 * the fragment binds the layout, builds the adapter and list, then observes the history LiveData.
 * Its Loading, Success and Error states drive the progress bar, the rows and the empty state.
 * Tapping a row saves the scroll position and opens a detail screen, and onResume puts that
 * position back once.
 */
package com.belneza.ui.profile.history

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.UserHistoryPointsResponse
import com.belneza.databinding.FragmentProfileHistoryBinding
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.profile.ProfileVM
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show

class ProfileHistoryFragment : BaseViewStubFragment() {

    private var binding: FragmentProfileHistoryBinding by autoCleared()
    private var profileHistoryAdapter: ProfileHistoryAdapter by autoCleared()
    /**
     * Set only by a row tap and cleared in onResume after use, so later resumes do not jump back
     * to an old position.
     */
    private var scrollPositionState: Parcelable? = null

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_profile_history

    override fun getToolbarTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenProfileHistory()
        // On recreation no new fetch is made; the list is filled again from the value the parent's
        // LiveData still holds when the observer attaches.
        if (savedInstanceState == null) fetchUserProfileHistory()
    }

    override fun onResume() {
        super.onResume()
        scrollPositionState?.let { state ->
            binding.rvRankings.layoutManager?.onRestoreInstanceState(state)
            scrollPositionState = null
        }
    }

    private fun fetchUserProfileHistory() {
        if (!isUserCurrentUser() || !isGuestUser()) {
            getCurrentViewModel()?.fetchUserProfileHistory(lifecycleScope)
        }
    }

    private fun isUserCurrentUser(): Boolean {
        // The parent must be a ProfilePagerFragment, or this cast throws; the same holds for the
        // other parent lookups below.
        return (parentFragment as ProfilePagerFragment).isUserCurrentUser()
    }

    private fun clearHistoryList() {
        profileHistoryAdapter.clearAllItems()
    }

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileHistoryBinding.bind(inflatedView)
        initUi()
        // Observing starts only after the binding and adapter exist, because the result handler
        // uses both.
        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()
        setupRecycleView()
    }

    private fun setupAdapter() {
        profileHistoryAdapter = ProfileHistoryAdapter {
            // Remember the list position so it can be restored when coming back
            scrollPositionState = binding.rvRankings.layoutManager?.onSaveInstanceState()
            val bundle = Bundle().apply {
                putParcelable("leagueInfo", mapHistoryPointsToLeagueInfo(it))
                // A missing user id is passed as an empty string rather than left out.
                putString("userId", getCurrentViewModel()?.user?.id.orEmpty())
            }

            replaceFragment(R.id.historyNavigation, bundle)
        }
    }

    private fun mapHistoryPointsToLeagueInfo(historyPoints: UserHistoryPointsResponse.HistoryData.HistoryPoints): LeagueInfo {
        return LeagueInfo(
            id = historyPoints.id,
            name = historyPoints.name,
            isCup = historyPoints.isCup,
            round = historyPoints.round,
            stage = historyPoints.stage
        )
    }

    private fun setupRecycleView() {
        binding.rvRankings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRankings.adapter = profileHistoryAdapter
    }

    private fun observeViewModelAfterStub() {
        // Tied to the view lifecycle, so the observer is dropped when the stub view is destroyed.
        getCurrentViewModel()?.profileHistoryResultLiveData?.observe(viewLifecycleOwner) { result ->
            handleFetchProfileHistory(result)
        }
    }

    private fun handleFetchProfileHistory(result: Result<List<UserHistoryPointsResponse.HistoryData.HistoryPoints>>) {
        when (result) {
            is Result.Success -> result.data?.let { list ->
                UiUtils.hideViews(binding.pbLoading)
                profileHistoryAdapter.updateList(list)
                binding.emptyState.show(list.isEmpty())
            }

            is Result.Error -> {
                UiUtils.hideViews(binding.pbLoading)
                handleErrorResponse(result.error)
            }

            is Result.Loading -> {
                // Old rows are removed before the spinner shows, so a reload never shows stale
                // history beside it.
                clearHistoryList()
                UiUtils.showViews(binding.pbLoading)
            }
        }
    }

    override fun isBottomNavigationVisible(): Boolean {
        return (parentFragment as ProfilePagerFragment).isBottomNavigationVisible()
    }

    override fun getCurrentViewModel(): ProfileVM? {
        return (parentFragment as ProfilePagerFragment).getCurrentViewModel()
    }
}
