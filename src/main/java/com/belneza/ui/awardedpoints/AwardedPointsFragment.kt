/*
 * Shows the points awarded for one match, which arrives through the fragment arguments under
 * MATCH_EXTRA. onCreate hands that match to the view model, and onCreateView inflates the layout,
 * wires the list and starts the fetch. The observer then turns each posted result into list
 * contents, a round title and an empty placeholder. The view model's round is read only after a
 * success arrives, because the fetch fills it in before posting.
 */
package com.belneza.ui.awardedpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.BR
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentAwardedPointsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.DateUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.vo.Match
import com.belneza.vo.Round
import org.koin.androidx.viewmodel.ext.android.viewModel

class AwardedPointsFragment : BaseFragment() {

    private val viewModel: AwardedPointsViewModel by viewModel()

    private var binding: FragmentAwardedPointsBinding by autoCleared()

    private var pointsAdapter: AwardedPointsAdapter by autoCleared()

    companion object {
        const val MATCH_EXTRA = "MATCH_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView, so the match is in place when initUi reads it and starts
        // the fetch. With no arguments it stays null and nothing is fetched.
        viewModel.match = arguments?.getParcelable<Match>(MATCH_EXTRA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAwardedPointsBinding.inflate(inflater, container, false)
        initUi()

        return binding.root
    }

    private fun initUi() {
        pointsAdapter = AwardedPointsAdapter()

        binding.apply {
            // data binding variable id of the layout's match variable
            setVariable(BR.match, viewModel.match)

            rvAwardedPoints.adapter = pointsAdapter
            rvAwardedPoints.layoutManager = LinearLayoutManager(requireContext())
        }

        // This is called on every view creation, so each new view of this fragment triggers a
        // fresh fetch.
        viewModel.fetchMatchAwardedPoints()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.awardedPointsLiveDataResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.pbLoading.hide()

                    // A null payload becomes an empty list, which then shows the empty placeholder
                    // below.
                    pointsAdapter.updateList(result.data ?: arrayListOf())

                    // The title is left unchanged when the response carried no round.
                    viewModel.round?.let { updateGameWeekTitle(it) }

                    // This is checked after updateList, so it reflects the filtered data. If every
                    // returned point lacks a detail, the count is 0, the placeholder shows and the
                    // title hides.
                    handleShowEmptyPlaceholder(show = pointsAdapter.itemCount == 0)
                }

                is Result.Error -> {
                    binding.pbLoading.hide()

                    // No new data arrives here; the list redraws what it already holds before
                    // handleErrorResponse deals with the error.
                    pointsAdapter.notifyDataSetChanged()

                    handleErrorResponse(result.error)
                }

                else -> {}
            }
        }
    }

    private fun updateGameWeekTitle(round: Round) {
        viewModel.match?.let { match ->
            binding.tvGameWeekTitle.text = if (match.isCup) {
                getString(R.string.awarded_points_title_round_stage, match.stage?.name)
            } else {
                getString(
                    R.string.awarded_points_title_round, round.name,
                    DateUtils.formatWinnersDate(round.startDate),
                    DateUtils.formatWinnersDate(round.endDate)
                )
            }
        }
    }

    private fun handleShowEmptyPlaceholder(show: Boolean) {
        if (show) {
            // The placeholder and the round title are always toggled opposite to each other.
            binding.gpNoPoints.show()
            binding.tvGameWeekTitle.hide()
        } else {
            binding.gpNoPoints.hide()
            binding.tvGameWeekTitle.show()
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.fragment_earned_points_title)
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }
}
