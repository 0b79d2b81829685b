/*
 * Shows the fragment's progress indicator while posts load.
 */
package com.belneza.ui.communitychat

internal class ShowProgressCallback(
    private val fragment: CommunityPostDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
    }
}
