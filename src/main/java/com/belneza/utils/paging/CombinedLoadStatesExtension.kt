/*
 * Maps a paging adapter's combined load states to a set of UI callbacks. The when takes only the
 * first matching case, so refresh states win over append errors, emptiness and end of pagination.
 */
package com.belneza.utils.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.getAdapterLoadStates(
    adapterItemCount: Int,
    notLoading: () -> Unit = {},
    error: (errorMessage: String?) -> Unit = {},
    loading: () -> Unit = {},
    endOfPaginationReached: () -> Unit = {},
    emptyLayout: () -> Unit = {},

    ) {
    when {

        refresh is LoadState.Loading -> {
            loading.invoke()
        }
        // Error state on refresh
        refresh is LoadState.Error -> {

            // The safe cast repeats the check because refresh is not smart-cast. A missing message
            // passes null.
            val errorMessage = (refresh as? LoadState.Error)?.error?.localizedMessage
            error.invoke(errorMessage)
            notLoading.invoke()

        }
        // Error state when loading data by paging
        append is LoadState.Error -> {
            val errorMessage = (append as? LoadState.Error)?.error?.localizedMessage
            error.invoke(errorMessage)
            // No loading
            notLoading.invoke()
        }

        // This case comes after the errors, so an empty list with an error reports the error. For
        // example, refresh NotLoading with count 0 lands here.
        adapterItemCount == 0 -> {
            emptyLayout.invoke()
        }

        (append.endOfPaginationReached && adapterItemCount > 0) -> {
            // The count check always holds here, since zero was handled above.
            endOfPaginationReached.invoke()
            notLoading.invoke()
        }
        else -> {
            notLoading.invoke()

        }
    }
}
