/*
 * Callback run when a show attempt ends: dismissed, failed, disabled, or no ad ready.
 */
package com.belneza.managers.ad

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
