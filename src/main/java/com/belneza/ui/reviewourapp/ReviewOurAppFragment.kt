/*
 * Lets the user send written feedback or jump to the app store to rate the app. The layout is
 * inflated and wired once in onCreateView: the message box keeps its own scroll gestures, and the
 * submit button is enabled only while the text has a non-blank character. Tapping submit hands the
 * raw text to ReviewOurAppViewModel. The fragment observes that view model's LiveData to move
 * through loading, error or success. On success it shows a toast and leaves the screen.
 */
package com.belneza.ui.reviewourapp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentReviewOurAppBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.IntentUtils
import com.belneza.utils.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

const val EVENT_SETTINGS_VISITED = "settings_visited"

class ReviewOurAppFragment : BaseFragment(), View.OnClickListener {

    private var binding: FragmentReviewOurAppBinding by autoCleared()
    private val viewModel: ReviewOurAppViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewOurAppBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.etMessage.setOnTouchListener { view, event ->
            scrollableEditText(view, event)
        }
        // Both buttons share this fragment as their listener, so onClick tells them apart by view
        // id.
        binding.btnGoToAppStore.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    val message = charSequence.toString()
                    // For example, "   " is blank and disables the button, while " hi " enables
                    // it. The check runs on every edit, so clearing the box disables the button
                    // again.
                    binding.btnSubmit.isEnabled = message.isNotEmpty() && !message.isBlank()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    // Keeps the parent from stealing touch events while the focused message box is scrolled
    private fun scrollableEditText(view: View, event: MotionEvent): Boolean {
        if (view.hasFocus()) {
            // While the focused box is being touched, the parent may not take the gesture over for
            // its own scrolling.
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    // A scroll action gives interception back to the parent and is consumed here.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        // Returning false lets the EditText handle the touch itself, including moving the cursor
        // and scrolling its own text.
        return false
    }


    override fun observeViewModel() {
        viewModel.reviewOurAppLiveData.observe(this, {
            handleResultResponse(it)
        })
    }

    private fun handleResultResponse(response: Result<String>) {
        when (response) {
            is Result.Success -> {
                hideProgress()
                // The view model posts an empty string rather than null when the server gives no
                // message, so this success path runs even without a server message.
                response.data?.let { handleReviewOurAppSuccess() }
            }
            is Result.Error -> handleErrorResponse(response.error)
            is Result.Loading -> handleLoading(response)
        }
    }

    private fun handleReviewOurAppSuccess() {
        showToast(getString(R.string.review_our_app_success_message))
        goBack()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_go_to_app_store -> IntentUtils.rateBelneza(requireContext())
            // The text is sent as typed, without trimming surrounding whitespace.
            R.id.btn_submit -> viewModel.reviewOurApp(binding.etMessage.text.toString())
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.review_our_app_fragment_title)
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    override fun logEventScreenVisitedName(): String {
        // This screen reports the shared settings-visited event name rather than a name of its
        // own.
        return EVENT_SETTINGS_VISITED
    }

    override fun isSideTitleToolbar(): Boolean {
        return true
    }

}
