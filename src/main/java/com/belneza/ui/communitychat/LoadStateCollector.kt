package com.belneza.ui.communitychat

import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each load state from the adapter to a new handler.
 */
internal class LoadStateCollector(
    private val fragment: CommunityPostDetailsFragment
) {
    suspend fun run() {
        // collectLatest cancels a handler that is still running when a newer state arrives; if
        // there is no adapter, nothing is collected.
        fragment.postsAdapter?.loadStateFlow?.collectLatest { states ->
            AdapterLoadStatesHandler(fragment).handle(states)
        }
    }
}
