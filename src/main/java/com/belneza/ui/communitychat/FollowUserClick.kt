/*
 * Follows the user whose id was fixed when this click handler was built.
 */
package com.belneza.ui.communitychat

internal class FollowUserClick (private val fragment: CommunityPostDetailsFragment, private val userId: String) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.userFollow(userId)
    }
}
