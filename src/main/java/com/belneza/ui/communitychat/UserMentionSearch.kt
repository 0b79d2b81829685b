package com.belneza.ui.communitychat

import com.belneza.utils.show
import com.linkedin.android.spyglass.tokenization.QueryToken
import kotlinx.coroutines.delay

/**
 * Waits briefly, then searches users for the typed mention query and shows the suggestion list and
 * spinner.
 */
internal class UserMentionSearch(
    private val fragment: CommunityPostDetailsFragment,
    private val token: QueryToken
) {
    suspend fun run() {
        // If this coroutine is cancelled during this wait, none of the later steps run.
        delay(500)
        // Cancels the earlier fetch before starting a new one.
        fragment.viewModel.cancelJob()
        fragment.displaySuggestions(true)
        fragment.binding.pbLoading.show()
        fragment.viewModel.fetchUsersList(token.keywords, true)
    }
}
