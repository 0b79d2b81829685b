/*
 * Asks the view model to flip the follow state of one community.
 */
package com.belneza.ui.communitychat

import com.belneza.api.responses.community.CommunitiesItem

class ToggleFollowAction(
    private val detailsFragment: CommunityDetailsFragment,
    private val community: CommunitiesItem
) : () -> Unit {
    override fun invoke() {
        // A null community id is sent as an empty string.
        detailsFragment.viewModel.toggleFollowCommunity(
            communityId = community.id.orEmpty()
        )
    }
}
