/*
 * Callback invoked once the app open ad flow ends, whether shown, skipped or failed.
 */
package com.belneza.manager.ad

interface OnShowAdCompleteListener {

    fun onShowAdComplete()

}
