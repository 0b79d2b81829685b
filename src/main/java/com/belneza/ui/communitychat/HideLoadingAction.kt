/*
 * Stateless callback that only closes the shared progress dialog.
 */
package com.belneza.ui.communitychat

import com.belneza.utils.ProgressDialog

object HideLoadingAction : () -> Unit {
    override fun invoke() {
        ProgressDialog.hideLoading()
    }
}
