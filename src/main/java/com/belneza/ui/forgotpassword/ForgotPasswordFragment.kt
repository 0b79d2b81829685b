/*
 * Drives the forgot-password screen: the reset button checks the email field, logs a tracking
 * event and asks the view model to send the reset request. The view model's result LiveData feeds
 * handleResponse. A success with a body shows a dialog whose callback goes back. An ApiError is
 * shown under the email field, other errors go to showMessage, and Loading goes to handleLoading.
 */
package com.belneza.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.responses.BaseResponse
import com.belneza.databinding.FragmentForgotPasswordBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Koin supplies this view model, and its resetPasswordResultLiveData is the only source for
     * handleResponse.
     */
    private val viewModel: ForgetPasswordViewModel by viewModel()
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding by autoCleared<FragmentForgotPasswordBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenForgotPassword()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        hideActionBar()

        binding.btnBack.setOnClickListener { goBack() }
        binding.btnResetPassword.setOnClickListener {
            resetPassword()
        }

        UiUtils.setupEditTextFocusState(binding.etEmail, binding.tvEmailError)
        // Typing in the field clears any error state that a failed check or an ApiError left on
        // it.
        UiUtils.editTextRemoveErrorStateAfterTextChanged(
            binding.etEmail,
            binding.tvEmailError
        )
    }

    override fun observeViewModel() {
        viewModel.resetPasswordResultLiveData.observe(this, ::handleResponse)
    }

    /**
     * Runs on an IO coroutine in the view's lifecycleScope, so tracking stops when the view is
     * destroyed. A null properties argument is sent as an empty Properties.
     */
    private fun trackingResetPassword(event: String, properties: Properties? = null) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                requireContext(),
                event,
                properties = properties ?: Properties()
            )
        }
    }

    private fun handleResponse(res: Result<BaseResponse>) {
        when (res) {
            is Result.Success -> {
                hideProgress()
                // The dialog appears only when the response body is non-null; a Success with null
                // data just hides progress.
                res.data?.let {
                    handleResetPasswordResponse()
                }
            }
            is Result.Error -> {
                handleErrorMessageResponse(res.error)
            }
            is Result.Loading -> {
                handleLoading(res)
            }
        }
    }

    private fun handleResetPasswordResponse() {
        DialogUtils.showResetPasswordDialog(requireContext()) {
            goBack()
        }
    }

    private fun handleErrorMessageResponse(error: ResultException) {
        // Progress is hidden for every error kind before the message is chosen.
        hideProgress()
        when (error) {
            is ResultException.ApiError -> {
                // A server error is shown inline on the email field; a null message shows empty
                // error text.
                UiUtils.editTextErrorState(binding.etEmail, binding.tvEmailError, error.message ?: "")
            }
            else -> {
                // Non-API errors show a resource-based message instead of touching the field.
                showMessage(error.messageResource)
            }
        }
    }

    private fun resetPassword() {
        // An invalid email returns early, so neither tracking nor the reset request happens.
        if (UiUtils.isEmailNotValid(binding.etEmail)) {
            getString(R.string.sign_up_email_not_valid_message).let { errorMessage ->
                UiUtils.editTextErrorState(binding.etEmail, binding.tvEmailError, errorMessage)
            }
            return
        }

        Properties().apply {
            // The tracked email is the raw text, while the request below sends it trimmed.
            put("Registered_Email", UiUtils.getText(binding.etEmail))
            trackingResetPassword(EVENT_FORGOT_PASSWORD, this)
        }

        viewModel.resetPassword(
            UiUtils.getText(binding.etEmail).trim()
        )
    }

    override fun getCurrentViewModel(): BaseViewModel? = viewModel

    override fun isDrawerAvailable(): Boolean = false

    override fun getToolbarTitle(): String? = null

    companion object {
        /**
         * This event name is sent with each reset attempt that passes email validation.
         */
        private const val EVENT_FORGOT_PASSWORD = "PasswordResetRequested"
    }
}
