/*
 * Runs Google and Facebook sign-in for subclassing screens, and sends each account's details to
 * the main activity's auth view model with the matching provider. The shared auth result comes
 * back through observeViewModel, and each event leads to loading, error or success handling. On
 * success the user is cached and the FCM token updated. A pending guest login request then pops
 * back; otherwise a new user goes to getActionId and any other user to getFacebookLoginActionId.
 * onCreate must set up both providers before loginWithFacebook or loginWithGoogle is called.
 */
package com.belneza.ui.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.belneza.api.Result
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.manager.GoogleSignInProvider
import com.belneza.managers.FacebookAuthManager
import com.belneza.managers.PreferencesManager
import com.belneza.utils.Utils
import com.belneza.vo.User

abstract class LoginUsingSocialFragment : BaseFragment(), FacebookAuthManager.OnFacebookLoginListener {

    private lateinit var facebookAuthManager: FacebookAuthManager


    abstract fun getActionId(): Int
    abstract fun getFacebookLoginActionId(): Int

    /**
     * Lazy, so requireContext is first called inside onCreate, once the fragment is attached.
     */
    private val googleSignInProvider by lazy {
        GoogleSignInProvider(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookAuthManager = FacebookAuthManager()
        facebookAuthManager.init(this)
        setUpGoogleLogin()
    }

    private fun setUpGoogleLogin() {
        // Missing Google fields become empty strings, and a missing email is replaced by a dummy
        // one built from the account id.
        googleSignInProvider.registerForResult(this, onSuccess = { account ->
            getMainActivity()?.authViewModel?.loginUsingSocialAccount(
                account.displayName ?: "",
                account.email ?: Utils.generateDummyEmail(account.id ?: ""),
                account.id ?: "",
                account.idToken ?: "",
                getDeviceId(),
                account.photoUrl?.toString(),
                SocialLoginSocialProvider.google
            )
        }, onFailure = {
            it.localizedMessage?.let { message -> showToast(message) }
        })
    }

    fun loginWithFacebook() {
        facebookAuthManager.login(this)
    }

    fun loginWithGoogle() {
        googleSignInProvider.launchSignInFlow()
    }


    override fun onSuccess(
        name: String,
        email: String,
        userId: String,
        userToken: String,
        profilePicUrl: String?
    ) {
        getMainActivity()?.authViewModel?.loginUsingSocialAccount(
            name,
            email, userId, userToken,
            getDeviceId(),
            profilePicUrl,
            SocialLoginSocialProvider.facebook
        )

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding the result to the Facebook manager lets it reach onSuccess or onError.
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(message: String) {
        showMessage(message)
    }


    override fun observeViewModel() {
        getMainActivity()?.authViewModel?.authResultLiveData?.observe(viewLifecycleOwner) {
            // Each result passes through getContentIfNotHandled before updateUi, and null content
            // is dropped.
            it.getContentIfNotHandled()?.let(::updateUi)
        }
    }

    private fun updateUi(result: Result<User>) {
        when (result) {
            is Result.Loading -> handleLoading(result)
            is Result.Success -> handleSuccessResponse(result.data)
            is Result.Error -> handleErrorResponse(result.error)
        }
    }


    private fun handleSuccessResponse(user: User?) {
        hideProgress()
        // A successful result with a null user only hides the progress and does not navigate.
        user?.let { it ->
            Log.d("com.test", "user signed in")
            PreferencesManager.getInstance(requireContext()).apply {
                cacheUser(it)
                this@LoginUsingSocialFragment.updateFcmToken()
                when {
                    // The guest login request is checked first, so it takes priority over the
                    // new-user and returning-user routes.
                    this@LoginUsingSocialFragment.hasGuestLoginRequest() -> popBackStack(getGuestLoginRequestDestinationId())
                    isNewUser() -> {
                        // The invitation is shown only on a first login made through a social
                        // provider, before the screen navigates on.
                        if (it.firstLogin && it.isLoginUsingSocial()) {
                            getMainActivity()?.userInvitation()
                        }
                        replaceFragment(getActionId())
                    }
                    else -> {
                        replaceFragment(getFacebookLoginActionId())
                    }
                }
            }
        }
    }

}
