/*
 * Asks the fragment's view model to follow the user with the captured id.
 */
package com.belneza.ui.communitychat

private class UserFollowAction(
    private val fragment: CommunityDetailsFragment, private val userId: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.userFollow(userId)
    }
}
