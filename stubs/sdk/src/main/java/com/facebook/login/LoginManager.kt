/* Stand-in for the Facebook Login SDK (sign-in service; the real SDK contacts Facebook at start): only the members this app calls. */
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import org.json.JSONObject

/**
 * There is no Facebook app or site to sign in with here: a login is cancelled, unless an account
 * was handed to [signInNextWith] (a test's own call), which the next login then returns.
 */
class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null
    private var nextAccount: JSONObject? = null
    private val profiles = mutableMapOf<String, JSONObject>()

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        // The callback manager is ignored: the result goes straight to this callback, where the
        // Facebook SDK delivers it through callbackManager.onActivityResult.
        this.callback = callback
    }

    /**
     * The behavior is ignored in this stub.
     */
    fun setLoginBehavior(loginBehavior: LoginBehavior): LoginManager = this

    fun logOut() {
        profiles.clear()
    }

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager?, permissions: Collection<String>) {
        val account = nextAccount
        nextAccount = null
        Handler(Looper.getMainLooper()).post {
            if (account == null) {
                callback?.onCancel()
            } else {
                val token = AccessToken("fb-token-" + account.getString("id"), account.getString("id"))
                profiles[token.token] = account
                callback?.onSuccess(LoginResult(token))
            }
        }
    }

    /** The next login signs in this Facebook account (id, name and e-mail). */
    fun signInNextWith(id: String, name: String, email: String) {
        nextAccount = JSONObject().put("id", id).put("name", name).put("email", email)
    }

    internal fun profileOf(accessToken: AccessToken): JSONObject? = profiles[accessToken.token]

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
