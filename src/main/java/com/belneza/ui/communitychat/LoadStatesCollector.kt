/*
 * Turns each combined load state of the posts list into UI reactions by building one callback per
 * outcome and handing them all to getAdapterLoadStates, which picks among them.
 */
package com.belneza.ui.communitychat

import androidx.paging.CombinedLoadStates
import com.belneza.utils.paging.getAdapterLoadStates

class LoadStatesCollector(
    private val detailsFragment: CommunityDetailsFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend operator fun invoke(loadState: CombinedLoadStates) {
        // New callback objects are built for every state. Each holds only the fragment, so no
        // state carries over between emissions.
        val successCallback = LoadingFollowUpdate(detailsFragment)
        val errorCallback = ShowErrorAction(detailsFragment)
        val loadingCallback = ShowProgressAction(detailsFragment)
        val hideLoading = HideLoadingAction
        val emptyStateCallback = EmptyStateAction(detailsFragment)
        // itemCount falls back to 0 when the adapter is absent.
        loadState.getAdapterLoadStates(
            adapterItemCount = detailsFragment.postsAdapter?.itemCount ?: 0,
            notLoading = successCallback,
            error = errorCallback,
            loading = loadingCallback,
            endOfPaginationReached = hideLoading,
            emptyLayout = emptyStateCallback
        )
    }
}
