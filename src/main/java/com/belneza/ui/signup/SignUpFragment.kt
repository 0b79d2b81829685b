/*
 * Runs the sign-up screen: it checks the username, email, password, confirmation, country and
 * terms consent locally, then asks the activity's shared auth view model to register the user once
 * an FCM token is delivered. The fragment's own view model loads the country list in onCreate and
 * keeps both that list and the chosen country, which the picker dialog and createAccount share.
 * Results come back through observeViewModel on three LiveData streams: countries, the sign-up
 * result and the login result. On success the user is cached, the FCM token is updated, and
 * navigation depends on whether a guest login request is pending; server errors are routed to
 * fields by keyword.
 */
package com.belneza.ui.signup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.databinding.FragmentSignUpBinding
import com.belneza.firebase.FirebaseUtils
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.LoginUsingSocialFragment
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.DrawableGravity
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.loadDrawable
import com.belneza.utils.setDrawable
import com.belneza.utils.show
import com.belneza.vo.Country
import com.belneza.vo.User
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : LoginUsingSocialFragment() {

    companion object {
        private const val START_POS_SPANNABLE_SIGN_IN = 17
        private const val END_POS_SPANNABLE_SIGN_IN = 24
    }

    /**
     * Assigned in onCreateView before initUi runs, and initUi and every helper it calls read it,
     * so that order must be kept.
     */
    private var binding: FragmentSignUpBinding by autoCleared()

    /**
     * Holds countriesList and selectedCountry, which link the country picker, selectCountry and
     * createAccount.
     */
    private val viewModel: SignUpViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onCreateView, so a recreated view does not trigger
        // another load; the result is handled in handleFetchCountriesResponse.
        viewModel.loadCountriesList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initUi because the listeners and error-state setup all reach views
        // through binding.
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun trackingSignUp(event: String, properties: Properties? = null) {
        // Runs in the view lifecycle scope on the IO dispatcher, so tracking stops with the view;
        // a null properties argument is sent as an empty Properties.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(requireContext(), event, properties ?: Properties())
        }
    }
    private fun initUi() {
        initHaveAccountTextView()

        binding.btnCreateAccount.setOnClickListener {
            createAccount()
        }

        binding.tvCountry.setOnClickListener {
            // The dialog receives the list object that handleGetCountriesSuccessResponse fills, so
            // before the load finishes it shows only what has arrived so far, possibly nothing.
            DialogUtils.showSelectCountryDialog(requireContext(), viewModel.countriesList) {
                selectCountry(it)
            }
        }

        binding.tvTermsAndConditions.setOnClickListener {
            IntentUtils.openLink(requireContext(), getString(R.string.terms_link))
        }

        binding.ibFacebook.setOnClickListener {
            loginWithFacebook()
        }

        binding.ibGoogle.setOnClickListener {
            loginWithGoogle()
        }

        mToolbar?.show(false)

        setupEditTextsErrorState()
    }

    private fun setupEditTextsErrorState() {
        // Each field is paired with its own error label, so typing into a field clears the error
        // that createAccount set on it.
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etUsername, binding.tvUserNameError, false)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etEmail, binding.tvEmailError, false)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etPassword, binding.tvPasswordError, false)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(
            binding.etConfirmPassword,
            binding.tvConfirmPasswordError,
            false
        )
    }

    /**
     * Sets the flag as a 30dp by 20dp circular start drawable with a placeholder and a down arrow
     * at the end. It stores the country last, and createAccount checks that stored value.
     */
    fun selectCountry(country: Country) {
        binding.tvCountry.loadDrawable(
            country.flag,
            UiUtils.getDimen(requireContext(), R.dimen.dimen_30dp),
            UiUtils.getDimen(requireContext(), R.dimen.dimen_20dp),
            DrawableGravity.START,
            R.drawable.ic_team_flag_place_holder_28dp,
            isCircular = true
        )

        binding.tvCountry.setDrawable(
            UiUtils.getDrawable(requireContext(), R.drawable.ic_down),
            DrawableGravity.END
        )

        // getDimen returns a fractional pixel size, so it is rounded because
        // compoundDrawablePadding takes whole pixels.
        binding.tvCountry.compoundDrawablePadding =
            UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp).roundToInt()

        binding.tvCountry.text = country.name

        viewModel.selectedCountry = country
    }

    /**
     * Every check runs even after one fails, so all invalid fields are flagged in one tap;
     * hasError only builds up, and the request is sent only when no check failed.
     */
    private fun createAccount() {
        var hasError = false
        if (!binding.cbIAgreeTo.isChecked) {
            hasError = true
            showMessage(getString(R.string.error_terms_and_conditions))
        }
        if (UiUtils.isUsernameNotValid(binding.etUsername)) {
            hasError = true
            UiUtils.editTextErrorState(
                binding.etUsername,
                binding.tvUserNameError,
                getString(
                    if (binding.etUsername.text?.isBlank() == true) {
                        R.string.sign_up_username_blank_message
                    } else {
                        R.string.sign_up_username_not_valid_message
                    }
                )
            )
        }
        if (UiUtils.isEmailNotValid(binding.etEmail)) {
            hasError = true
            UiUtils.editTextErrorState(
                binding.etEmail,
                binding.tvEmailError,
                getString(
                    R.string.sign_up_email_not_valid_message
                )
            )
        }
        if (UiUtils.isPasswordNotValid(binding.etPassword)) {
            hasError = true
            UiUtils.editTextErrorState(
                binding.etPassword,
                binding.tvPasswordError,
                if (binding.etPassword.text?.isBlank() == true) {
                    getString(R.string.sign_up_password_blank_message)
                } else {
                    getString(
                        R.string.auth_password_min_chars_message
                    )
                }
            )
        }
        if (UiUtils.isConfirmPasswordNotValid(binding.etPassword, binding.etConfirmPassword)) {
            hasError = true
            UiUtils.editTextErrorState(
                binding.etConfirmPassword,
                binding.tvConfirmPasswordError,
                getString(
                    R.string.sign_up_confirmation_password_not_valid_message
                )
            )
        }
        if (viewModel.selectedCountry == null) {
            hasError = true
            showMessage(
                getString(
                    R.string.sign_up_select_country_not_valid_message
                )
            )
        }

        if (hasError) return
        // The sign-up request is sent once the FCM token is available
        FirebaseUtils.getFCMToken {
            // Here it is the FCM token. The country id is read again inside the callback, and if
            // the country or its id is null nothing is sent. Username and email are trimmed but
            // the password is not, so its spaces are kept. The result arrives on
            // authResultLiveData.
            viewModel.selectedCountry?.id?.let {countryId->
                mainActivity?.authViewModel?.signUp(
                    UiUtils.getText(binding.etUsername).trim(),
                    UiUtils.getText(binding.etEmail).trim(),
                    UiUtils.getText(binding.etPassword),
                    getDeviceId(),
                    countryId,
                    it
                )
            }
        }
    }

    private fun initHaveAccountTextView() {
        val haveAccount = getString(R.string.sign_up_have_account_login_text)
        val haveAccountLogin: String = getString(R.string.sign_up_have_account)
        // Finds where the clickable phrase sits inside the full sentence: for full text "Already
        // have an account? Login" and phrase "Login", start is 25 and end is 30. If the phrase is
        // absent, start is -1.
        val start = haveAccountLogin.indexOf(haveAccount)
        val end = start + haveAccount.length
        UiUtils.initHaveAccountTextView(
            requireContext(),
            binding.tvAlreadyHaveAccount,
            haveAccountLogin,
            start,
            end
        ) {
            signIn()
        }
    }

    private fun signIn() {
        replaceFragment(R.id.action_signUpFragment_to_signInFragment)
    }

    override fun observeViewModel() {
        // The countries stream is observed with the fragment lifecycle, but the login stream uses
        // viewLifecycleOwner. The auth streams carry one-shot events, so getContentIfNotHandled
        // delivers each result only once.
        viewModel.countriesListResultLiveData?.observe(this) {
            handleFetchCountriesResponse(it)
        }
        mainActivity?.authViewModel?.authResultLiveData?.observe(this) {
            it.getContentIfNotHandled()?.let {
                handleSignupResponse(it)
            }
        }
        mainActivity?.authViewModel?.authLoginResultLiveData?.observe(viewLifecycleOwner) { res ->
            res.getContentIfNotHandled()?.let { result ->
                updateUi(result)
            }
        }
    }

    /**
     * Handles the login result, which differs from the sign-up result handled by
     * handleSignupResponse.
     */
    private fun updateUi(result: Result<User>) {
        when (result) {
            is Result.Success -> handleSuccessResponse(result.data)
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> handleLoading(result)
        }
    }
    /**
     * A success carrying a null user only hides progress. Otherwise a pending guest request either
     * navigates up for the fantasy home destination or pops back to its destination. With no guest
     * request, isNewUser is read after caching the user and picks between the two action ids
     * below.
     */
    private fun handleSuccessResponse(user: User?) {
        hideProgress()
        user?.let {
            Log.d("com.test", "user> logged in")
            val prefData = PreferencesManager.getInstance(requireContext())
            prefData.cacheUser(user)
            updateFcmToken()
            if (hasGuestLoginRequest()) {
                if (this.getGuestLoginRequestDestinationId() == R.id.fantasyHomeFragment) {
                    findNavController().navigateUp()
                } else {
                    popBackStack(getGuestLoginRequestDestinationId())
                }
            } else {
                if (prefData.isNewUser()) {
                    replaceFragment(getActionId())
                } else {
                    replaceFragment(getFacebookLoginActionId())
                }
            }
        }
    }
    /**
     * A success with null data only hides progress; errors go to the generic handler, not the
     * field mapping used for sign-up.
     */
    private fun handleFetchCountriesResponse(res: Result<List<Country>>) {
        when (res) {
            is Result.Success -> {
                hideProgress()
                res.data?.let {
                    handleGetCountriesSuccessResponse(it)
                }
            }

            is Result.Error -> handleErrorResponse(res.error)
            is Result.Loading -> handleLoading(res)
        }
    }

    /**
     * Sign-up errors use handleErrorMessageResponse so server messages can land under the matching
     * field.
     */
    private fun handleSignupResponse(res: Result<User>) {
        when (res) {
            is Result.Success -> {
                hideProgress()
                res.data?.let {
                    handleSignUpSuccessResponse(it)
                }
            }

            is Result.Error -> handleErrorMessageResponse(res.error)
            is Result.Loading -> handleLoading(res)
        }
    }

    private fun handleErrorMessageResponse(error: ResultException) {
        hideProgress()
        if (error is ResultException.ApiError) {
            // A null message becomes an empty string, which matches no keyword and is shown as a
            // general message. For example, "Username or Email taken" goes to the username field,
            // because "name" is matched without regard to case and Name is checked first.
            val message = error.message ?: ""
            // API errors are routed to a field by matching a keyword in the server message,
            // checked in the order Name, Email, Password. A message matching none of them is
            // shown as a general message.
            if (message.contains("Name", true)) {
                UiUtils.editTextErrorState(binding.etUsername, binding.tvUserNameError, message)
            } else if (message.contains("Email", true)) {
                UiUtils.editTextErrorState(binding.etEmail, binding.tvEmailError, message)
            } else if (message.contains("Password", true)) {
                UiUtils.editTextErrorState(binding.etPassword, binding.tvPasswordError, message)
            } else {
                showMessage(message)
            }
        } else {
            // Errors other than ApiError carry a string resource instead of server text.
            showMessage(error.messageResource)
        }
    }

    private fun handleSignUpSuccessResponse(user: User) {
        Log.d("com.test", "user> signed up")
        val prefData = PreferencesManager.getInstance(requireContext())
        prefData.cacheUser(user)
        updateFcmToken()

        val properties = Properties()

        // Only the exact value "email" counts as Traditional; "google" in any case gives Google,
        // and any other value, including null, gives Facebook.
        properties["RegistrationMethod"] = if (user.socialProvider == "email") {
            "Traditional"
        } else {
            if (user.socialProvider?.lowercase() == "google") {
                "Google"
            } else {
                "Facebook"
            }
        }

        trackingSignUp("RegistrationSuccessful", properties)

        // A guest request marks the new user as handled and returns to the requesting screen.
        // Otherwise registration is cached and the user goes to favorite leagues; userInvitation
        // runs on both paths.
        if (hasGuestLoginRequest()) {
            prefData.updateNewUserHandled()
            popBackStack(getGuestLoginRequestDestinationId())
        } else {
            prefData.cacheUserRegister(true)
            replaceFragment(R.id.action_signUpFragment_to_favoriteLeaguesFragment)
        }
        mainActivity?.userInvitation()
    }

    private fun handleGetCountriesSuccessResponse(countries: List<Country>) {
        // Appends without clearing, so each successful result adds to the same list the picker
        // reads.
        viewModel.countriesList.addAll(countries)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen logs the event again.
        trackingSignUp("RegistrationStarted")
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.sign_up_title)
    }

    override fun setToolbarBlueBlackBackground(): Boolean {
        return true
    }

    /**
     * Used by handleSuccessResponse when the logged-in user is new.
     */
    override fun getActionId(): Int {
        return R.id.action_signInFragment_to_favoriteLeaguesFragment
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Used by handleSuccessResponse when the logged-in user is not new.
     */
    override fun getFacebookLoginActionId(): Int {
        return R.id.action_signInFragment_to_HomePagerFragment
    }

    override fun isDrawerAvailable(): Boolean {
        return false
    }

    override fun isSideTitleToolbar(): Boolean {
        return true
    }

    override fun getWindowBackgroundId(): Int {
        return R.drawable.background_gradient
    }
}
