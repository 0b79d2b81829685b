/*
 * Closes the progress dialog once the end of pagination is reached.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.ProgressDialog

internal object HideLoadingCallback : () -> Unit {
    override fun invoke() {
        ProgressDialog.hideLoading()
    }
}
