/*
 * Watches the posts adapter's load states and passes each one to a LoadStatesCollector.
 */
package com.belneza.ui.communitychat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadStateObserver(
    private val detailsFragment: CommunityDetailsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an older state when a newer one arrives. With no
        // adapter, nothing is collected.
        detailsFragment.postsAdapter?.loadStateFlow?.collectLatest(
            LoadStatesCollector(detailsFragment)
        )
    }
}
