/*
 * Turns each combined paging load state of the posts list into UI callbacks, handing the helper
 * the adapter's current item count, or 0 when no adapter exists.
 */
package com.belneza.ui.communitychat

import androidx.paging.CombinedLoadStates

import com.belneza.utils.paging.getAdapterLoadStates

internal class AdapterLoadStatesHandler(
    private val fragment: CommunityPostDetailsFragment
) {

    suspend fun handle(states: CombinedLoadStates) {
        // The helper gets one callback for each case: not loading, error, loading and end of
        // pagination.
        states.getAdapterLoadStates(
            adapterItemCount = fragment.postsAdapter?.itemCount ?: 0,
            notLoading = FollowUserCallback(fragment),
            error = ShowMessageCallback(fragment),
            loading = ShowProgressCallback(fragment),
            endOfPaginationReached = HideLoadingCallback
        )
    }
}
