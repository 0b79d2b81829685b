/*
 * Asks the view model to toggle following of the community shown, if one is set.
 */
package com.belneza.ui.communitychat

internal class ToggleFollowCommunityAction(
    private val fragment: CommunityPostDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.community?.let {
            fragment.viewModel.toggleFollowCommunity(it.id ?: "")
        }
    }
}
