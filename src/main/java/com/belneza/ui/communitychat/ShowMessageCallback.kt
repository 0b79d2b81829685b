/*
 * Shows the error message from a failed load through the fragment.
 */
package com.belneza.ui.communitychat

internal class ShowMessageCallback(
    private val fragment: CommunityPostDetailsFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.showMessage(message)
    }
}
