/*
 * Lets a signed-in user pick an event from a spinner, type an opinion and submit it. All state
 * lives in the ShareOpinionsVM owned by the parent pager fragment. Events are fetched in onCreate.
 * Both the events result and the share result arrive through handleResponse, which branches on the
 * payload type: a list refills the spinner, while a String means the submit succeeded. The submit
 * button is enabled only when an event has been chosen, the text is not blank and
 * isShareOpinionAvailable allows it. After a successful submit the form resets, the pager moves to
 * page 1 and opinions reload.
 */
package com.belneza.ui.shareopinions

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentYourOpnionsBinding
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.utils.UiUtils
import com.belneza.vo.Event
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlin.math.roundToInt

/**
 * The fragment is its own click, item-selected and nothing-selected listener; initUi and
 * initMaterialSpinner register it on the submit button and the spinner.
 */
class YourOpinionsFragment : BaseGuestLoginRequestFragment(),
    MaterialSpinner.OnItemSelectedListener<Event>,
    MaterialSpinner.OnNothingSelectedListener,
    View.OnClickListener {

    private lateinit var binding: FragmentYourOpnionsBinding
    /**
     * Wraps the view model's eventList, so handleFetchEventsResponse edits that list in place and
     * then only has to notify this adapter.
     */
    private lateinit var eventsSpinnerAdapter: EventSpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs here rather than in onCreateView, so rebuilding the view does not fetch
        // again; results come back through observeViewModel.
        getCurrentViewModel()?.fetchEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentYourOpnionsBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.btnSubmit.setOnClickListener(this)
        initEventsSpinner()
        initYourOpinionEditText()
        if (isShareOpinionAvailable()) {
            UiUtils.hideViews(binding.tvShareOpinionEnded)
        } else {
            UiUtils.showViews(binding.tvShareOpinionEnded)
        }
    }

    private fun isShareOpinionAvailable(): Boolean {
         // Unrestricted builds always allow sharing. Restricted builds need a match in the view
         // model and one of three conditions: the match is within the 24-hour window from
         // UiUtils.isFeatureAvailableAfterMatch, it is live, or it has schedule set. With no match
         // the result is false.
         return if (!BuildConfig.FEATURES_RESTRICTED) {
            true
        } else {
            getCurrentViewModel()?.match?.let { match ->
                (UiUtils.isFeatureAvailableAfterMatch(match, FEATURE_AVAILABLE_HOURS)
                        || match.isLive || match.schedule)
            } ?: false
        }
    }

    private fun initYourOpinionEditText() {
        binding.etYourOpinion.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etYourOpinion.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.etYourOpinion.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocusEditTextAndHideKeyboard()
            }
            // Returning false leaves the action to the editor's default handling after the
            // keyboard is hidden.
            false
        }
        binding.etYourOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { text->
                    updateEditTextCharCounter(text.toString())
                    // The button is only re-evaluated once an event is selected; before that,
                    // typing only changes the counter.
                    getCurrentViewModel()?.selectedEvent?.let { _ ->
                        updateSubmitBtnStatus(!isTextEmpty(text.toString()))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun clearFocusEditTextAndHideKeyboard() {
        hideKeyboard()
        binding.etYourOpinion.clearFocus()
    }

    private fun updateEditTextCharCounter(text: String) {
        val isTextEmpty = isTextEmpty(text)
        // Blank text shows a count of 0, so "   " shows 0 while "ab " shows 3.
        if (!isTextEmpty) {
            binding.tvCounter.text = getString(R.string.fragment_your_opinions_tv_counter, text.length)
        } else {
            binding.tvCounter.text = getString(R.string.fragment_your_opinions_tv_counter, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replays the current adapter selection through onItemSelected so the hint, colors and
        // button state come back after the fragment resumes.
        getCurrentViewModel()?.getSelectedEvent()?.let {
            onItemSelected(
                binding.spnEvent,
                eventsSpinnerAdapter.selectedIndex,
                eventsSpinnerAdapter.getItemId(eventsSpinnerAdapter.selectedIndex),
                it
            )
        }
        updateEditTextCharCounter(binding.etYourOpinion.text.toString())
    }

    private fun updateSubmitBtnStatus(enableSubmit: Boolean) {
        // Even valid input cannot enable the button once sharing is no longer available.
        binding.btnSubmit.isEnabled = enableSubmit && isShareOpinionAvailable()
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.eventsResultLiveData?.observe(this, { res ->
            handleResponse(res)
        })
        getCurrentViewModel()?.shareOpinionResultLiveData?.observe(this, { res ->
            handleResponse(res)
        })
    }

    /**
     * Success hides the progress. Null data or a payload that is neither a List nor a String is
     * otherwise ignored.
     */
    private fun <T> handleResponse(res: Result<T>) {
        if (res is Result.Success) {
            hideProgress()
            res.data?.let {
                when (it) {
                    is List<*> -> handleFetchEventsResponse(it as ArrayList<Event>)
                    is String -> handleSubmitSubSuccess()
                }
            }
        } else if (res is Result.Error) {
            handleErrorResponse(res.error)
        } else if (res is Result.Loading) {
            handleLoading(res)
        }
    }

    private fun handleSubmitSubSuccess() {
        clearSpinnersSelectedItems()
        showToast(getString(R.string.your_opinions_fragment_share_opinion_success_message))
        (parentFragment as ShareOpinionsPagerFragment).setViewPagerCurrentItem(1)
        getCurrentViewModel()?.reloadOpinions()
    }

    private fun handleFetchEventsResponse(data: List<Event>) {
        getCurrentViewModel()?.eventList?.clear()
        // The general-opinion event is always inserted at index 0, ahead of the fetched events.
        getCurrentViewModel()?.eventList?.add(getCurrentViewModel()?.getNewGeneralOpinionEvent()!!)
        getCurrentViewModel()?.eventList?.addAll(data)
        eventsSpinnerAdapter.notifyDataSetChanged()
        UiUtils.updateSpinnersDropdownHeight(requireContext(), binding.spnEvent)
    }

    private fun initEventsSpinner() {
        eventsSpinnerAdapter = EventSpinnerAdapter(requireContext(), getCurrentViewModel()?.eventList)
        initMaterialSpinner(binding.spnEvent, eventsSpinnerAdapter)
        showSpinnersHints()
        // Returning false lets the spinner still handle the touch after the keyboard is closed.
        binding.spnEvent.setOnTouchListener { _, _ ->
            clearFocusEditTextAndHideKeyboard()
            false
        }
    }

    private fun initMaterialSpinner(spinner: MaterialSpinner, adapter: EventSpinnerAdapter) {
        // Start and end padding are both 15dp rounded to whole pixels; top and bottom padding are
        // kept as they are.
        val paddingLeft = UiUtils.getDimen(requireContext(), R.dimen.dimen_15dp).roundToInt()
        val paddingRight = UiUtils.getDimen(requireContext(), R.dimen.dimen_15dp).roundToInt()
        spinner.setPaddingRelative(paddingLeft, spinner.paddingTop, paddingRight, spinner.paddingBottom)
        spinner.setAdapter(adapter)
        spinner.setOnClickListener(this)
        spinner.setOnItemSelectedListener(this)
        spinner.setOnNothingSelectedListener(this)
    }

    private fun showSpinnersHints() {
        binding.spnEvent.setText(getString(R.string.fragment_your_opinion_choose_topic))
        UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.hintColor)
    }

    private fun clearSpinnersSelectedItems() {
        showSpinnersHints()
        // The selection is cleared before the text. That way the TextWatcher fired by setText("")
        // skips updateSubmitBtnStatus, and the explicit call below disables the button.
        getCurrentViewModel()?.selectedEvent = null
        binding.etYourOpinion.setText("")
        updateSubmitBtnStatus(false)
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun cacheGuestLoginRequestDestinationId(): Int {
        return R.id.shareOpinionPagerFragment
    }

    /**
     * Nothing to load here, because the events fetch is started in onCreate.
     */
    override fun loadData() {
        // Do Nothing
    }

    override fun getCurrentViewModel(): ShareOpinionsVM? {
        // The view model comes from the parent pager, so sibling pages share the same selection
        // and lists.
        return (parentFragment as ShareOpinionsPagerFragment).getCurrentViewModel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> submitOpinion()
            R.id.spn_event -> {
                // Opening the spinner switches it from the hint color to dark blue.
                UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.dark_blue)
            }
        }
    }

    private fun submitOpinion() {
        val isGuestUser = isGuestUser()
        // Guests get the guest-login dialog and nothing is sent.
        if (isGuestUser) {
            dialogGuestUser()
        } else {
            // Only the text is passed; the view model already holds the selected event id from
            // onItemSelected.
            getCurrentViewModel()?.shareOpinion(UiUtils.getText(binding.etYourOpinion))
        }
    }

    override fun onItemSelected(spinner: MaterialSpinner, position: Int, id: Long, event: Event) {
        UiUtils.updateSpinnerColor(requireContext(), binding.spnEvent, R.color.colorPrimary)
        binding.spnEvent.setHintTextColor(UiUtils.getColor(requireContext(), R.color.colorPrimary))
        // The chosen event is shown through the spinner's hint text, with general-event formatting
        // when isGeneralEvent is true.
        binding.spnEvent.hint = UiUtils.getEventText(requireContext(), event, isGeneralOpinion = event.isGeneralEvent())
        getCurrentViewModel()?.selectedEvent = event.id
        updateSubmitBtnStatus(!isTextEmpty(binding.etYourOpinion.text.toString()))
    }

    override fun onNothingSelected(spinner: MaterialSpinner) {
        // The hint color is restored only when the spinner index is 0.
        if (isNoItemSelected(spinner)) {
            UiUtils.updateSpinnerColor(requireContext(), spinner, R.color.hintColor)
        }
    }

    private fun isTextEmpty(text: String): Boolean {
        // isBlank already covers the empty string, so the result is true for "" and for
        // whitespace-only text.
        return (text.isEmpty() || text.isBlank())
    }

    private fun isNoItemSelected(spinner: MaterialSpinner): Boolean {
        return (spinner.selectedIndex == 0)
    }

    companion object {
        /**
         * Length in hours of the window that isFeatureAvailableAfterMatch checks in restricted
         * builds.
         */
        private const val FEATURE_AVAILABLE_HOURS = 24
    }
}
