/*
 * Lists every trivia question in pages, with pull-to-refresh and an empty state. The question list
 * and its loading flags live in a view model shared with the activity. Paginate asks this fragment
 * whether more pages exist and calls onLoadMore to fetch the next one. Each emitted list replaces
 * the adapter contents and stops the refresh spinner. Tapping a question opens the answers dialog,
 * or the guest prompt for a guest user.
 */
package com.belneza.ui.trivia.all_questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentAllQuestionsBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.trivia.TriviaViewModel
import com.belneza.ui.trivia.adapters.TriviaQuestionsAdapter
import com.belneza.ui.trivia.answers_dialog.AnswersDialog
import com.belneza.utils.autoCleared
import com.paginate.Paginate

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AllQuestionsFragment : BaseGuestLoginRequestFragment(),
    Paginate.Callbacks {

    override fun getToolbarTitle(): String? = null

    /**
     * autoCleared releases the binding together with the view, so it is only valid between
     * onCreateView and view destruction.
     */
    private var binding by autoCleared<FragmentAllQuestionsBinding>()

    override fun cacheGuestLoginRequestDestinationId(): Int {
        // A guest sent to log in from here is returned to the home pager screen.
        return R.id.homePagerFragment
    }

    // View model shared with the hosting activity
    private val viewModel: TriviaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel<TriviaViewModel>()
    }

    private val adapter: TriviaQuestionsAdapter by lazy {
        // Guests get the login prompt instead of the answers dialog. Other users get the dialog
        // with the tapped question under the "question" key, and the popup is tracked as a page
        // view.
        TriviaQuestionsAdapter(true) { item ->
            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                val dialog = AnswersDialog()
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
                // so the question type must be one it supports.
                dialog.arguments = bundleOf("question" to item)
                dialog.show(requireActivity().supportFragmentManager, "")
                TrackingManager.trackPageView(
                    ScreensName.TriviaAnswerPopup.toString(),
                    requireContext()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so this fires once per fragment instance and not again when only the
        // view is recreated.
        SegmentManager.screenAllQuestionsFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllQuestionsBinding.inflate(inflater, container, false)
        with(binding) {
            questionsList.adapter = adapter
            // Paginate calls onLoadMore once the list scrolls within two items of its end. While
            // loading, it shows an extra loading row.
            Paginate.with(questionsList, this@AllQuestionsFragment)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build()

            // A reset should lead to a new questions emission, and the observer below turns the
            // spinner off.
            refreshLayout.setOnRefreshListener {
                viewModel.resetQuestions()
            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.questions.observe(viewLifecycleOwner) {
            adapter.updateList(it)
            // The empty state is hidden while a load is running, so an empty list during the first
            // fetch does not flash it.
            binding.emptyState.isVisible = it.isEmpty() && !viewModel.isQuestionsLoading
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Data is fetched through Paginate's onLoadMore, so this hook is left empty.
     */
    override fun loadData() {
    }

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun onLoadMore() {
        viewModel.loadQuestions()
    }

    /**
     * Paginate checks this flag and the last-page flag below before each onLoadMore, so a page is
     * not requested twice or past the end.
     */
    override fun isLoading(): Boolean = viewModel.isQuestionsLoading

    override fun hasLoadedAllItems(): Boolean = viewModel.isQuestionsLastPage
}
