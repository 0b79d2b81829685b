/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
