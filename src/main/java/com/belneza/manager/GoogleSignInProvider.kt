/*
 * Wraps Google Sign-In for a fragment. The options ask for an ID token for the web client id in
 * resources, plus the email. registerForResult stores two callbacks and registers a result
 * launcher. launchSignInFlow signs out, then starts the sign-in intent through that launcher. The
 * returned account goes to onSuccess or onFailure through handleSignInResult. registerForResult
 * must run before launchSignInFlow, and before the fragment is started, as AndroidX requires.
 */
package com.belneza.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.belneza.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.io.IOException

class GoogleSignInProvider(private val context: Context) {
    /**
     * Stays null until registerForResult runs; launchSignInFlow checks it before launching.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.resources.getString(R.string.default_web_client_id))
        .requestEmail().build()
    private var googleSignInClient = GoogleSignIn.getClient(context, gso)
    /**
     * Both callbacks are lateinit, but they are read only by handleSignInResult, which runs only
     * from the launcher that sets them.
     */
    private lateinit var onSuccess: (GoogleSignInAccount) -> Unit
    private lateinit var onFailure: (ApiException) -> Unit

    fun registerForResult(
        fragment: Fragment,
        onSuccess: (GoogleSignInAccount) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        this.onSuccess = onSuccess
        this.onFailure = onFailure
        resultLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    handleSignInResult(task)
                }
            }
    }

    fun launchSignInFlow() {
        // The client's signed-in account is cleared before each flow; the returned Task is not
        // waited on.
        logOut()
        if (resultLauncher == null) {
            throw IOException("must register for result before launching sign in");
        } else {
            val signInIntent = googleSignInClient.signInIntent
            resultLauncher?.launch(signInIntent)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's ApiException, so every failure reaches the catch
            // below with its status code.
            val account = completedTask.getResult(ApiException::class.java)
            onSuccess(account)
        } catch (e: ApiException) {
            Log.e("Failure", "signInResult:failed code=" + e.statusCode)
            onFailure(e)
        }
    }

    /**
     * True whenever GoogleSignIn holds a last signed-in account for this context, whether or not
     * this instance registered a launcher.
     */
    fun isUserSignedIn(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        return account != null
    }

    /**
     * The Task is returned so callers can wait for the sign-out to finish.
     */
    fun logOut(): Task<Void?> {
        return googleSignInClient.signOut()
    }
}
