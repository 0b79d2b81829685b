/*
 * Runs the sign-in screen: it checks the email and password fields locally, sends valid
 * credentials to the auth view model held by MainActivity, and reacts to the login results that
 * view model publishes. Input goes from the sign-in button through login() and completeLogin().
 * Results come back through observeViewModel(), updateUi() and handleSuccessResponse(), which send
 * an analytics event, cache the user and pick the next screen. Social sign-in, guest skipping,
 * forgot-password and sign-up use the navigation and login helpers of LoginUsingSocialFragment.
 */
package com.belneza.ui.signin

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentSignInBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.LoginUsingSocialFragment
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.getTextValue
import com.belneza.vo.User
import com.segment.analytics.Properties

class SignInFragment : LoginUsingSocialFragment() {

    /**
     * Assigned in onCreateView before initUi runs; every click handler and result handler reads
     * the current view's widgets through it.
     */
    private var binding: FragmentSignInBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires the screen-view analytics event in onCreate, so it runs once per fragment instance
        // rather than each time the view is rebuilt.
        SegmentManager.screenSignIn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set before initUi, which wires listeners on its widgets; the root is
        // not attached here because the fragment framework adds the returned view itself.
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        configureToolbar()
        initDontHaveAccountTextView()
        binding.btnSignIn.setOnClickListener { login() }
        binding.ibFacebook.setOnClickListener { loginWithFacebook() }
        binding.ibGoogle.setOnClickListener { loginWithGoogle() }
        binding.tvForgotPassword.setOnClickListener { forgotPassword() }
        // Clears each field's error label as soon as its text changes, undoing the error state
        // that login() sets.
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etEmail, binding.tvEmailError)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etPassword, binding.tvPasswordError)
    }

    private fun configureToolbar() {
        binding.toolbar.btnSkip.setOnClickListener { skip() }
    }

    override fun setToolbar() {
        // The action bar is hidden because the screen's own toolbar, with its skip button, comes
        // from the layout binding.
        hideActionBar()
    }

    private fun isIntroExistsInBackStack(): Boolean {
        return isFragmentExistsInBackStack(R.id.introFragment)
    }

    private fun initDontHaveAccountTextView() {
        binding.tvSignUp.setOnClickListener { signUp() }
    }

    private fun terms() {
        IntentUtils.openLink(requireContext(), getString(R.string.terms_link))
    }

    private fun privacyPolicy() {
        IntentUtils.openLink(requireContext(), getString(R.string.privacy_policy_link))
    }

    private fun signUp() {
        replaceFragment(R.id.action_signInFragment_to_SignUpFragment)
    }

    private fun skip() {
        // With a pending guest login request, skipping pops the back stack to the screen that
        // asked for it; otherwise the user goes to the guest account screen.
        if (hasGuestLoginRequest()) {
            popBackStack(getGuestLoginRequestDestinationId())
        } else {
            replaceFragment(R.id.guestAccountFragment)
        }
    }

    private fun forgotPassword() {
        replaceFragment(R.id.forgotPasswordFragment)
    }

    private fun login() {
        // Both checks run before returning, so an invalid email and an invalid password are
        // flagged together on one tap.
        var shouldReturn = false

        if (UiUtils.isEmailNotValid(binding.etEmail)) {
            shouldReturn = true
            UiUtils.editTextErrorState(binding.etEmail, binding.tvEmailError, getString(R.string.sign_up_email_not_valid_message))
        }

        if (UiUtils.isPasswordNotValid(binding.etPassword)) {
            shouldReturn = true
            UiUtils.editTextErrorState(binding.etPassword, binding.tvPasswordError, getString(R.string.auth_password_min_chars_message))
        }

        if (shouldReturn) {
            return
        }

        completeLogin()

    }

    private fun completeLogin() {
        // The email is trimmed but the password is sent exactly as typed; if getMainActivity() or
        // its authViewModel is null, the request is dropped without notice.
        getMainActivity()?.authViewModel?.login(binding.etEmail.getTextValue().trim(), binding.etPassword.getTextValue(), getDeviceId())
    }

    //******************************** Start Api Calls ********************************//
    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with viewLifecycleOwner so the observer ends with the view;
        // getContentIfNotHandled gives null for an event already consumed, and such events are
        // skipped.
        getMainActivity()?.authViewModel?.authLoginResultLiveData?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                updateUi(it)
            }
        }
    }

    private fun updateUi(result: Result<User>) {
        when (result) {
            is Result.Success -> {
                (requireActivity() as? MainActivity)?.let {
                    Properties().apply {
                        // "email" matches only in exact lowercase and "google" in any case; any
                        // other provider, including a null user or provider, is reported as
                        // Facebook, so "GOOGLE" gives Google and null gives Facebook.
                        put(
                            "LoginMethod", when {
                                result.data?.socialProvider == "email" -> {
                                    "Traditional"
                                }
                                result.data?.socialProvider?.lowercase() == "google" -> {
                                    "Google"
                                }
                                else -> {
                                    "Facebook"
                                }
                            }
                        )
                    }.also { properties ->
                        it.trackingSignIn("LoginSuccessful", properties)
                    }

                }

                handleSuccessResponse(result.data)
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                handleLoading(result)
            }
        }
    }

    private fun handleSuccessResponse(user: User?) {
        // The progress indicator is hidden first, so it clears even when the success carries a
        // null user; in that case nothing else happens.
        hideProgress()
        user?.let {
            // Notes each successful login in logcat, without the user's details.
            Log.d("com.test", "user signed in")
            val preferencesManager = PreferencesManager.getInstance(requireContext())
            preferencesManager.cacheUser(it)
            updateFcmToken()

            // A pending guest login request takes priority over the usual routes:
            // fantasyHomeFragment is left through navigateUp, and any other requesting destination
            // is reached by popping back to it.
            if (hasGuestLoginRequest()) {
                if (getGuestLoginRequestDestinationId() == R.id.fantasyHomeFragment) {
                    findNavController().navigateUp()
                }else{
                    popBackStack(getGuestLoginRequestDestinationId())
                }
            } else {
                // Without a guest request, new users go to favorite leagues through getActionId()
                // and returning users go to the home pager through getFacebookLoginActionId(),
                // whatever method they signed in with.
                if (preferencesManager.isNewUser()) {
                    replaceFragment(getActionId())
                } else {
                    replaceFragment(getFacebookLoginActionId())
                }
            }
        }
    }
    //******************************** End Api Calls ********************************//

    override fun getCurrentViewModel(): BaseViewModel? = getMainActivity()?.authViewModel

    override fun getActionId(): Int = R.id.action_signInFragment_to_favoriteLeaguesFragment

    override fun getFacebookLoginActionId(): Int = R.id.action_signInFragment_to_HomePagerFragment

    override fun getToolbarTitle(): String? = null

    override fun getWindowBackgroundId(): Int = R.drawable.background_gradient

    override fun isDrawerAvailable(): Boolean = false
}
