/*
 * Shows the user's trivia answers in a paged list backed by a TriviaViewModel shared with the host
 * activity. Paginate polls isLoading and hasLoadedAllItems and calls onLoadMore, and all three
 * delegate to the view model's loading and last-page state. New pages arrive through the observed
 * myAnswers data. Pull-to-refresh asks the view model to reset the answers, and the next emission
 * stops the spinner.
 */
package com.belneza.ui.trivia.my_answers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentMyAnswersBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.trivia.TriviaViewModel
import com.belneza.ui.trivia.adapters.TriviaQuestionsAdapter
import com.belneza.ui.trivia.answers_dialog.AnswersDialog
import com.belneza.utils.autoCleared
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyAnswersFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {
    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun getToolbarTitle(): String? = null

    /**
     * Paging is driven by Paginate through onLoadMore, so this hook loads nothing.
     */
    override fun loadData() {}

    private val viewModel: TriviaViewModel by sharedViewModel()

    /**
     * Lazy, so one adapter instance outlives view recreation. Guests get the guest dialog. Other
     * users get AnswersDialog with the tapped question under the "question" key.
     */
    private val adapter: TriviaQuestionsAdapter by lazy {
        TriviaQuestionsAdapter(false) {
            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                val args = bundleOf("question" to it)

                val dialogFragment = AnswersDialog()
                dialogFragment.arguments = args
                dialogFragment.show(requireActivity().supportFragmentManager, "")
                TrackingManager.trackPageView(
                    ScreensName.TriviaAnswerPopup.toString(),
                    requireContext()
                )
            }
        }
    }

    private var binding by autoCleared<FragmentMyAnswersBinding>()

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        SegmentManager.screenTriviaAnswers()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAnswersBinding.inflate(inflater, container, false)

        binding.myAnswersList.adapter = adapter

        // Paginate requests the next page once the list is within 2 items of its end, and shows a
        // loading row until hasLoadedAllItems turns true.
        Paginate
            .with(binding.myAnswersList, this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .build()

        binding.refreshLayout.setOnRefreshListener { viewModel.resetAnswers() }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.myAnswersList.adapter = adapter

        viewModel.myAnswers.observe(viewLifecycleOwner, { items ->
            binding.emptyState.isVisible = (items.isEmpty() && !viewModel.isAnswersLoading)
            adapter.updateList(items)
            // Every emission, including the one after resetAnswers, ends the pull-to-refresh
            // spinner.
            binding.refreshLayout.isRefreshing = false
        })
    }

    override fun onLoadMore() {
        viewModel.loadMyAnswers()
    }

    override fun isLoading(): Boolean {
        return viewModel.isAnswersLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.isAnswersLastPage
    }

    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.triviaPagerFragment
}
