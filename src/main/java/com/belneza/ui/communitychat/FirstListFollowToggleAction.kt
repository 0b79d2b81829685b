/*
 * Toggles following of the fragment's community; does nothing without one, sends an empty id if
 * null.
 */
package com.belneza.ui.communitychat

private class FirstListFollowToggleAction(
    private val fragment: CommunityDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.community?.let { community ->
            fragment.viewModel.toggleFollowCommunity(community.id ?: "")
        }
    }
}
