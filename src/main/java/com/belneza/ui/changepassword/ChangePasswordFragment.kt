/*
 * Screen that collects the old password, a new password and its confirmation, checks them locally,
 * and passes them to ChangePasswordViewModel only when every check passes. The view model's result
 * LiveData drives the rest of the flow. Loading states go to the base class and errors go to
 * handleErrorResponse. A returned user is cached with the device of the previously cached user
 * before the screen closes.
 */
package com.belneza.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentChangePasswordBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.belneza.vo.User
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before initUi runs, so initUi and every later click or observer
     * handler can read it.
     */
    private var binding: FragmentChangePasswordBinding by autoCleared()

    /**
     * The Koin viewModel() delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)

        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.btnChangePassword.setOnClickListener { changePassword() }
        // Each field is paired with its own error TextView, both for focus styling and for
        // clearing the error once the user edits the text.
        UiUtils.setupEditTextFocusState(binding.etOldPassword, binding.tvOldPasswordError)
        UiUtils.setupEditTextFocusState(binding.etPassword, binding.tvPasswordError)
        UiUtils.setupEditTextFocusState(binding.etConfirmPassword, binding.tvConfirmPasswordError)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etOldPassword, binding.tvOldPasswordError)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etPassword, binding.tvPasswordError)
        UiUtils.editTextRemoveErrorStateAfterTextChanged(binding.etConfirmPassword, binding.tvConfirmPasswordError)
    }

    override fun observeViewModel() {
        // Observes with the fragment itself as lifecycle owner, and each Result subtype maps to
        // one UI reaction.
        viewModel.changePasswordResultLiveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    hideProgress()

                    // A Success carrying null data only hides progress: no message is shown and
                    // the screen stays open.
                    it.data?.let { user -> handleChangePasswordResponse(user) }
                }

                is Result.Error -> {
                    handleErrorResponse(it.error)
                }

                is Result.Loading -> {
                    handleLoading(it)
                }
            }
        }
    }

    private fun handleChangePasswordResponse(user: User) {
        showMessage(getString(R.string.change_password_fragment_password_updated_successfully))

        // Keep the device of the cached user on the updated user
        val preferencesManager = PreferencesManager.getInstance(requireContext())
        // If nothing is cached yet, the returned user gets a null device.
        val userDevice = preferencesManager.getCachedUser()?.device
        user.device = userDevice
        preferencesManager.cacheUser(user)

        // The screen is left only after the message is shown and the cache write is done.
        goBack()
    }

    private fun changePassword() {
        // All three checks run without early exit, so every invalid field shows its error at once;
        // the flag blocks the request afterwards.
        var hasInvalidField = false

        if(UiUtils.isPasswordNotValid(binding.etOldPassword)) {
            // Example: an old password of only spaces gives isBlank true and the blank message,
            // while a non-blank value that fails the check gives the minimum-characters message.
            // Null text also counts as not blank.
            val invalidMessageId = getInvalidOldPasswordMessageId(binding.etOldPassword.text?.isBlank() == true)
            val invalidPasswordMessage = getString(invalidMessageId)
            UiUtils.editTextErrorState(binding.etOldPassword, binding.tvOldPasswordError, invalidPasswordMessage)
            hasInvalidField = true
        }

        if(UiUtils.isPasswordNotValid(binding.etPassword)) {
            val invalidMessageId = getInvalidPasswordMessageId(binding.etPassword.text?.isBlank() == true)
            val invalidPasswordMessage = getString(invalidMessageId)
            UiUtils.editTextErrorState(binding.etPassword, binding.tvPasswordError, invalidPasswordMessage)
            hasInvalidField = true
        }

        // This check reads both the new password field and the confirmation field, not the
        // confirmation alone.
        if(UiUtils.isConfirmPasswordNotValid(binding.etPassword, binding.etConfirmPassword)) {
            val invalidConfirmPasswordMessage = getString(R.string.sign_up_confirmation_password_not_valid_message)
            UiUtils.editTextErrorState(binding.etConfirmPassword, binding.tvConfirmPasswordError, invalidConfirmPasswordMessage)
            hasInvalidField = true
        }

        if(hasInvalidField) return

        // The confirmation is sent as well, so the repository receives all three values.
        viewModel.changePassword(
                oldPassword = UiUtils.getText(binding.etOldPassword),
                newPassword = UiUtils.getText(binding.etPassword),
                confirmPassword = UiUtils.getText(binding.etConfirmPassword)
        )
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.change_password_title)
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Old and new passwords share the minimum-characters text and differ only in their blank-field
     * message.
     */
    private fun getInvalidOldPasswordMessageId(isBlank: Boolean): Int {
        return if (isBlank) R.string.change_password_blank_message
        else R.string.auth_password_min_chars_message
    }

    private fun getInvalidPasswordMessageId(isBlank: Boolean): Int {
        return if (isBlank) R.string.change_password_new_password_blank_message
        else R.string.auth_password_min_chars_message
    }

    override fun isSideTitleToolbar() = true

    /**
     * This screen reports the settings-visited analytics event.
     */
    override fun logEventScreenVisitedName(): String? {
        return EVENT_SETTINGS_VISITED
    }
}
