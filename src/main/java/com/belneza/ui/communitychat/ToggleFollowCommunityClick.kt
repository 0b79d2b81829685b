/*
 * Toggles follow on the current community if one is set, passing an empty string for a null id.
 */
package com.belneza.ui.communitychat

internal class ToggleFollowCommunityClick(
    private val fragment: CommunityPostDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.community?.let {
            fragment.viewModel.toggleFollowCommunity(it.id.orEmpty())
        }
    }
}
