/*
 * Shows one trivia question's answer choices in a bottom sheet, as tappable radio buttons while
 * the question is active or as a read-only list once it has closed. The question comes from the
 * fragment arguments, and its status is put into the binding in onCreateView; onViewCreated reads
 * that status back to choose which layout to fill. The checked choice is kept in selectedAnswer
 * and sent on submit to the TriviaViewModel shared with the activity, after which the interstitial
 * ad set up in onCreate is triggered and shown.
 */
package com.belneza.ui.trivia.answers_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.belneza.R
import com.belneza.databinding.DialogTriviaQuestionAnswersBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.trivia.QuestionStatus
import com.belneza.ui.trivia.TriviaViewModel
import com.belneza.ui.trivia.adapters.DialogAnswersAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.utils.isNotNullOrZero
import com.belneza.vo.trivia.TriviaQuestion
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AnswersDialog : BaseBottomSheetDialogFragment() {

    /**
     * Read once from the "question" argument; it stays null when the argument is missing, so every
     * use goes through safe calls.
     */
    private val question: TriviaQuestion? by lazy {
        arguments?.getParcelable("question")
    }

    // shared with the hosting activity
    private val viewModel: TriviaViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        (requireActivity() as ViewModelStoreOwner).getViewModel()
    }

    /**
     * Assigned in onCreateView, so onViewCreated and both update helpers must only run after it.
     */
    private lateinit var binding: DialogTriviaQuestionAnswersBinding
    /**
     * The currently checked choice; null until the user checks one or a saved answer is restored
     * in updateActiveAnswers.
     */
    var selectedAnswer: TriviaQuestion.Choice? = null


    // ads managers

    private val interstitialAd by lazy {
        InterstitialAdProvider(
            requireContext(),
            getString(R.string.INTERSTIATIAL_AD_TRIVIA),
            ScreensName.TriviaPagerFragment.value
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /// load ads
        setUpInterstitialAd(interstitialAd)

    }

    /**
     * The window behind the sheet gets a semi-transparent colour.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_trivia_question_answers,
            container,
            false
        )

        binding.q = question
        binding.state = question?.getStatus()



        // Each time part is dropped when it is zero or null, and a colon follows it only when the
        // next part is non-zero; for example, 2 days, 5 hours and 30 minutes give "2:", "5:",
        // "30", while 2 days, 0 hours and 30 minutes give "2", "", "30".
        binding.tvDeadLine.text =
            if (question?.isActiveQuestion() == true) {
                val expirationDateMillis = question?.expirationDate?.let { DateUtils.parseDate(it) }
                val deadLine =
                    DateUtils.getTimeLeftInDaysHoursMinutes(expirationDateMillis)
                // The positions 0, 1 and 2 are taken as days, hours and minutes in that order.
                val days = deadLine[0]
                val hours = deadLine[1]
                val minutes = deadLine[2]
                getString(
                    R.string.trivia_deadline,
                    if (days.isNotNullOrZero() && hours.isNotNullOrZero()) "$days:" else if (days.isNotNullOrZero()) days.toString() else "",
                    if (hours.isNotNullOrZero() && minutes.isNotNullOrZero()) "$hours:" else if (hours.isNotNullOrZero()) hours.toString() else "",
                    if (minutes.isNotNullOrZero()) minutes.toString() else ""
                )
            } else {
                getString(R.string.trivia_question_ended)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val questionStatus = binding.state
        val choices = question?.choices
        // Active questions get radio buttons; closed ones get the list, which highlights the
        // correct answer with a tick only in the else branch, while the other closed statuses
        // highlight the user's own answer or nothing, with no tick.
        when (questionStatus) {
            QuestionStatus.ACTIVE_NOT_ANSWERED -> {
                updateActiveAnswers(choices, null)
            }
            QuestionStatus.ACTIVE_ANSWERED -> {
                updateActiveAnswers(choices, question?.userAnswer)
            }
            QuestionStatus.CLOSED_ANSWERED_NOT_ANNOUNCED -> {
                updateInActiveAnswers(choices, question?.userAnswer, false)
            }
            QuestionStatus.CLOSED_NOT_ANSWERED_NOT_ANNOUNCED -> {
                updateInActiveAnswers(choices, null, false)
            }
            else -> {
                updateInActiveAnswers(choices, question?.correctAnswer, true)
            }
        }

        // The dialog is dismissed before the answer is sent; missing ids fall back to empty
        // strings, so a submit with nothing checked still calls answerQuestion with an empty
        // choice id and title.
        binding.submitButton.setOnClickListener {
            dismiss()
            viewModel.answerQuestion(
                question?.id ?: "",
                selectedAnswer?.id ?: "",
                selectedAnswer?.title ?: ""
            )


            /////load and Show interstitial ad
            triggerInterstitialAd()
            showInterstitialAd()

        }

    }

    /**
     * Each radio button gets its list index as its view id, so the group's checked id can be used
     * directly as an index back into the choices.
     */
    private fun updateActiveAnswers(
        answers: List<TriviaQuestion.Choice>?,
        answerTitle: String?
    ) {
        answers ?: return
        answers.forEachIndexed { index, answer ->
            binding.answersGroup.apply {
                this.addView(MaterialRadioButton(requireContext()).apply {
                    id = index
                    text = answer.title
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.TriviaRadioButtonTextStyle
                    )
                    layoutParams =
                        RadioGroup.LayoutParams(requireContext(), null).apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            setMargins(
                                0,
                                UiUtils.getDimen(requireContext(), R.dimen.dimen_8dp).toInt(),
                                0,
                                UiUtils.getDimen(requireContext(), R.dimen.dimen_8dp).toInt()
                            )
                        }
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    setPadding(
                        UiUtils.getDimen(requireContext(), R.dimen.dimen_24dp).toInt(),
                        UiUtils.getDimen(requireContext(), R.dimen.dimen_16dp).toInt(),
                        UiUtils.getDimen(requireContext(), R.dimen.dimen_24dp).toInt(),
                        UiUtils.getDimen(requireContext(), R.dimen.dimen_16dp).toInt()
                    )
                    // With the radio circle removed, the checked state is shown only through the
                    // background drawable.
                    setButtonDrawable(null)
                    background =
                        UiUtils.getDrawable(requireContext(), R.drawable.selector_background_trivia_answer)
                })
            }
        }

        // The saved answer is matched by title; if no title matches, indexOfFirst gives -1,
        // check(-1) clears the group and getOrNull(-1) leaves selectedAnswer null.
        if (answerTitle != null) {
            val selectionIndex = answers.indexOfFirst { it.title == answerTitle }
            val selectedAnswer = answers.getOrNull(selectionIndex)
            binding.answersGroup.check(selectionIndex)
            this.selectedAnswer = selectedAnswer
        }

        // The listener is attached after the saved answer is checked, so the restore above does
        // not go through it.
        binding.answersGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedAnswer = question?.choices?.getOrNull(checkedId)
            this.selectedAnswer = selectedAnswer
        }

    }


    /**
     * A new adapter is set on every call; the selected title is only marked when it is not null,
     * with the tick shown only when showTickMark is true.
     */
    private fun updateInActiveAnswers(
        answers: List<TriviaQuestion.Choice>?,
        selected: String?, showTickMark: Boolean
    ) {
        answers ?: return
        binding.answersList.also {
            it.adapter = DialogAnswersAdapter().also { adapter ->
                adapter.updateList(answers)
                if (selected != null) {
                    adapter.setSelectedAnswer(selected, showTickMark)
                }
            }
        }
    }

    /**
     * The dialog uses the BottomSheetStyle theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetStyle

}
