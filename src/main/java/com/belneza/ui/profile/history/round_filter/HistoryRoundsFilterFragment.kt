/*
 * Lets the user choose one round, or one stage in a cup, from a single spinner and applies the
 * choice to the history view model shared across the navigation graph. On view creation it
 * observes either the stage list or the round list, depending on isCup, and fills the spinner with
 * the matching adapter, preselecting the entry already applied. A spinner pick only updates the
 * local selectedRound or selectedStage, and that changes the spinner text and the search button
 * state. The search button copies the local pick into the view model, calls fetchRoundMatches and
 * then goes back.
 */
package com.belneza.ui.profile.history.round_filter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentHistoryRoundsFilterBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.profile.history.HistoryVM
import com.belneza.ui.rankingleaguelistfilter.StageSpinnerAdapter
import com.belneza.ui.rankingleaguelistfilter.WeekSpinnerAdapter
import com.belneza.utils.autoCleared
import com.belneza.utils.DateUtils
import com.belneza.vo.Round
import com.belneza.vo.Stage
import com.jaredrummler.materialspinner.MaterialSpinner

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.parametersOf

class HistoryRoundsFilterFragment : BaseFragment() {

  private var binding by autoCleared<FragmentHistoryRoundsFilterBinding>()

  // ViewModel shared with the other screens of the history navigation graph
  private val viewModel: HistoryVM by lazy {
    // The store belongs to the history graph's back stack entry, so this instance lives as long as
    // that graph and is the same one the other history screens use; the lambda reads userId and
    // leagueInfo from this fragment's arguments.
    val store = findNavController().getViewModelStoreOwner(R.id.historyNavigation).viewModelStore
    getKoin().getViewModel(
        ViewModelParameter(
            HistoryVM::class,
            null,
            { parametersOf(arguments?.getString("userId"), arguments?.getParcelable<Parcelable>("leagueInfo")) },
            null,
            store,
            null
        )
    )
  }

  private var selectedRound: Round? = null
  private lateinit var roundsAdapter: WeekSpinnerAdapter

  private var selectedStage: Stage? = null
  private lateinit var stagesAdapter: StageSpinnerAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentHistoryRoundsFilterBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * BaseFragment gets no view model from here; HistoryVM is reached only through the graph-scoped
   * lazy property.
   */
  override fun getCurrentViewModel(): BaseViewModel? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (viewModel.isCup) {
      updateSpinnerWithStages()
    } else {
      updateSpinnerWithRounds()
    }
    binding.spinner.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<Any?> { _, _, _, item ->
      selectedRound = item as? Round
      // The safe casts leave exactly one of the two fields set for a Round or Stage item, and the
      // other is cleared.
      selectedStage = item as? Stage
      updateSpinnerText()
      updateSearchButtonState()
    })
    // goBack runs even when nothing was picked, so the screen then closes without fetching.
    binding.searchButton.setOnClickListener {
      selectedRound?.let {
        viewModel.currentSelectedRound = it
        viewModel.fetchRoundMatches()
      }
      selectedStage?.let {
        viewModel.currentSelectedStage = it
        viewModel.fetchRoundMatches()
      }
      goBack()
    }
  }

  private fun updateSpinnerWithRounds() {
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a re-created
    // view observes again.
    viewModel.roundsList.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          it.data?.let {
            roundsAdapter = WeekSpinnerAdapter(requireContext(), it as java.util.ArrayList<Round>)
            binding.spinner.setAdapter(roundsAdapter)
            // The drop-down leaves out the selected index, so it has to be the round applied now.
            binding.spinner.selectedIndex = it.indexOfFirst { round -> round.id == viewModel.currentSelectedRound?.id }.coerceAtLeast(0)
            // The local pick starts as the applied round so the spinner text shows it; with no
            // applied round the index falls back to 0, but selectedRound stays null.
            selectedRound = viewModel.currentSelectedRound
            updateSpinnerText()
          }
        }
        is Result.Error -> handleErrorResponse(it.error)
        is Result.Loading -> {}
      }
    }
  }

  private fun updateSpinnerWithStages() {
    viewModel.stagesList.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          it.data?.let {
            stagesAdapter = StageSpinnerAdapter(requireContext(), it as java.util.ArrayList<Stage>)
            binding.spinner.setAdapter(stagesAdapter)
            // indexOfFirst gives -1 when no id matches, for example when no stage is applied yet,
            // and coerceAtLeast turns that into 0, the first stage.
            binding.spinner.selectedIndex = it.indexOfFirst { stage -> stage.id == viewModel.currentSelectedStage?.id }.coerceAtLeast(0)
            selectedStage = viewModel.currentSelectedStage
            updateSpinnerText()
          }
        }
        is Result.Error -> handleErrorResponse(it.error)
        is Result.Loading -> {}
      }
    }
  }

  private fun updateSpinnerText() {
    if (viewModel.isCup) {
      selectedStage?.let {
        binding.spinner.text = it.name
      }
    } else {
      selectedRound?.let {
        binding.spinner.text = getString(R.string.user_rankings_list_fragment_tv_title_round, it.name,
            DateUtils.formatWinnersDate(it.startDate, true), DateUtils.formatWinnersDate(it.endDate, true))
      }
    }
  }

  private fun updateSearchButtonState() {
    // Before any pick the button keeps its layout state.
    if (selectedRound == null && selectedStage == null)
      return
    // The button is enabled only when the pick differs from what is applied; picking round id 5
    // while round 5 is applied disables it.
    val isEnabled = if (viewModel.isCup) {
      selectedStage?.id != viewModel.currentSelectedStage?.id
    } else {
      selectedRound?.id != viewModel.currentSelectedRound?.id
    }
    binding.searchButton.isEnabled = isEnabled
    // A disabled button gets a transparent tint, and an enabled one gets the accent color.
    binding.searchButton.backgroundTintList =
        if (isEnabled)
          ContextCompat.getColorStateList(
              requireContext(), R.color.colorAccent
          )
        else
          ContextCompat.getColorStateList(
              requireContext(), android.R.color.transparent
          )
  }

  /**
   * The title follows the same isCup split as the spinner contents.
   */
  override fun getToolbarTitle(): String {
    if (viewModel.isCup) {
      return getString(R.string.filter_by_stage)
    } else {
      return getString(R.string.filter_by_game_week_title)
    }
  }
}
