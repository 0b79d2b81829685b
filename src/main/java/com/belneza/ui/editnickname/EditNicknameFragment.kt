/*
 * Lets a logged-in user change their nickname. In onCreate the fragment reads the login flag and
 * the cached user from PreferencesManager. The view then pre-fills the text field with that name,
 * and Confirm sends the cached user's id and the typed text to EditNicknameViewModel. The fragment
 * observes the view model's LiveData, and on success writes the returned name back into the cache
 * and goes back. preferencesManager and isUserLoggedIn are set only in onCreate, so the view setup
 * and click handling depend on onCreate having run first.
 */
package com.belneza.ui.editnickname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentEditNicknameBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.User
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNicknameFragment : BaseFragment() {
    private val viewModel by viewModel<EditNicknameViewModel>()

    private lateinit var binding: FragmentEditNicknameBinding
    private lateinit var nickname: String
    private lateinit var preferencesManager: PreferencesManager
    private var isUserLoggedIn: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nickname has to be set before onCreateView, because initUi pre-fills the field with it
        // and compares every edit against it.
        nickname = getUserNickname()
    }

    private fun getUserNickname(): String {
        preferencesManager = PreferencesManager.getInstance(requireContext())
        isUserLoggedIn = preferencesManager.isUserLoggedIn()
        val cachedUser = preferencesManager.getCachedUser()
        // The result is an empty string when the user is logged out, when no user is cached, or
        // when the cached name is null, so the field starts blank.
        return when {
            isUserLoggedIn && cachedUser != null -> cachedUser.name ?: ""
            else -> ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditNicknameBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.etNickname.setText(nickname)

        binding.btnConfirm.setOnClickListener {
            updateUserNickname()
        }

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is only enabled for a non-empty, changed nickname
                s?.let {
                    // For example, if the original name is "Ann", typing "Ann" leaves Confirm
                    // disabled, "Anna" enables it, and clearing the field disables it again.
                    binding.btnConfirm.isEnabled =
                        s.isNotEmpty() && (s.toString() != nickname)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun observeViewModel() {
        // The fragment itself, not its view, is the lifecycle owner for this observer.
        viewModel.userResponse.observe(this@EditNicknameFragment) { handleResponse(it) }
    }

    private fun handleResponse(res: Result<User>) {
        when (res) {
            is Result.Success -> {
                // Only success is handled here; errors and loading states go to the base class
                // handlers.
                hideProgress()
                res.data?.let {
                    handleUpdateNicknameResponse(res.data)
                }
            }

            is Result.Error -> handleErrorResponse(res.error)

            is Result.Loading -> handleLoading(res)
        }
    }

    private fun handleUpdateNicknameResponse(userResponse: User) {
        // The name is taken from the server's reply, not from the text field, so the cache holds
        // what the server stored before navigation returns.
        preferencesManager.updateCachedUserName(
            userResponse.name
        )
        goBack()
    }

    private fun updateUserNickname() {
        val cachedUser = preferencesManager.getCachedUser()
        // When the user is logged out, tapping Confirm sends no request.
        if (isUserLoggedIn) {
            viewModel.updateUserNickname(
                cachedUser!!.id,
                binding.etNickname.text.toString()
            )
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.edit_nickname_title)
    }

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    companion object {
        const val USER_NICKNAME = "USER_NICKNAME"
    }

    override fun logEventScreenVisitedName() = EVENT_SETTINGS_VISITED
}
