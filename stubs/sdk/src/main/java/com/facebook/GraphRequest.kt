/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.login.LoginManager
import org.json.JSONObject

/** The "me" request: answers from the profile of the account the stand-in signed in. */
class GraphRequest private constructor(
    private val accessToken: AccessToken,
    private val callback: GraphJSONObjectCallback,
) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    class GraphResponse

    fun executeAsync() {
        // Ignores parameters and reaches no server: gives the stored profile, or null after
        // logOut() or for an unknown token.
        val profile = LoginManager.getInstance().profileOf(accessToken)
        Handler(Looper.getMainLooper()).post { callback.onCompleted(profile, GraphResponse()) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken, callback: GraphJSONObjectCallback) = GraphRequest(accessToken, callback)
    }
}
