/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook

import android.content.Intent

/** Hands activity results to the login that is waiting for them. */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            // Answers false and handles nothing, unlike the Facebook SDK's manager.
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}
