/*
 * Shows the group-stage standings of a Stage passed in the arguments, fetched through GroupStageVM
 * and listed by GroupStageAdapter. onCreate reads the arguments and starts the fetch, onCreateView
 * inflates the layout and builds the adapter, and the observer on groupStageResultLiveData
 * switches between the progress bar and the list as loading, success and error results arrive. The
 * binding and adapter are autoCleared, so they hold values only while the view exists. Tapping a
 * team whose id differs from this fragment's teamId opens teamsPagerFragment for that team.
 */
package com.belneza.ui.match.standings.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentGroupStageBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.match.standings.common.GroupStageVM
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.vo.Stage
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupStageFragment : BaseFragment() {

    private val viewModel: GroupStageVM by viewModel()
    private var binding: FragmentGroupStageBinding by autoCleared()
    private var groupStageAdapter: GroupStageAdapter by autoCleared()

    companion object {
        private const val STAGE = "STAGE"
        private const val TEAM_ID = "teamId"

        fun newInstance(
            stage: Stage,
            teamId: String? = null
        ): GroupStageFragment {
            return GroupStageFragment().apply {
                // teamId may be null, in which case no tapped team id matches it and every tap
                // navigates.
                arguments = bundleOf(STAGE to stage, TEAM_ID to teamId)
            }
        }
    }

    private var teamId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before fetchGroupStage is called below, so the view model has the stage when
        // the fetch starts.
        viewModel.stage = requireArguments().getParcelable(STAGE)
        this.teamId = requireArguments().getString(TEAM_ID)
        // Fetches on a fresh creation, and on a restored one only when the view model reports
        // nothing fetched yet.
        if (savedInstanceState == null || !viewModel.isFetched)
            viewModel.fetchGroupStage(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupStageBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        groupStageAdapter = GroupStageAdapter(arrayListOf()) {
            if (teamId != it) {
                // If the team screen is already the current destination it is popped first, so the
                // new team replaces it instead of stacking on top.
                if (findNavController().currentDestination?.id == R.id.teamsPagerFragment)
                    findNavController().popBackStack()
                replaceFragment(
                    R.id.teamsPagerFragment,
                    bundleOf(TEAM_ID to it)
                )
            }
        }
        binding.rvGroupStage.adapter = groupStageAdapter
        binding.rvGroupStage.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        viewModel.groupStageResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    UiUtils.hideViews(binding.pbLoading)
                    UiUtils.showViews(binding.rvGroupStage)
                    // Null data is skipped, though the list has already been made visible.
                    result.data?.let { updateUi(it) }
                }
                is Result.Error -> {
                    UiUtils.hideViews(binding.pbLoading)
                    UiUtils.showViews(binding.rvGroupStage)
                    handleErrorResponse(result.error)
                }
                is Result.Loading -> {
                    UiUtils.hideViews(binding.rvGroupStage)
                    UiUtils.showViews(binding.pbLoading)
                }
            }
        }
    }

    private fun updateUi(data: List<Any>) {
        // An empty result shows the no-groups text and leaves the adapter's current rows
        // unchanged.
        if (data.isNotEmpty()) {
            UiUtils.hideViews(binding.tvNoGroupDrawnYet)
            groupStageAdapter.updateList(data)
        } else {
            UiUtils.showViews(binding.tvNoGroupDrawnYet)
        }
    }

    override fun getToolbarTitle() = null

    override fun getCurrentViewModel() = null
}
