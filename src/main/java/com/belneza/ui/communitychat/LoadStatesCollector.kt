package com.belneza.ui.communitychat

import androidx.paging.CombinedLoadStates
import com.belneza.utils.paging.getAdapterLoadStates

class LoadStatesCollector(
    private val detailsFragment: CommunityDetailsFragment
) : suspend (CombinedLoadStates) -> Unit {
    /**
     * Builds fresh callbacks on each emission and passes them to getAdapterLoadStates.
     */
    override suspend operator fun invoke(loadState: CombinedLoadStates) {
        val successCallback = LoadingFollowUpdate(detailsFragment)
        val errorCallback = ShowErrorAction(detailsFragment)
        val loadingCallback = ShowProgressAction(detailsFragment)
        val hideLoading = HideLoadingAction
        val emptyStateCallback = EmptyStateAction(detailsFragment)
        loadState.getAdapterLoadStates(
            itemCount = detailsFragment.postsAdapter?.itemCount ?: 0,
            onSuccess = successCallback,
            onError = errorCallback,
            onLoading = loadingCallback,
            onHideLoading = hideLoading,
            onEmpty = emptyStateCallback
        )
    }
}
