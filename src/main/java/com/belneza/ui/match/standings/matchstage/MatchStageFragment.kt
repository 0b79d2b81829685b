/*
 * Shows the matches of one stage in a list, loaded through GroupStageVM. onCreate reads the stage
 * and optional team id from the arguments built by newInstance, gives the stage to the view model
 * and starts the fetch. observeViewModel then switches between the spinner, the list and an
 * empty-list notice as the result moves through loading, success and error. Tapping a team opens
 * the team pager for that team, unless it is the team this screen was opened for.
 */
package com.belneza.ui.match.standings.matchstage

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
import com.belneza.databinding.FragmentMatchStageBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.match.standings.common.GroupStageVM
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils.hideViews
import com.belneza.utils.UiUtils.showViews
import com.belneza.vo.Stage
import com.belneza.vo.StageMatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchStageFragment : BaseFragment() {

    private var binding: FragmentMatchStageBinding by autoCleared()
    private var matchStageAdapter: MatchStageAdapter by autoCleared()
    private val viewModel: GroupStageVM by viewModel()

    private var teamId: String? = null

    companion object {

        private const val STAGE = "STAGE"
        private const val TEAM_ID = "teamId"

        /**
         * teamId may be null, in which case the bundle holds a null string under that key.
         */
        fun newInstance(stage: Stage, teamId: String? = null) = MatchStageFragment().apply {
            arguments = bundleOf(STAGE to stage, TEAM_ID to teamId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.stage = requireArguments().getParcelable(STAGE)
        // The literal "teamId" is the same key as TEAM_ID.
        teamId = requireArguments().getString("teamId")
        // Fetches on first creation, or after a restore if the view model never finished a fetch,
        // so a restored screen with data does not load again.
        if (savedInstanceState == null || !viewModel.isFetched) {
            viewModel.fetchStageMatch(lifecycleScope)

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentMatchStageBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        // Starts empty; updateUi fills it once matches arrive.
        matchStageAdapter = MatchStageAdapter(ArrayList(), onTeamClick = {
            if (teamId == null || teamId != it) {
                // When the team pager is the current destination, it is popped before the new one
                // is opened.
                if ((findNavController().currentDestination?.id == R.id.teamsPagerFragment)) {
                    findNavController().popBackStack()
                }
                Bundle().apply {
                    putString("teamId", it)
                    replaceFragment(R.id.teamsPagerFragment, this)
                }
            }
        })
        binding.rvQualificationStage.adapter = matchStageAdapter
        binding.rvQualificationStage.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        viewModel.stageMatchResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideViews(binding.pbLoading)
                    showViews(binding.rvQualificationStage)
                    // Null data leaves the views as they are, and null entries are dropped before
                    // display.
                    result.data?.let { updateUi(it.filterNotNull()) }
                }

                is Result.Error -> {
                    hideViews(binding.pbLoading)
                    showViews(binding.rvQualificationStage)
                    handleErrorResponse(result.error)
                }

                is Result.Loading -> {
                    showViews(binding.pbLoading)
                    hideViews(binding.rvQualificationStage)
                }
            }
        }
    }

    private fun updateUi(stageMatchList: List<StageMatch>) {
        // On an empty list the adapter keeps any items it already had, and only the notice is
        // shown.
        if (stageMatchList.isNotEmpty()) {
            hideViews(binding.tvFixtureHaveNotListedYet)
            matchStageAdapter.updateList(stageMatchList)
        } else {
            showViews(binding.tvFixtureHaveNotListedYet)
        }
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun getToolbarTitle(): String? {
        return null
    }
}
