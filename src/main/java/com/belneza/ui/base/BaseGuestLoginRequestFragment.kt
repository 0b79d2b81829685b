/*
 * Lets a guest start a sign-in from a dialog, either by going to the sign-in or sign-up screens or
 * by logging in with Facebook or Google without leaving. Both social callbacks send the account
 * fields to loginUsingSocialAccount, but only when the current view model is a
 * BaseGuestLoginRequestVM. Its authResultLiveData is observed here and drives the progress, error
 * and success handling. A successful login caches the user and calls loadData. Before going to the
 * sign-in or sign-up screen a destination id is cached, and onResume reloads data when a guest
 * request is pending.
 */
package com.belneza.ui.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.manager.GoogleSignInProvider
import com.belneza.managers.FacebookAuthManager
import com.belneza.managers.PreferencesManager
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.Utils
import com.belneza.vo.User

abstract class BaseGuestLoginRequestFragment : BaseFragment(),
    FacebookAuthManager.OnFacebookLoginListener {
    /**
     * Assigned in onCreate; calling loginWithFacebook or onActivityResult before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facebookAuthManager: FacebookAuthManager

    /**
     * Lazy because requireContext throws before the fragment is attached; first read in onCreate
     * through setUpGoogleLogin.
     */
    private val googleSignInProvider by lazy { GoogleSignInProvider(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookAuthManager = FacebookAuthManager()
        facebookAuthManager.init(this)
        setUpGoogleLogin()
    }

    private fun setUpGoogleLogin() {
        // A missing name, id or token becomes an empty string, and a missing email is replaced by
        // one generated from the account id. The result is dropped if the view model is not a
        // BaseGuestLoginRequestVM. A failure shows a toast only when it has a localized message.
        googleSignInProvider.registerForResult(
            this,
            onSuccess = { account ->
                (getCurrentViewModel() as? BaseGuestLoginRequestVM)?.loginUsingSocialAccount(
                    name = account.displayName ?: "",
                    email = account.email ?: Utils.generateDummyEmail(
                        account.id ?: ""
                    ),
                    countryIsoCode = UiUtils.getCountryIso(requireContext()),
                    socialId = account.id ?: "",
                    socialToken = account.idToken ?: "",
                    deviceId = getDeviceId(),
                    profilePicUrl = account.photoUrl?.toString(),
                    socialProvider = SocialLoginSocialProvider.google
                )
            },
            onFailure = {
                it.localizedMessage?.let { errorMessage ->
                    showToast(errorMessage)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view. Events whose
        // content comes back null from getContentIfNotHandled fall into the empty branch. The
        // success handler is used for Google logins as well as Facebook ones.
        super.onViewCreated(view, savedInstanceState)

        (getCurrentViewModel() as? BaseGuestLoginRequestVM)?.authResultLiveData?.observe(
            viewLifecycleOwner
        ) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Result.Success -> handleFacebookLoggedInSuccessResponse(result.data)
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> handleLoading(result)
                null -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When a request is pending, data is reloaded first and then clearGuestLoginRequest is
        // called.
        if (hasGuestLoginRequest()) {
            loadData()
            clearGuestLoginRequest()
        }
    }

    /**
     * The default title and subtitle are read from resources when the method is called, so the
     * fragment must be attached. Sign-in and create-account cache the destination before
     * navigating away. Facebook and Google log in here, and their result comes back to this
     * fragment.
     */
    fun dialogGuestUser(
        title: String = getString(R.string.match_interaction_guest_dialog_title),
        subtitle: String = getString(R.string.match_interaction_guest_dialog_subtitle),
    ) {
        DialogUtils.showGuestSignInDialog(requireContext(), object :
            DialogUtils.GuestRequestForLogin {
            override fun signIn() {
                cacheGuestLoginRequest()
                replaceFragment(R.id.signInFragment)
            }

            override fun facebook() {
                loginWithFacebook()
            }

            override fun google() {
                loginWithGoogle()
            }

            override fun createAccount() {
                cacheGuestLoginRequest()
                replaceFragment(R.id.signUpFragment)
            }
        }, title = title, subtitle = subtitle)
    }

    /**
     * Called after a successful social login and on resume when a guest request is pending.
     */
    abstract fun loadData()

    /**
     * Destination id to cache when a guest is asked to sign in
     */
    abstract fun cacheGuestLoginRequestDestinationId(): Int

    /**
     * Passes the subclass's destination id to the one-argument overload of the same name.
     */
    fun cacheGuestLoginRequest() {
        cacheGuestLoginRequestDestinationId(cacheGuestLoginRequestDestinationId())
    }

    fun loginWithFacebook() {
        facebookAuthManager.login(this)
    }

    fun loginWithGoogle() {
        googleSignInProvider.launchSignInFlow()
    }

    /**
     * Progress is hidden and the toast is shown even when the user is null; only a non-null user
     * is cached and triggers a reload. firstLogin is read before it is cleared, so the invitation
     * runs for that login, and the cached copy is stored with firstLogin set to false. If
     * getMainActivity returns null, the invitation is skipped.
     */
    private fun handleFacebookLoggedInSuccessResponse(user: User?) {
        hideProgress()
        showToast("You have successfully logged in")
        user?.let {
            Log.d("com.test", "user signed in")
            val preferencesManager = PreferencesManager.getInstance(requireContext())
            if (user.firstLogin) {
                getMainActivity()?.userInvitation()
            }
            user.firstLogin = false
            preferencesManager.cacheUser(user)
            updateFcmToken()
            loadData()
        }
    }

    /**
     * Facebook success callback; it takes the same view model path as Google, tagged with the
     * facebook provider.
     */
    override fun onSuccess(
        name: String,
        email: String,
        userId: String,
        userToken: String,
        profilePicUrl: String?
    ) {
        (getCurrentViewModel() as? BaseGuestLoginRequestVM)?.loginUsingSocialAccount(
            name = name,
            email = email,
            countryIsoCode = UiUtils.getCountryIso(requireContext()),
            socialId = userId,
            socialToken = userToken,
            deviceId = getDeviceId(),
            profilePicUrl = profilePicUrl,
            socialProvider = SocialLoginSocialProvider.facebook
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards results to the Facebook manager so a Facebook login started from this fragment
        // can finish.
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(message: String) {
        showMessage(message)
    }
}
