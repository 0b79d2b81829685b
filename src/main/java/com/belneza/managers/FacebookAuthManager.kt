/*
 * Runs a Facebook login and turns its result into profile details for a listener. init must run
 * first, because it creates the callback manager and listener that login and onActivityResult read
 * from lateinit fields. The host screen must pass its activity results to onActivityResult so that
 * the registered callback fires. A successful login leads to an asynchronous Graph profile request
 * whose data goes to onSuccess, while cancel and errors go to onError.
 */
package com.belneza.managers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.belneza.utils.Utils

class FacebookAuthManager {

    private lateinit var callbackManager: CallbackManager
    private lateinit var onFacebookLoginListener: OnFacebookLoginListener

    fun init(onFacebookLoginListener: OnFacebookLoginListener) {
        this.onFacebookLoginListener = onFacebookLoginListener
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, getFacebookCallback())
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
    }

    private fun getFacebookCallback(): FacebookCallback<LoginResult> {
        return object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                fetchProfileDetails(result.accessToken)
            }

            /**
             * Logs out before reporting the cancel as an error, so no session is left from the
             * attempt.
             */
            override fun onCancel() {
                // The user cancelled the login
                LoginManager.getInstance().logOut()
                onFacebookLoginListener.onError("Login using facebook cancelled.")
            }

            override fun onError(error: FacebookException) {
                onFacebookLoginListener.onError(error.message ?: "error happened while login using facebook.")
            }

        }
    }

    private fun fetchProfileDetails(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            val email: String
            val userName: String
            // When the response has an email, the user id is the Facebook user id; otherwise the
            // email is generated from that id and the user id is the id with a fixed domain
            // appended.
            if (jsonObject?.has("email") == true) {
                // Email is present
                email = jsonObject.get("email") as String
                userName = accessToken.userId

            } else {
                // Email is not present, so a generated one is used

                email = Utils.generateDummyEmail(accessToken.userId)
                userName = "${accessToken.userId}@appserver.example"
            }

            val profilePictureUrl = "https://graph.facebook.com/v1.0//${jsonObject?.getString("id")}/picture?width=600"
            Log.d("com.test", "Facebook profile picture -> $profilePictureUrl")
            // The name falls back to an empty string when it is missing or is not a string.
            onFacebookLoginListener.onSuccess(
                name = jsonObject?.get("name") as? String ?: "",
                email = email,
                userId = userName,
                userToken = accessToken.token,
                profilePicUrl = profilePictureUrl
            )
        }
        val params = Bundle()
        // Limits the Graph response to these fields.
        params.putString("fields", "name,email,picture.type(large)")
        request.parameters = params
        request.executeAsync()
    }

    fun login(fragment: Fragment) {
        // Clears any existing session before asking for the email permission, so each call starts
        // a new login.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf("email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    interface OnFacebookLoginListener {
        fun onSuccess(name: String, email: String, userId: String, userToken: String, profilePicUrl: String?)

        fun onError(message: String)
    }

}
