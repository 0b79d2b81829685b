/*
 * Shows the matches of the selected round or cup stage, using a history view model kept in the
 * history navigation graph's store. onViewCreated first builds the toolbar, the header and the
 * list, then observes roundMatches and switches the progress bar, empty state and list for each
 * Result state. The filter button passes the view model's league info and user id under the same
 * argument keys that this fragment reads.
 */
package com.belneza.ui.profile.history.round_details

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentRoundMatchesBinding
import com.belneza.databinding.ToolbarRankingsLeaguesListPagerBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.profile.history.HistoryVM
import com.belneza.utils.DateUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class RoundMatchesFragment : BaseFragment() {

	companion object {
		const val USER_ID_KEY = "userId"
		const val LEAGUE_INFO = "leagueInfo"
	}

	private var binding: FragmentRoundMatchesBinding by autoCleared()

	// View model shared across the history navigation graph
	private val viewModel: HistoryVM by lazy {
		// This needs the historyNavigation graph on the back stack; otherwise the Navigation
		// library throws IllegalArgumentException.
		val viewModelStore = findNavController().getViewModelStoreOwner(R.id.historyNavigation).viewModelStore
		getKoin().getViewModel(ViewModelParameter(HistoryVM::class, null, {
			// These arguments are used only when no HistoryVM exists yet in that store. A later
			// screen with other arguments gets the existing instance.
			parametersOf(arguments?.getString(USER_ID_KEY), arguments?.getParcelable<Parcelable>(LEAGUE_INFO))
		}, null, viewModelStore, null))
	}

	private lateinit var adapter: RoundMatchesAdapter

	override fun getToolbarTitle(): String? {
		return null
	}

	override fun getCurrentViewModel(): HistoryVM = viewModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentRoundMatchesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// With no league name, the toolbar title is empty.
		configureToolbar(viewModel.leagueName ?: "")
		updateHeader()
		// setupList must run before the observer is attached, because LiveData can deliver a
		// stored value at once and the Success branch uses the lateinit adapter.
		setupList()

		viewModel.roundMatches.observe(viewLifecycleOwner, { result ->
			when(result) {
				is Result.Loading -> {
					binding.progressBar.show(true)
					binding.emptyState.show(false)
					binding.matchesLayout.show(false)
				}
				is Result.Error -> {
					// On error, the empty state and the list keep whatever visibility they had
					// before.
					binding.progressBar.show(false)
					handleErrorResponse(result.error)
				}
				is Result.Success -> {
					binding.progressBar.show(false)
					// A null list leaves every visibility unchanged. An empty list shows only the
					// empty state, and a non-empty list shows only the matches layout.
					result.data?.let { list ->
						binding.emptyState.show(list.isEmpty())
						binding.matchesLayout.show(list.isNotEmpty())
						adapter.updateList(list)
					}
				}
			}
		})
	}

	private fun updateHeader() {
		// A cup shows just the stage name. A league shows the round name with its start and end
		// dates.
		if (viewModel.isCup) {
			binding.date.text = viewModel.currentSelectedStage?.name
		} else {
			viewModel.currentSelectedRound?.let { round ->
				binding.date.text = getString(R.string.user_rankings_list_fragment_tv_title_round, round.name, DateUtils.formatWinnersDate(round.startDate, true), DateUtils.formatWinnersDate(round.endDate, true))
				// A round whose end is earlier than now, compared in epoch milliseconds, is shown
				// in the highlight colour.
				if (round.endDate.time < Date().time)
					binding.date.setTextColor(ContextCompat.getColor(requireContext(), R.color.wild_watermelon))
			}
		}
	}

	private fun configureToolbar(title: String) {
		// The toolbar is inflated without a parent and kept in mToolbar, which setToolbar later
		// adds to the activity.
		val toolbar = ToolbarRankingsLeaguesListPagerBinding.inflate(layoutInflater)
		toolbar.btnBack.setOnClickListener { goBack() }
		toolbar.btnFilter.setOnClickListener {
			replaceFragment(R.id.historyRoundsFilterFragment, Bundle().apply {
				putParcelable(LEAGUE_INFO, viewModel.leagueInfo)
				putString(USER_ID_KEY, viewModel.userId)
			})
		}
		toolbar.tvTitle.text = title
		mToolbar = toolbar.root
	}

	private fun setupList() {
		binding.matchesList.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
			// Each divider between rows is drawn as a solid block of the comet colour.
			setDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.comet)))
		})
		adapter = RoundMatchesAdapter()
		binding.matchesList.adapter = adapter
	}

	override fun setToolbar() {
		showActionBar()
		getMainActivity()?.addCustomToolbar(mToolbar)
	}
}
